/*
 * Marker implementation that adds no state or behaviour of its own.
 */
package unnamed

class EmptyMarker : Marker
