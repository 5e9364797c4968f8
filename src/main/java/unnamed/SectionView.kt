package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Only the latest move to an invalid section is kept for reattached views.
 */
@StateStrategyType(value = SingleStateStrategy::class)
interface SectionView : MvpView {
    fun moveToInvalidSection(sectionIndex: Int)
}
