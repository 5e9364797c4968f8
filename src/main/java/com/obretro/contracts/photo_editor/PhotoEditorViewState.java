/*
 * Moxy view state for PhotoEditorView: each call is wrapped in a command, recorded in the command
 * queue, then forwarded to every attached view. When no view is attached, the command stays queued
 * so that a view attaching later receives it. Under AddToEndSingleStrategy, a new command of a
 * kind replaces the earlier queued one.
 */
package com.obretro.contracts.photo_editor;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class PhotoEditorViewState extends MvpViewState<PhotoEditorView> implements PhotoEditorView {

    @Override
    public void startSaving() {
        StartSavingCommand command =
                new PhotoEditorViewState.StartSavingCommand();
        // beforeApply records the command before the view check, so a command issued while the
        // screen is detached is kept.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (PhotoEditorView view : views) {
            view.startSaving();
        }

        // afterApply lets the strategy adjust the queue once the views have handled the command.
        viewCommands.afterApply(command);
    }

    @Override
    public void returnResult(String path) {
        ReturnResultCommand command =
                new PhotoEditorViewState.ReturnResultCommand(path);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (PhotoEditorView view : views) {
            view.returnResult(path);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void stopSaving() {
        StopSavingCommand command =
                new PhotoEditorViewState.StopSavingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (PhotoEditorView view : views) {
            view.stopSaving();
        }

        viewCommands.afterApply(command);
    }

    public class ReturnResultCommand
            extends ViewCommand<PhotoEditorView> {
        /**
         * door holds the path given to returnResult and is passed back unchanged when the command
         * is replayed.
         */
        public final String door;

        ReturnResultCommand(String door) {
            super("returnResult", AddToEndSingleStrategy.class);
            this.door = door;
        }

        @Override
        public void apply(PhotoEditorView mvpView) {
            mvpView.returnResult(door);
        }
    }

    public class StartSavingCommand
            extends ViewCommand<PhotoEditorView> {
        StartSavingCommand() {
            super("startSaving", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PhotoEditorView mvpView) {
            mvpView.startSaving();
        }
    }

    public class StopSavingCommand
            extends ViewCommand<PhotoEditorView> {
        StopSavingCommand() {
            super("stopSaving", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PhotoEditorView mvpView) {
            mvpView.stopSaving();
        }
    }
}
