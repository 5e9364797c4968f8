/*
 * Holds one volatile flag, so a value written through setClosing on any thread is seen at once by
 * all threads.
 */
package unnamed

/**
 * Process-wide state of the app's screens.
 */
object AppState {

    /**
     * Set when the user leaves the app from the login screen.
     */
    @Volatile
    private var closing = false

    fun setClosing(closing: Boolean) {
        this.closing = closing
    }
}
