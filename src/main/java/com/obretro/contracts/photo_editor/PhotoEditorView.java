/*
 * Declares the commands the presenter sends the editor screen; Moxy keeps only the latest of each
 * kind for replay.
 */
package com.obretro.contracts.photo_editor;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
interface PhotoEditorView extends MvpView {
    void startSaving();

    void returnResult(String path);

    void stopSaving();
}
