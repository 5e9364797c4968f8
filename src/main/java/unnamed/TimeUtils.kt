package unnamed

/**
 * The app's clock: times are milliseconds since the epoch.
 */
object TimeUtils {

    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentTime(): Long = now()

    /**
     * Now in whole seconds, the unit of the server's from/to parameters.
     */
    @JvmStatic
    fun currentTimestamp(): Long = toTimestamp(now())

    /**
     * Milliseconds to whole seconds.
     */
    @JvmStatic
    fun toTimestamp(millis: Long): Long = millis / 1000
}
