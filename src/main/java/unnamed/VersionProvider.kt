/*
 * Each read of version creates a new Version(1, 5, 31).
 */
package unnamed

internal object VersionProvider {
    val version: Version
        get() = Version(1, 5, 31)
}
