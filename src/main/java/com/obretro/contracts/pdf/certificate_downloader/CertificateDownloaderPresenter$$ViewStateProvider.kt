/*
 * getViewState builds a new CertificateDownloaderViewState on every call, so each presenter
 * instance keeps its own queue of commands to replay.
 */
package com.obretro.contracts.pdf.certificate_downloader

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.CertificateDownloaderViewState

/**
 * Gives the presenter its view state, so view commands can be replayed when a view attaches again.
 */
class `CertificateDownloaderPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = CertificateDownloaderViewState()
}
