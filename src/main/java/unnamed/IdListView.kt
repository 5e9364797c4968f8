/*
 * Moxy view contract for showing a list of IDs or an empty state; each command's latest call is
 * kept for replay.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface IdListView : MvpView {

    fun showIds(ids : List<Int>)

    fun showEmpty()
}
