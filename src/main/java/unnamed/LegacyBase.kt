/*
 * Internal, open subclass of BaseSupport that adds no members of its own.
 */
package unnamed

internal open class LegacyBase : BaseSupport()
