/*
 * Gives Moxy the NavigationDrawerViewState that sits between NavigationDrawerPresenter and the
 * drawer views. It keeps their commands for replay.
 */
package com.obretro.contracts.detail.navigation_drawer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NavigationDrawerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call returns a new view state that records commands for the attached view.
        return NavigationDrawerViewState()
    }
}
