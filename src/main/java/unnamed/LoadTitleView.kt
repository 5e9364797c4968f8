package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Shows the screen title read from the server's UI definitions.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface LoadTitleView : MvpView {
    fun showTitle(title: String)
}
