/*
 * ResetPasswordPresenter's view state is a WarningsViewState, created new on each getViewState
 * call.
 */
package com.obretro.contracts.reset_password

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.WarningsViewState

class `ResetPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = WarningsViewState()
}
