/*
 * Moxy view for a certificate list; SingleStateStrategy keeps only the latest command for a
 * reattached view.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(SingleStateStrategy::class)
interface CertificateListView : MvpView {
    fun showContent()
    
    fun setDataListGroupName(groupName: String?)
}
