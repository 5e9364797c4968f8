/*
 * Open, member-less LegacyBase subclass, visible only inside its module.
 */
package unnamed

internal open class DefaultLegacyHandler : LegacyBase()
