/*
 * Six-argument function type, contravariant in its inputs, declaring nothing beyond
 * ResultCallback.
 */
package unnamed

interface Function6<in P1, in P2, in P3, in P4, in P5, in P6, out R> : ResultCallback<R>
