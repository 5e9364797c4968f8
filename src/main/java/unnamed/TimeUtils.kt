package unnamed

/**
 * The app's clock: times are milliseconds since the epoch.
 */
object TimeUtils {

    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
