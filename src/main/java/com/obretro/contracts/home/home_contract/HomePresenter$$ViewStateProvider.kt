/*
 * Returns a fresh HomeViewState whenever Moxy sets up HomePresenter, so each presenter records its
 * own HomeView commands.
 */
package com.obretro.contracts.home.home_contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.HomeViewState

/**
 * Moxy finds this provider by name and builds the presenter's view state through it.
 */
open class `HomePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = HomeViewState()
}
