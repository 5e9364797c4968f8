/*
 * Gives Moxy a fresh FormsScreenViewState to stand between FormsScreenPresenter and its view.
 */
package com.obretro.contracts.forms

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.FormsScreenViewState

class `FormsScreenPresenter$$ViewStateProvider`() : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return FormsScreenViewState()
	}
}
