/*
 * Holds the final result of a cancellable continuation along with the handlers to run if it is
 * cancelled; a non-null cancelCause marks it as cancelled.
 */
package unnamed

internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: UnaryFunction<Throwable, UnitValue>? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {

    val isCancelled: Boolean get() = cancelCause != null

    /**
     * Runs cancelHandler before onCancellation, each only when set, both through cont.
     */
    fun callCancellationHandlers(cont: CancellableContinuation2<*>, e: Throwable) {
        cancelHandler?.let { it -> cont.callCancelHandler(it, e) }
        onCancellation?.let { it -> cont.callOnCancellation(it, e) }
    }
}
