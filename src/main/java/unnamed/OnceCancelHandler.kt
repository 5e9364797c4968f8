/*
 * Wraps a handler so that repeated or concurrent cancellations reach it only once. It does this
 * with a compare-and-set on a volatile int flag through a field updater.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

// Passes the cause on to the handler at most once.
internal class OnceCancelHandler(
    private val handler: UnaryFunction<Throwable?, UnitValue>
) : CancelHandlerBase() {

    @Volatile
    private var _invoked = 0

    override fun invoke(cause: Any?): Any? {
        invokeOnce(cause as Throwable?)
        return UnitValue
    }

    override fun invokeOnce(cause: Throwable?) {
        // Only the first caller to flip the flag from 0 to 1 runs the handler, and later calls on
        // any thread do nothing.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            handler.invoke(cause)
        }
    }

    private companion object {
        /**
         * The updater finds the field by the name "_invoked", which must stay a volatile Int.
         */
        private val INVOKED_UPDATER = AtomicIntegerFieldUpdater
            .newUpdater(OnceCancelHandler::class.java, "_invoked")
    }
}
