package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Only the latest scroll position command is kept for reattached views.
 */
@StateStrategyType(value = SingleStateStrategy::class)
interface SectionView : MvpView {
    fun setScrollPosition(scrollPosition: Int)
}
