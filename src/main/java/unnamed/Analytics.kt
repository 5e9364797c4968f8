package unnamed

/**
 * Where presenters report failures they recover from.
 */
interface Analytics {
    fun logError(throwable: Throwable)

    fun recordError(throwable: Throwable)
}
