/*
 * Declares a file-private open subclass of BaseHelper that adds no members.
 */
package unnamed

private open class LegacyBaseWrapper: BaseHelper()
