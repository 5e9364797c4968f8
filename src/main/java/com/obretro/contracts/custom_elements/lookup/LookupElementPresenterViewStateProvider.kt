/*
 * Gives Moxy a new LookupElementViewState each time it asks for this presenter's view state.
 */
package com.obretro.contracts.custom_elements.lookup

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.LookupElementViewState

class `LookupElementPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return LookupElementViewState()
  }
}
