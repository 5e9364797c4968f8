/*
 * Adapts a stack flowable to sync jobs, where each entry pairs a Single of sync warnings with a
 * class, and supplies a handler that reports a pop when a job's Single succeeds.
 */
package com.obretro.data

import com.obretro.data.remote.entities.sync_warnings.SyncWarning
import com.obretro.util.stack_observable.StackFlowable
import com.obretro.util.stack_observable.StackFlowable.PopHandler
import io.reactivex.Single

class SyncReactiveStackFlowable(data: List<Pair<Single<List<SyncWarning>>, Class<*>>>) : StackFlowable<Single<List<SyncWarning>>,Class<*>>(data) {
    companion object {
        /**
         * Attaches the pop signal through doOnSuccess, so a Single that ends in error never calls
         * onPop.
         */
        private val handler: (Single<List<SyncWarning>>, PopHandler) -> Single<List<SyncWarning>> = { single,popHandler ->
            single.doOnSuccess{
                popHandler.onPop()
            }
        }

        fun create(values: List<Pair<Single<List<SyncWarning>>, Class<*>>>): StackFlowable<Single<List<SyncWarning>>, Class<*>> = StackFlowable.create(values, ::SyncReactiveStackFlowable, handler)
    }

    override fun pop() {

    }
}
