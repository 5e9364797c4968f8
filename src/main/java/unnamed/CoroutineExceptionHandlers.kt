/*
 * Sends an exception that no coroutine handled to every CoroutineExceptionHandler registered
 * through ServiceLoader, then to the current thread's uncaught exception handler. The handler list
 * is loaded once, when the object is first used.
 */
package unnamed

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

object CoroutineExceptionHandlers {

    /**
     * Handlers found via [ServiceLoader].
     */
    private val handlers: List<CoroutineExceptionHandler> = SequenceHelpers.toList(SequenceHelpers.asSequence(
        ServiceLoader.load(CoroutineExceptionHandler::class.java,
            CoroutineExceptionHandler::class.java.classLoader).iterator()))

    /**
     * Passes the exception to every loaded handler, then to the current thread's uncaught exception handler.
     */
    @JvmStatic
    fun handleUncaughtException(context: CoroutineContext, e: Throwable) {
        for (handler in handlers) {
            try {
                handler.handleException(context, e)
            } catch (t: Throwable) {
                val thread = Thread.currentThread()
                thread.uncaughtExceptionHandler
                    .uncaughtException(thread, ExceptionHandling.handlerException(e, t))
            }
        }

        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler.uncaughtException(thread, e)
    }
}
