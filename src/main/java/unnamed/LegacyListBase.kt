/*
 * Open subclass of ListBase that adds no members of its own.
 */
package unnamed

internal open class LegacyListBase : ListBase()
