/*
 * Moxy calls getViewState to create the state object. A new `SignatureMvpView$$State` is built
 * each time, so each presenter keeps a separate command history.
 */
package com.obretro.contracts.signature.contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.`SignatureMvpView$$State`

/**
 * Gives SignaturePresenter the view state that queues the signature dialog's commands.
 */
class `SignaturePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SignatureMvpView$$State`()
    }
}
