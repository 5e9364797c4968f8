package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A screen whose input a validation presenter checks. Each screen overrides the commands its own
 * presenter sends; the others do nothing.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ValidationView : MvpView {
    /**
     * The invoice line's description is filled, so the line can be saved.
     */
    fun onSaveClicked() {}

    fun showDescriptionError() {}
}
