/*
 * Starts a coroutine on a context built from this Job and the given context. A lazy start gets a
 * LazyCoroutine holding the block, and any other start gets an EagerCoroutine; the coroutine is
 * then returned as a JobKey.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal fun Job.startCoroutine(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend Job.() -> Unit,
): JobKey {
    val newContext = DebugStrings.newCoroutineContext(this, context)
    val coroutine: CoroutineBase =
        if (start.isLazy)
            LazyCoroutine(newContext, block)
        else EagerCoroutine(
            newContext,
            true
        )

    coroutine.startWithReceiver(start, coroutine, block)

    return coroutine
}
