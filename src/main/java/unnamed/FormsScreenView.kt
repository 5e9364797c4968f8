/*
 * Declares the calls a presenter makes on the new certificate screen; AddToEndSingleStrategy makes
 * Moxy keep each method's newest call for replay.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The new certificate screen's search: the query for both forms lists and the search bar's icons.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface FormsScreenView : MvpView {
    fun filterForms(txt: String)
    fun showEmptyState()
    fun hideEmptyState()
    fun showResults()
    fun hideResults()
}
