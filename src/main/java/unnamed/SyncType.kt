/*
 * Sync kinds, each with a fixed tag string; fromTag maps a tag back to its kind and returns null
 * for an unknown tag.
 */
package unnamed

/**
 * The kinds of sync run; the tag names the run's work in WorkManager and in the sync broadcast.
 */
enum class SyncType(val tag: String) {
    FOREGROUND("sync"),
    BACKGROUND("background_sync"),
    BACKGROUND_FULL("background_full_sync");

    companion object {
        @JvmStatic
        fun fromTag(tag: String): SyncType? = values().find { it.tag == tag }
    }
}
