/*
 * Returns a fresh SettingsViewState on each call. The class is open, so a subclass can supply a
 * different view state.
 */
package com.obretro.contracts.settings.contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SettingsViewState

/**
 * Moxy finds this provider by name and builds the presenter's view state through it.
 */
open class `SettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SettingsViewState()
}
