/*
 * Supplies Moxy with a new LoginViewState2 each time the presenter's view state is requested.
 */
package com.obretro.contracts.login.validate_contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.LoginViewState2

class `ValidationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return LoginViewState2()
    }
}
