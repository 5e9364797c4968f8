/*
 * AddToEndSingleStrategy keeps only the latest call of each method in the view state, so a view
 * that attaches later receives the last name and the last refresh once each.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The customer search element as its presenter sees it: the name of the record group and a new
 * search after a record was archived.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SearchElementView : MvpView {
    fun setDataListGroupName(name: String?)

    fun refreshSearch()
}
