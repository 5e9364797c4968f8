/*
 * Supplies Moxy with a new LoginViewState each time the presenter's view state is requested.
 */
package com.obretro.contracts.login.login_contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.LoginViewState

class `LoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return LoginViewState()
    }
}
