package com.obretro.contracts.pdf

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.`PdfView$$State`

/**
 * Supplies the view state that holds PdfView commands for PdfPresenter.
 */
class `PdfPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PdfView$$State`()
}
