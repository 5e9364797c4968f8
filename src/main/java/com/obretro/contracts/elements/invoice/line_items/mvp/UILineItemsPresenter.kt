/*
 * Keeps its own list of invoice lines, matched by localId, and after every change sends the view a
 * copy of the list plus three totals from showItems. setItems replaces everything, addItem appends
 * without a localId check, and getItems hands out a copy so callers never touch the held list.
 */
package com.obretro.contracts.elements.invoice.line_items.mvp

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.data.remote.dto.certificates.InvoiceItem
import moxy.InjectViewState
import unnamed.InvoiceItemsView
import unnamed.SchedulerProvider

/**
 * Holds the invoice lines of one element: a line comes back from the line editor added, changed
 * or deleted, and the view is shown the lines with their totals.
 */
@InjectViewState
class UILineItemsPresenter(schedulerProvider: SchedulerProvider) :
    BaseMvpPresenter<InvoiceItemsView>(schedulerProvider) {

    private val items = ArrayList<InvoiceItem>()

    fun setItems(lineItems: List<InvoiceItem>) {
        items.clear()
        items.addAll(lineItems)
        showItems()
    }

    fun addItem(item: InvoiceItem) {
        items.add(item)
        showItems()
    }

    /**
     * Replaces the line with the same local id; a line not held yet is added.
     */
    fun updateItem(item: InvoiceItem) {
        val index = items.indexOfFirst { it.localId == item.localId }
        if (index >= 0) items[index] = item else items.add(item)
        showItems()
    }

    fun removeItem(item: InvoiceItem) {
        // Drops every line with that localId, so duplicates left by addItem go together; an
        // unknown id changes nothing but still redraws.
        items.removeAll { it.localId == item.localId }
        showItems()
    }

    fun getItems(): List<InvoiceItem> = ArrayList(items)

    /**
     * A line's amount already holds its VAT, so the VAT total is the difference between the
     * amounts and units × price.
     */
    private fun showItems() {
        // Example: one line of 2 units at 5 with amount 12 gives excludingVat 10, VAT 2 and total
        // 12; an empty list gives zeros.
        val total = items.sumOf { it.amount }
        val excludingVat = items.sumOf { it.units * it.price }
        viewState.setInvoiceItems(ArrayList(items))
        viewState.showTotals(excludingVat, total - excludingVat, total)
    }
}
