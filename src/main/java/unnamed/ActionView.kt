/*
 * Dialog show/hide view; Moxy replays only each method's latest call on re-attach.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ActionView : MvpView {
    fun showDialog()
    fun hideDialog()
}
