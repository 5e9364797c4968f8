/*
 * Supplies Moxy with a new PdfActivityViewState, which PdfActivityPresenter sends its
 * RefreshableView commands through.
 */
package com.obretro.contracts.pdf

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.PdfActivityViewState

class `PdfActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PdfActivityViewState()
}
