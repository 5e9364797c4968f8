/*
 * With AddToEndSingleStrategy set on the whole interface, each command replaces its earlier call
 * in the Moxy view state. The state is replayed to a view that attaches again, so a recreated
 * screen receives only the latest texts and events.
 */
package unnamed

import com.obretro.data.remote.dto.certificates.InvoiceItem
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The invoice line editor as its presenter sees it: the fields' texts, the line's amount, and
 * the saved or deleted line.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface InvoiceItemView : MvpView {
    fun setDescription(value: String)

    fun setPrice(value: String)

    fun setUnits(value: String)

    fun setVat(value: String)

    fun setAmount(value: String)

    fun calculateAmount()

    fun onCreated(invoiceItem: InvoiceItem)

    fun onUpdated(invoiceItem: InvoiceItem)

    fun onRemoved(invoiceItem: InvoiceItem)
}
