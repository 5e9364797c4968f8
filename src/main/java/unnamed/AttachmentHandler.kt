package unnamed

/**
 * The screen that hosts elements which open pickers: it passes its activity results and its
 * permission results on to the elements registered here.
 */
interface AttachmentHandler {
    /**
     * The element gets the screen's activity results.
     */
    fun attach(callbacks: ActivityCallbacks)

    /**
     * The element gets the screen's permission results.
     */
    fun listen(callbacks: ActivityCallbacks)
}
