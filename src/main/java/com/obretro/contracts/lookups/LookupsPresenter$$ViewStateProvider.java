/*
 * Returns a new LookupsViewState each time Moxy asks LookupsPresenter's provider for a view state.
 */
package com.obretro.contracts.lookups;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class LookupsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LookupsViewState();
    }
}
