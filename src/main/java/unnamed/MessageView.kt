/*
 * A view a presenter drives to show a text message; only the latest showMessage is kept and
 * replayed.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface MessageView : MvpView {
    fun showMessage(message: String)
}
