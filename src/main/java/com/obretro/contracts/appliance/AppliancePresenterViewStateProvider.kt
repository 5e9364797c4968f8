/*
 * Gives Moxy a new ApplianceViewState for the presenter on each call.
 */
package com.obretro.contracts.appliance

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ApplianceViewState

class `AppliancePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ApplianceViewState()
    }
}
