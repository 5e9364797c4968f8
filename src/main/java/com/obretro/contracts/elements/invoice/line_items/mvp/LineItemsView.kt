package com.obretro.contracts.elements.invoice.line_items.mvp

import com.obretro.data.remote.dto.certificates.InvoiceItem
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The invoice element as its presenter sees it: the lines and their totals.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface LineItemsView : MvpView {
    fun showItems(items: List<InvoiceItem>)

    fun showTotals(total: Double, vatTotal: Double, totalExcludingVat: Double)
}
