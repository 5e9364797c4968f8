/*
 * Moxy takes ValidationPresenter's view state from this provider, which builds a new
 * LoginViewState2 on each call rather than a state of its own.
 */
package com.obretro.contracts.elements.invoice.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.LoginViewState2

/**
 * Gives the invoice ValidationPresenter the view state of ValidationView, which it shares with the
 * login form.
 */
class `ValidationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return LoginViewState2()
    }
}
