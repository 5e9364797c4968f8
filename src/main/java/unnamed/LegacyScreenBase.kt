/*
 * Open subclass of ScreenBase that adds no members of its own.
 */
package unnamed

internal open class LegacyScreenBase : ScreenBase()
