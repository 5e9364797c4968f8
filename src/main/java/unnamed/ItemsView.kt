/*
 * Moxy view for warning items and for empty, error and progress states; AddToEndSingleStrategy
 * replays only the latest call of each command to a reattached view.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ItemsView : MvpView {
    fun showItems(items: List<Warning>)
    fun showNoItems()
    fun showError()
    fun showProgress(
        currentProgress: Long,
        maxProgress: Long,
        currentPart: Int,
        totalPart: Long,
        retryCount: Long
    )
}
