/*
 * Gives Moxy the logout presenter's view state, creating a new LogoutViewState on every
 * getViewState call.
 */
package com.obretro.contracts.forms.contracts.logout_contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.LogoutViewState

open class `LogoutPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = LogoutViewState()
}
