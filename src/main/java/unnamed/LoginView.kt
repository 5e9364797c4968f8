package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each command runs once and is not replayed when a view reattaches.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface LoginView : MvpView {

    fun showRetry()

    fun showProgress()

    fun hideProgress()

    fun showError()

    fun showEmptyState()

    fun showSuccess()

    fun closeScreen()
}
