/*
 * Moxy asks this provider for UILineItemsPresenter's view state, and each call builds a new
 * InvoiceViewState that replays commands to views attaching later.
 */
package com.obretro.contracts.elements.invoice.line_items.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.InvoiceViewState

/**
 * Gives UILineItemsPresenter the view state that queues the invoice element's commands.
 */
class `UILineItemsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return InvoiceViewState()
    }
}
