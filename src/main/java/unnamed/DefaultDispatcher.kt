/*
 * Default dispatcher that refuses to close and backs a limited IO dispatcher.
 */
package unnamed

/**
 * Default instance of coroutine dispatcher.
 */
object DefaultDispatcher : SchedulerDispatcher() {
    /**
     * IO parallelism defaults to max(64, processor count), so 8 cores give 64; a system property
     * overrides it.
     */
    val io: Dispatcher =
        LimitedDispatcher(
            DefaultDispatcher,
            systemProp("kotlinx.coroutines.io.parallelism", 64.coerceAtLeast(availableProcessors())),
            "Dispatchers.IO",
            1
        )

    override fun close() {
        throw UnsupportedOperationException("Dispatchers.Default cannot be closed")
    }

    override fun toString(): String = "Dispatchers.Default"
}
