/*
 * Gives Moxy a new FormsViewState on each getViewState call for FormsPresenter.
 */
package com.obretro.contracts.forms.contracts.forms_contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.FormsViewState

class `FormsPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = FormsViewState()
}
