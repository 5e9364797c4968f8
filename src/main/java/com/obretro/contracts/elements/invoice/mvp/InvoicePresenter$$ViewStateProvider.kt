/*
 * Moxy takes InvoicePresenter's view state from here, and every call returns a new
 * InvoiceItemViewState that replays the editor's commands to views attaching later.
 */
package com.obretro.contracts.elements.invoice.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.InvoiceItemViewState

/**
 * Gives InvoicePresenter the view state that queues the invoice line editor's commands.
 */
class `InvoicePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return InvoiceItemViewState()
    }
}
