package unnamed

import com.obretro.data.remote.dto.certificates.InvoiceItem

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Only the latest call of each method is kept for a reattached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface InvoiceItemsView : MvpView {

    fun hideLoading()

    fun showLoading()

    fun showContent()

    fun showEmptyItems()

    fun setInvoiceItems(items: List<InvoiceItem>)

    /**
     * Only the most recent batch is replayed, not every batch added so far.
     */
    fun addInvoiceItems(items: List<InvoiceItem>)

    fun showTotals(subTotalAmount: Double, taxAmount: Double, totalAmount: Double)
}
