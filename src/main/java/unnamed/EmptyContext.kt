/*
 * The context with no elements: folding returns the initial value, adding yields the other
 * context, and removing a key changes nothing.
 */
package unnamed

object EmptyContext : ExecutionContext {

    override fun <R> fold(initial: R, operation: FoldOperation<R, ExecutionContext.Element, R>): R = initial

    override fun plus(context: ExecutionContext): ExecutionContext = context

    override fun minusKey(key: ExecutionContext.Key<*>): ExecutionContext = this
}
