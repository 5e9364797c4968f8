/*
 * Supplies Moxy with the view state for SectionPresenter, a new RecordsViewState on every
 * getViewState call.
 */
package com.obretro.contracts.detail.section_fragment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.RecordsViewState

class `SectionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RecordsViewState()
    }
}
