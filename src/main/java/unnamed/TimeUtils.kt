/*
 * Clock helpers in epoch milliseconds. Conversion to seconds divides by 1000 and truncates, e.g.
 * 5999 ms gives 5. toDatePair builds on it, so a last sync at 5500 ms gives a window from 6 to the
 * current second, both as Int. format renders millis through the pattern DateParser supplies.
 */
package unnamed

/**
 * The app's clock: times are milliseconds since the epoch.
 */
object TimeUtils {

    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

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

    /**
     * The from/to window, in seconds, of a request for what changed after the given time (millis):
     * from one second after it up to now.
     */
    @JvmStatic
    fun toDatePair(lastSyncTime: Long): Pair<Int, Int> =
        Pair((toTimestamp(lastSyncTime) + 1).toInt(), currentTimestamp().toInt())

    /**
     * Millis in the server's text form, "yyyy-MM-dd HH:mm:ss" in UTC.
     */
    @JvmStatic
    fun format(millis: Long): String = DateParser.getFormat("yyyy-MM-dd HH:mm:ss")!!.format(java.util.Date(millis))
}
