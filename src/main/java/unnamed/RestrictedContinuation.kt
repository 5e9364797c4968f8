/*
 * Base for continuations that may run only with EmptyCoroutineContext. The constructor throws
 * IllegalArgumentException when a non-null completion has any other context, a null completion is
 * accepted, and context always returns EmptyCoroutineContext.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

internal abstract class RestrictedContinuation(completion: Continuation<Any?>?) : BaseContinuationImpl(completion) {
    init {
        if (completion != null) {
            require(completion.context === EmptyCoroutineContext) {
                "Coroutines with restricted suspension must have EmptyCoroutineContext"
            }
        }
    }

    override val context: CoroutineContext get() = EmptyCoroutineContext
}
