/*
 * Loading, empty, message and content commands for a Moxy view; for each command, only its latest
 * call is replayed when the view reattaches.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ActionStatusView : MvpView {
    fun showLoading()
    fun hideLoading()
    fun showEmpty()
    fun showMessage(message: String)
    fun showContent()
}
