/*
 * getViewState makes a new SignUpViewState per call, so each SignUpPresenter keeps its own command
 * queue.
 */
package com.obretro.contracts.sign_up

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SignUpViewState

/**
 * Supplies SignUpViewState, which replays the view commands to SignUpView.
 */
class `SignUpPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SignUpViewState()
    }
}
