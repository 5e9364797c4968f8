/*
 * Gives Moxy a new CertificatePreservationViewState whenever a view state is requested, building a
 * fresh instance on every call.
 */
package com.obretro.contracts.certificate_preservation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.CertificatePreservationViewState

class `CertificatePreservationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return CertificatePreservationViewState()
    }
}
