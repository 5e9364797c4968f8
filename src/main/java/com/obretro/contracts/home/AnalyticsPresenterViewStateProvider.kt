/*
 * Gives Moxy a NoOpViewState for the analytics presenter, cast to the type getViewState must
 * return.
 */
package com.obretro.contracts.home

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.NoOpViewState

open class `AnalyticsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = NoOpViewState() as MvpViewState<out MvpView>
}
