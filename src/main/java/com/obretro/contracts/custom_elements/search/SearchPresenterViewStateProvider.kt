/*
 * Gives Moxy a new SearchElementViewState each time it asks for this presenter's view state.
 */
package com.obretro.contracts.custom_elements.search

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SearchElementViewState

class `SearchPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return SearchElementViewState()
  }
}
