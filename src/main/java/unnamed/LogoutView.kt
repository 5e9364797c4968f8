package unnamed

import com.obretro.data.ErrorAlertDto
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface LogoutView : MvpView {

    /**
     * After logging out: back to the login screen, with the alert that caused the logout if any.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(dto: ErrorAlertDto?)
}
