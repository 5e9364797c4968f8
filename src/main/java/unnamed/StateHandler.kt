/*
 * Coroutine context element that reads and writes a state value for a given context.
 */
package unnamed

interface StateHandler<S> : CoroutineContext.Element {
  fun fetch(context: CoroutineContext): S
  fun accept(context: CoroutineContext, s: S)
}
