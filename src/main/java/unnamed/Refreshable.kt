package unnamed

/**
 * Declares a single refresh action that callers can trigger on an implementer.
 */
interface Refreshable {
    fun refresh()
}
