package unnamed

/**
 * The from/to parameters of a request for what changed since the last sync.
 */
object TimestampParamsFactory {

    /**
     * The window, in seconds, from just after the given time (millis) up to now.
     */
    @JvmStatic
    fun create(lastSyncTime: Long): Pair<Int, Int> = TimeUtils.toDatePair(lastSyncTime)
}
