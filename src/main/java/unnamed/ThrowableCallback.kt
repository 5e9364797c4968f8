package unnamed

// Wrapper to use a lambda as a ThrowableHandler
internal class ThrowableCallback(private val handler: (Throwable?) -> Unit) : ThrowableHandler() {
    /**
     * Both invoke and handle forward to the same lambda, so either entry point delivers the cause.
     */
    override operator fun invoke(cause: Throwable?) { handle(cause) }

    override fun handle(cause: Throwable?) { handler.invoke(cause) }
}
