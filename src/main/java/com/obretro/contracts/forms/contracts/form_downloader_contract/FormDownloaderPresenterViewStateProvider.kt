/*
 * Gives Moxy a new FormDownloaderViewState on each getViewState call for FormDownloaderPresenter.
 */
package com.obretro.contracts.forms.contracts.form_downloader_contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.FormDownloaderViewState

class `FormDownloaderPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = FormDownloaderViewState()
}
