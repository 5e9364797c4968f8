/*
 * Moxy view whose SingleStateStrategy keeps only the latest command of any method and replays just
 * that one on re-attach.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = SingleStateStrategy::class)
interface SingleStateView : MvpView, CommonView {
    fun showEntityId(entityId: Long)
    fun showLoading()
    fun hideLoading()
    fun showEmptyState()
    fun showError()
}
