/*
 * Base view that is told when its data has been refreshed. AddToEndSingleStrategy keeps only the
 * latest such call for replay.
 */
package unnamed

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RefreshableView : BaseView {
    fun onDataRefreshed()
}
