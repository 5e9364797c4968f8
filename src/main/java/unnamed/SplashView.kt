/*
 * Every command runs once: a view attaching later gets only the commands not yet delivered, never
 * a repeat.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface SplashView : MvpView {

    fun openLoginScreen()

    fun openMainScreen()

    fun hideLoading()

    fun closeScreen()
}
