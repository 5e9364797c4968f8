/*
 * Ties FormFillingPresenter to CertificateFormViewState. Commands the presenter sends are kept by
 * that view state and replayed to views that attach later.
 */
package com.obretro.contracts.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.CertificateFormViewState

/**
 * Hands Moxy a fresh CertificateFormViewState whenever a view state is requested for this
 * presenter.
 */
class `FormFillingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return CertificateFormViewState()
    }
}
