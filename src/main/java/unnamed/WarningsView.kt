/*
 * Moxy view commands for the loading, empty, content, error and progress states, closing, and
 * messages. AddToEndSingleStrategy replays only the latest call of each command.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface WarningsView : MvpView {
    fun hideLoading()
    fun showEmpty()
    fun showContent()
    fun hideContent()
    fun showError()
    fun hideError()
    fun showProgress()
    fun hideProgress()
    fun close()
    fun showMessage(message: String)
}
