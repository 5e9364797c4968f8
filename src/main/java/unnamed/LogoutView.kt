package unnamed

import com.obretro.data.ErrorAlertDto
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Told once the user is logged out; the alert, when given, says why.
 */
interface LogoutView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(dto: ErrorAlertDto?)
}
