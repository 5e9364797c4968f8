/*
 * Under AddToEndSingleStrategy, each command replaces its earlier call in the Moxy view state and
 * is replayed to a reattached view. A recreated dialog therefore gets the latest contacts and
 * search state.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The contacts dialog: the contacts found, and the search field, enabled once there are some.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ContactsView : MvpView {
    fun setContacts(list: List<Contact>)
    fun disableSearch()
    fun enableSearch()
}
