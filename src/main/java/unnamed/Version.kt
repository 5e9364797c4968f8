/*
 * A major.minor.patch version that packs its three parts into one Int for ordering, equality and
 * hashing. Each part must be in 0..255.
 */
package unnamed

class Version(
    private val major: Int,
    private val minor: Int,
    private val patch: Int
) : Comparable<Version> {

    /**
     * The packed value is computed during construction, so out-of-range parts throw
     * IllegalArgumentException before the object exists.
     */
    private val packed = pack(major, minor, patch)

    private fun pack(major: Int, minor: Int, patch: Int): Int {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
        // For example, 1.2.3 packs to 65536 + 512 + 3 = 66051.
        return (major shl 16) + (minor shl 8) + patch
    }

    override fun compareTo(other: Version): Int {
        // Packed values stay at or below 0xFFFFFF, so the subtraction cannot overflow.
        return packed - other.packed
    }

    override fun equals(other: Any?): Boolean {
        other as? Version ?: return false
        return packed == other.packed
    }

    override fun hashCode() = packed

    override fun toString() = "$major.$minor.$patch"

    companion object {
        /**
         * Read from VersionProvider when the companion is first initialized.
         */
        @JvmField
        val DEFAULT: Version = VersionProvider.version
    }
}
