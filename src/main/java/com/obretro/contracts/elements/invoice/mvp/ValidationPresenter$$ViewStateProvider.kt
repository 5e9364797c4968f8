package com.obretro.contracts.elements.invoice.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.`ValidationView$$State`

/**
 * Gives the invoice ValidationPresenter the view state that queues its commands.
 */
class `ValidationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ValidationView$$State`()
    }
}
