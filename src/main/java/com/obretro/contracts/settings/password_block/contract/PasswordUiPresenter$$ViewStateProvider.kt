/*
 * Each getViewState call builds a new ValidationErrorViewState, so no two PasswordUiPresenter
 * instances share queued commands.
 */
package com.obretro.contracts.settings.password_block.contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ValidationErrorViewState

/**
 * Supplies ValidationErrorViewState, which replays showIds and showEmpty commands to the view.
 */
class `PasswordUiPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ValidationErrorViewState()
    }

}
