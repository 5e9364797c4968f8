/*
 * Gives Moxy a new PhotoEditorViewState on each call, for PhotoEditorPresenter.
 */
package com.obretro.contracts.photo_editor;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PhotoEditorPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PhotoEditorViewState();
    }
}
