/*
 * Each getViewState call returns a new PdfViewState, so no two presenter instances share one.
 */
package com.obretro.contracts.pdf

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.PdfViewState

/**
 * Supplies the view state that holds DocumentView commands for PdfPresenter.
 */
class `PdfPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PdfViewState()
}
