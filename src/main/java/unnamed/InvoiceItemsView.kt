package unnamed

import com.obretro.data.remote.dto.certificates.InvoiceItem

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Unless stated otherwise, only the latest call of each method is kept for a reattached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface InvoiceItemsView : MvpView {

    fun hideLoading()

    fun showLoading()

    fun showContent()

    fun showEmptyItems()

    fun setInvoiceItems(items: List<InvoiceItem>)

    /**
     * Every batch added so far is replayed, in order.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun addInvoiceItems(items: List<InvoiceItem>)

    fun showTotals(subTotalAmount: Double, taxAmount: Double, totalAmount: Double)
}
