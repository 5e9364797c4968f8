/*
 * Gives Moxy a new DuplicateViewState each time it asks for the view state of DuplicatePresenter.
 */
package com.obretro.contracts.detail.duplicate

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.DuplicateViewState

class `DuplicatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DuplicateViewState()
    }
}
