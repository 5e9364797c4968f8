/*
 * Resumes a continuation with a result. A DispatchingContinuation whose dispatcher needs
 * dispatching stores its state and is handed to the dispatcher. Otherwise it uses the current
 * thread's event loop: it queues behind an active unconfined loop, or it resumes in place after a
 * job-cancellation check and then drains the queued events. Any other continuation is resumed
 * plainly.
 */
package unnamed

import kotlin.coroutines.Continuation

private val UNDEFINED = Marker("UNDEFINED")

@JvmField
internal val REUSABLE_CLAIMED = Marker("REUSABLE_CLAIMED")

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
internal fun <T> Continuation<T>.resumeCancellableWith(
    result: Result<T>,
    h: ((Throwable) -> Unit)? = null,
) = when (this) {
    is DispatchingContinuation -> {
        val state = result.toState(h)
        if (dispatcher.isDispatchNeeded(context)) {
            // The state and mode are stored on the continuation before it is handed over, so they
            // are in place when the dispatcher runs it.
            _state = state
            resumeMode = 1
            dispatcher.dispatch(context, this)
        } else {
            DebugConfig.assertionsEnabled

            val eventLoop = ThreadContextHolder.context
            // When an unconfined loop is already running on this thread, the resume is queued to
            // it rather than nested inside it.
            if (eventLoop.isUnconfinedLoopActive()) {
                _state = state
                resumeMode = 1
                eventLoop.dispatchUnconfined(this)
            } else {
                // The use count raised here is lowered in the finally block, so it stays balanced
                // even when resuming throws.
                eventLoop.incrementUseCount(true)
                try {
                    var cancelled = false
                    val job = context[JobKey]
                    // A job that is no longer active turns the resume into a failure carrying its
                    // cancellation exception, and the given result is not delivered.
                    if (job != null && !job.isActive) {
                        val cause = job.getCancellationException()
                        cancel(state, cause)
                        resumeWith(
                            result = Result.failure(
                                cause
                            )
                        )

                        cancelled = true
                    }
                    if (!cancelled) {
                        lambda@ run {
                            val continuation = resumeResult
                            val context = continuation.context
                            // The thread context is switched for the call and restored in finally.
                            // When an undispatched completion exists and clearThreadContext
                            // returns false, the restore is skipped here.
                            val oldValue = ThreadContexts.update(context, updateThreadContext)
                            val undispatchedCompletion =
                                if (
                                    oldValue != ThreadContexts.NO_ELEMENTS
                                ) DebugStrings.updateUndispatchedCompletion(
                                    continuation,
                                    context,
                                    oldValue
                                )
                                else null
                            try {
                                continuation.resumeWith(result)
                            } finally {
                                if (
                                    undispatchedCompletion == null
                                    ||
                                    undispatchedCompletion.clearThreadContext()
                                ) {
                                    ThreadContexts.restore(
                                        context,
                                        oldValue
                                    )
                                }
                            }
                        }
                    }
                    // Drain the queued unconfined events
                    lambda@ run {
                        // Events queued during the resume above run here one per call until none
                        // is left.
                        while (eventLoop.processUnconfinedEvent()) {

                        }
                    }
                } catch (e: Throwable) {
                    // A throwable from the resume or the drain goes to handleFatalException
                    // instead of propagating to the caller.
                    handleFatalException(e, null)
                } finally {
                    eventLoop.decrementUseCount(true)
                }
            }
        }

    }
    else -> resumeWith(result)
}
