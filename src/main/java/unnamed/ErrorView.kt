/*
 * Declares a Moxy view contract for screens showing loading, status, errors, messages and
 * navigation. Unannotated commands use OneExecutionStateStrategy, running once without replay,
 * while annotated ones override it: showLoader resets the saved state and AddToEndSingle methods
 * keep only their latest call.
 */
package unnamed

import com.obretro.data.ErrorAlertDto
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ErrorView : MvpView {
    @StateStrategyType(SingleStateStrategy::class)
    fun showLoader()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSuccess()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWarning()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showResourceError(textRes: Int)

    fun showErrorAlert(errorAlert: ErrorAlertDto?)

    /**
     * Skipped commands are never stored, so reattaching views do not see them.
     */
    @StateStrategyType(SkipStrategy::class)
    fun skipUpdate()

    fun hideError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showStatusCode(code: Int)

    fun showRetry()

    fun hideProgress()

    fun showMessage(message: String)

    fun openScreen(screenClass: Class<out Any>?)

    fun showIdle()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSubtitle(subtitle: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun <T> showItem(item: T)

    fun showTitle(title: String)
}
