/*
 * Runs a coroutine body directly on the caller's thread, with or without a receiver, and hands its
 * outcome to the completion. Each variant installs the completion's thread context around the call
 * and turns a thrown exception into a failure result.
 */
package unnamed

object CoroutineStarter
{
    @JvmStatic
    fun <T> startCoroutine(block: UnaryFunction<Continuation<T>, Any?>,
                           completion: Continuation<T>) {
        val actualCompletion = probeCoroutineCreated(completion)
        val value = try {
            val context = completion.context
            // The previous thread-context value is kept so the finally block can restore it
            // whether the body returns or throws.
            val oldValue = updateThreadContext(context, null)
            try {
                block.invoke(actualCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // A throw is reported through the completion instead of reaching the caller, and the
            // early return prevents a second resume.
            actualCompletion.resumeWith(Result2.wrap(createFailure(e)))
            return
        }
        // a suspended block resumes the completion by itself later
        if (value !== SUSPENDED_MARKER) {
            actualCompletion.resumeWith(Result2.wrap(value))
        }
    }
    
    @JvmStatic
    fun <R, T> startCoroutine(block: FoldOperation<R, Continuation<T>, Any?>,
                              receiver: R,
                              completion: Continuation<T>) {
        val actualCompletion = probeCoroutineCreated(completion)
        val value = try {
            val context = completion.context
            val oldValue = updateThreadContext(context, null)
            try {
                block.invoke(receiver, actualCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            actualCompletion.resumeWith(Result2.wrap(createFailure(e)))
            return
        }
        // a suspended block resumes the completion by itself later
        if (value !== SUSPENDED_MARKER) {
            actualCompletion.resumeWith(Result2.wrap(value))
        }
    }
}
