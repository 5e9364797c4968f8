/*
 * Ties a coroutine's body to its job. resumeWith turns the body's result into a job state through
 * makeCompletingOnce, then passes it to resumeInternal unless children are still running. When the
 * job completes, onCompletionInternal sends the final state to onCompletedValue or
 * onCompletedExceptionally, which subclasses override. The context is the parent context plus this
 * job, so code inside the coroutine sees this object as its Job.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Base class for coroutines that are a job, a continuation and a scope at once.
 */
public abstract class CoroutineBase<T>(
        parentContext: CoroutineContext,
        initParentJob: Boolean,
        active: Boolean
) : JobSupport(active), Continuation<T>, CoroutineScope {
    public final override val context: CoroutineContext

    init {
        // Links this job under the parent's Job, if the context has one, before context is
        // assigned.
        if (initParentJob) initParentJob(parentContext[Job.Key])
        context = parentContext + this
    }

    final override fun handleOnCompletionException(e: Throwable) {
        ExceptionHandling.handleCoroutineException(context, e)
    }

    public override fun nameString(): String {
        val debugString = DebugStrings.coroutineName(context)
                ?: return super.nameString()
        // Example: a coroutine named "load" gives "load": followed by the name from super.
        return "\"${debugString}\":${super.nameString()}"
    }

    @Suppress("UNCHECKED_CAST")
    protected final override fun onCompletionInternal(state: Any?) {
        if (state is CompletedExceptionally) {
            onCompletedExceptionally(state.cause, state.handled)
        } else {
            onCompletedValue(state as T)
        }
    }

    public override val isActive: Boolean get() = super.isActive

    public override val coroutineContext: CoroutineContext get() = context

    protected open fun resumeInternal(value: Any?) = afterCompletion(value)

    protected open fun onCompletedValue(value: T) {}

    protected open fun onCompletedExceptionally(e: Throwable, handled: Boolean) {}

    protected override fun cancellationExceptionMessage(): String = simpleClassName(this) + " was cancelled"

    fun <R> startWithReceiver(start: CoroutineStart, receiver: R, block: Function2<R, Continuation<T>, Any?>) {
        start(block, receiver, this)
    }

    final override fun resumeWith(result: Result<T>) {
        val state = makeCompletingOnce(CompletionStates.toState(result))
        // The job still waits for its children; they finish the completion.
        if (state === JobStates.COMPLETING_WAITING_CHILDREN) return
        resumeInternal(state)
    }
}
