/*
 * A new ExistingCertificatesViewState per call gives each presenter its own record of list,
 * loading and footer commands to replay to a fragment that attaches again.
 */
package com.obretro.contracts.pdf.existing_certificates

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ExistingCertificatesViewState

/**
 * Supplies the view state that holds ExistingCertificatesView commands for the presenter.
 */
class `ExistingCertificatesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ExistingCertificatesViewState()
}
