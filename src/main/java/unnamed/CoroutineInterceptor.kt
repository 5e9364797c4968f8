/*
 * Defines a coroutine context element that wraps continuations, overriding lookup and removal so
 * it matches its companion Key or a polymorphic key whose base it fits. The file-level suppression
 * permits calls to stdlib members that are not publicly visible, such as isSubKey and tryCast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A [CoroutineContext] element that intercepts coroutine continuations.
 */
interface CoroutineInterceptor : CoroutineContext.Element {
    /**
     * The key that defines *the* context interceptor.
     */
    public companion object Key : CoroutineContext.Key<CoroutineInterceptor>

    /**
     * Returns a continuation that wraps the original [continuation].
     */
    fun <T> interceptContinuation(continuation: Continuation<in T>): Continuation<T>

    /**
     * Releases an intercepted continuation.
     */
    public fun releaseContinuation(continuation: Continuation<*>)

    @OptIn(ExperimentalStdlibApi::class)
    public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        /**
         * A polymorphic key matches when this element's key equals it or is its base; tryCast then
         * narrows to the key's element type, giving null on mismatch.
         */
        if (key is AbstractCoroutineContextKey<*, *>) {
            @Suppress("UNCHECKED_CAST")
            return if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
        }
        /**
         * A plain key matches only the companion Key, compared by identity.
         */
        @Suppress("UNCHECKED_CAST")
        return if (CoroutineInterceptor.Key === key) this as E else null
    }

    @OptIn(ExperimentalStdlibApi::class)
    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Removal mirrors get: the result is an empty context exactly when get would return this
        // element, otherwise the context unchanged.
        return if (key is AbstractCoroutineContextKey<*, *>) {
            if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
        } else {
            if (CoroutineInterceptor.Key === key) EmptyCoroutineContext else this
        }
    }
}
