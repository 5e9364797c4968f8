/*
 * Describes a keyed set of elements: get finds one by key, fold visits each one, minusKey drops
 * one, and plus merges two contexts.
 */
package unnamed

interface CoroutineContext {
    interface Key<E : Element>

    operator fun <E : Element> get(key: Key<E>): E?

    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    operator fun plus(context: CoroutineContext): CoroutineContext
    {
        if (context === EmptyCoroutineContext) return this
        // Each element from the right side first removes any entry with the same key from the
        // accumulator, so the right side wins on duplicates.
        return context.fold(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) element else {
                // keep the interceptor last in the combined context
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) CombinedContext(removed, element) else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    // For example, an accumulator holding only the interceptor plus element X
                    // gives CombinedContext(X, interceptor).
                    if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) else
                        CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
        }
    }

    fun minusKey(key: Key<*>): CoroutineContext

    /**
     * A single element acts as a one-entry context that matches only its own key.
     */
    interface Element : CoroutineContext {
        val key: Key<*>

        override fun <E : Element> get(key: Key<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (this.key == key) this as E else null

        override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)

        override fun minusKey(key: Key<*>): CoroutineContext =
            if (this.key == key) EmptyCoroutineContext else this
    }
}
