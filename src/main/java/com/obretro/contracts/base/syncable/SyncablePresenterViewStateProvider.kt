/*
 * Gives Moxy a new SyncViewState each time a view state for SyncablePresenter is requested.
 */
package com.obretro.contracts.base.syncable

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SyncViewState

class `SyncablePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SyncViewState()
    }
}
