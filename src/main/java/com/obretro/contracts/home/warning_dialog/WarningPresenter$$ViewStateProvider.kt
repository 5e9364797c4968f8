/*
 * Gives WarningPresenter a new WarningViewState each time Moxy asks for one.
 */
package com.obretro.contracts.home.warning_dialog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WarningPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = WarningViewState()
}
