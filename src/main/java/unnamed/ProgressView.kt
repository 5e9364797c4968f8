/*
 * Moxy view contract that receives a sync result typed by S.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A screen that shows the progress of work run behind FakeProgressPresenter's fake progress.
 */
interface ProgressView<S> : MvpView {

    /**
     * OneExecutionStateStrategy delivers each event once and does not replay it when the view
     * reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSyncEvent(syncEvent: Result<S>)
}
