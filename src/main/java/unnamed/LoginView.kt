package unnamed

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each command runs once and is not replayed when a view reattaches, except the form's state
 * (remember-me, credentials, version), which a recreated screen gets again.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface LoginView : ProgressView<Boolean> {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setRememberMe(value: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun fillCredentials(email: String, password: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showVersion(versionName: String)

    fun showLoading()

    fun hideLoading()

    fun onAuthenticated()

    fun showConnectionError()

    fun showNoInternetError()

    fun showErrorMessage(message: String)

    fun showUnknownError()
}
