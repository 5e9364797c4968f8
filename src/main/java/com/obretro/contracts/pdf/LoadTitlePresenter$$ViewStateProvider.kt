/*
 * Supplies Moxy with a new LoadTitleViewState, which LoadTitlePresenter sends its title commands
 * through.
 */
package com.obretro.contracts.pdf

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.LoadTitleViewState

class `LoadTitlePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = LoadTitleViewState()
}
