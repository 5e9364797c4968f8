/*
 * SplashPresenter's view state: a new SplashViewState on every getViewState call.
 */
package com.obretro.contracts.splash

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SplashViewState

class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SplashViewState()
}
