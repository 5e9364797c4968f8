/*
 * Stands between WarningPresenter and its views: each method wraps its call in a command, hands it
 * to the command queue, and then calls every attached view. beforeApply always runs, so the queue
 * remembers the command even when no view is attached, and a view that attaches later receives the
 * queued commands in order. afterApply runs only after views were called, which is where a
 * run-once command leaves the queue.
 */
package com.obretro.contracts.home.warning_dialog;

import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import unnamed.Row;

/**
 * Records WarningView calls so a view that attaches later gets the latest list.
 */
public class WarningViewState extends MvpViewState<WarningView> implements WarningView {

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // Under the same-type rule this drops an earlier ShowProgressCommand; after one load the
        // queue holds showProgress, showWarnings, hideProgress, which a new view replays in that
        // order.
        viewCommands.beforeApply(showProgressCommand);

        // With no view the method ends here and afterApply is skipped; the queued command waits
        // for the next view.
        if (hasNotView()) {
            return;
        }

        for (WarningView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (WarningView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showWarnings(List<? extends Row> rows) {
        ShowWarningsCommand showWarningsCommand = new ShowWarningsCommand(rows);
        // showWarnings and showEmpty are different types, so both can stay queued; replay runs
        // them in the order they came, and the later one decides what the sheet shows.
        viewCommands.beforeApply(showWarningsCommand);

        if (hasNotView()) {
            return;
        }

        for (WarningView view : views) {
            view.showWarnings(rows);
        }

        viewCommands.afterApply(showWarningsCommand);
    }

    @Override
    public void showEmpty() {
        ShowEmptyCommand showEmptyCommand = new ShowEmptyCommand();
        viewCommands.beforeApply(showEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for (WarningView view : views) {
            view.showEmpty();
        }

        viewCommands.afterApply(showEmptyCommand);
    }

    @Override
    public void openFormSection(long certificateId, long formId, int formVersion, long sectionId, long elementId) {
        OpenFormSectionCommand openFormSectionCommand = new OpenFormSectionCommand(certificateId, formId, formVersion, sectionId, elementId);
        // Queued with no view attached, this run-once command stays until a view attaches and runs
        // it, then leaves the queue.
        viewCommands.beforeApply(openFormSectionCommand);

        if (hasNotView()) {
            return;
        }

        for (WarningView view : views) {
            view.openFormSection(certificateId, formId, formVersion, sectionId, elementId);
        }

        viewCommands.afterApply(openFormSectionCommand);
    }

    public class ShowProgressCommand extends ViewCommand<WarningView> {
        ShowProgressCommand() {
            // The name matches the WarningView method this command replays.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WarningView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<WarningView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WarningView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowWarningsCommand extends ViewCommand<WarningView> {
        /**
         * Kept as passed, not copied, so the replayed list is the same object the presenter sent.
         */
        public final List<? extends Row> rows;

        ShowWarningsCommand(List<? extends Row> rows) {
            super("showWarnings", AddToEndSingleStrategy.class);
            this.rows = rows;
        }

        @Override
        public void apply(WarningView mvpView) {
            mvpView.showWarnings(rows);
        }
    }

    public class ShowEmptyCommand extends ViewCommand<WarningView> {
        ShowEmptyCommand() {
            super("showEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WarningView mvpView) {
            mvpView.showEmpty();
        }
    }

    public class OpenFormSectionCommand extends ViewCommand<WarningView> {
        public final long certificateId;
        public final long formId;
        public final int formVersion;
        public final long sectionId;
        public final long elementId;

        OpenFormSectionCommand(long certificateId, long formId, int formVersion, long sectionId, long elementId) {
            // Unlike the other commands here, this one is removed from the queue once it has been
            // applied.
            super("openFormSection", OneExecutionStateStrategy.class);
            this.certificateId = certificateId;
            this.formId = formId;
            this.formVersion = formVersion;
            this.sectionId = sectionId;
            this.elementId = elementId;
        }

        @Override
        public void apply(WarningView mvpView) {
            mvpView.openFormSection(certificateId, formId, formVersion, sectionId, elementId);
        }
    }
}
