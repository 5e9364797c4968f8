/*
 * Single-method factory that turns action-to-stack pairs into a StackFlowable.
 */
package unnamed

import com.obretro.util.stack_observable.StackFlowable

fun interface StackFlowableFactory<V, R> {

    fun create(
        actionToStackPairs: List<Pair<V, R>>
    ): StackFlowable<V, R>

}
