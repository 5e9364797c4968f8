/*
 * Links ValidationPresenter to SectionViewState. Commands it sends are kept there and replayed to
 * views that attach later.
 */
package com.obretro.contracts.detail.validation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.SectionViewState

/**
 * Hands Moxy a fresh SectionViewState whenever a view state is requested for this presenter.
 */
class `ValidationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SectionViewState()
    }
}
