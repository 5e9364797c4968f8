/*
 * Moxy view state that stands between the lookups presenter and its views. Each LookupsView call
 * is wrapped in a command object and handed to viewCommands, which keeps it per
 * AddToEndSingleStrategy. The call is then forwarded to every attached view. With no view
 * attached, the command is only queued. Views that attach later get the queue replayed through
 * each command's apply.
 */
package com.obretro.contracts.lookups;

import com.obretro.data.remote.dto.records_lookups.RecordLookup;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Generated code
 **/
public class LookupsViewState extends MvpViewState<com.obretro.contracts.lookups.LookupsView> implements com.obretro.contracts.lookups.LookupsView {

    /**
     * Every override follows this order: queue the command first so it survives with no view
     * attached, return early if none is attached, call each attached view, then let afterApply
     * adjust the queue for the strategy.
     */
    @Override
    public void clearSearchView() {
        ClearSearchCommand clearSearchCommand = new ClearSearchCommand();
        viewCommands.beforeApply(clearSearchCommand);

        // Returning here also skips afterApply; the queued command reaches the view when one
        // attaches.
        if (hasNotView()) {
            return;
        }

        // views may hold more than one attached view, and each gets the same call.
        for (LookupsView view : views) {
            view.clearSearchView();
        }

        viewCommands.afterApply(clearSearchCommand);
    }

    @Override
    public void needChooseParent() {
        NeedChooseParentCommand needChooseParentCommand = new NeedChooseParentCommand();
        viewCommands.beforeApply(needChooseParentCommand);

        if (hasNotView()) {
            return;
        }

        for (LookupsView view : views) {
            view.needChooseParent();
        }

        viewCommands.afterApply(needChooseParentCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (LookupsView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * The command keeps a reference to lookupList, not a copy, so replay hands the view that same
     * list object.
     */
    @Override
    public void setRecordLookups(List<RecordLookup> lookupList) {
        SetRecordLookupsCommand setRecordLookupsCommand = new SetRecordLookupsCommand(lookupList);
        viewCommands.beforeApply(setRecordLookupsCommand);

        if (hasNotView()) {
            return;
        }

        for (LookupsView view : views) {
            view.setRecordLookups(lookupList);
        }

        viewCommands.afterApply(setRecordLookupsCommand);
    }

    /**
     * Progress is two commands, so both stay queued and replay in the order of their latest calls.
     * For example, showProgress then hideProgress replays as shown then hidden.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (LookupsView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showEmptyState() {
        ShowEmptyStateCommand showEmptyStateCommand = new ShowEmptyStateCommand();
        viewCommands.beforeApply(showEmptyStateCommand);

        if (hasNotView()) {
            return;
        }

        for (LookupsView view : views) {
            view.showEmptyState();
        }

        viewCommands.afterApply(showEmptyStateCommand);
    }

    @Override
    public void hideEmptyState() {
        HideEmptyStateCommand hideEmptyStateCommand = new HideEmptyStateCommand();
        viewCommands.beforeApply(hideEmptyStateCommand);

        if (hasNotView()) {
            return;
        }

        for (LookupsView view : views) {
            view.hideEmptyState();
        }

        viewCommands.afterApply(hideEmptyStateCommand);
    }

    /**
     * Only the latest updateList survives in the queue. If records A and then B are updated with
     * no view attached, a view attached later gets only B's update, applied after the
     * setRecordLookups whose latest call came before it.
     */
    @Override
    public void updateList(RecordLookup lookup) {
        UpdateListCommand updateListCommand = new UpdateListCommand(lookup);
        viewCommands.beforeApply(updateListCommand);

        if (hasNotView()) {
            return;
        }

        for (LookupsView view : views) {
            view.updateList(lookup);
        }

        viewCommands.afterApply(updateListCommand);
    }

    @Override
    public void hideSaveButton() {
        HideSaveButtonCommand hideSaveButtonCommand = new HideSaveButtonCommand();
        viewCommands.beforeApply(hideSaveButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (LookupsView view : views) {
            view.hideSaveButton();
        }

        viewCommands.afterApply(hideSaveButtonCommand);
    }

    /**
     * Like the other parameterless commands, this one records only that the call happened, so
     * replay needs no captured data.
     */
    @Override
    public void showSaveButton() {
        ShowSaveButtonCommand showSaveButtonCommand = new ShowSaveButtonCommand();
        viewCommands.beforeApply(showSaveButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (LookupsView view : views) {
            view.showSaveButton();
        }

        viewCommands.afterApply(showSaveButtonCommand);
    }

    /**
     * Each command passes a tag and its strategy class to ViewCommand; apply re-invokes the
     * matching view method when the queue is replayed.
     */
    public class ClearSearchCommand extends ViewCommand<LookupsView> {
        ClearSearchCommand() {
            super("clearSearchView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LookupsView mvpView) {
            mvpView.clearSearchView();
        }
    }

    public class NeedChooseParentCommand extends ViewCommand<LookupsView> {
        NeedChooseParentCommand() {
            super("needChooseParent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LookupsView mvpView) {
            mvpView.needChooseParent();
        }
    }

    public class ShowProgressCommand extends ViewCommand<LookupsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LookupsView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * This command and UpdateListCommand are the only two that carry arguments, and they store
     * them in public final fields for replay.
     */
    public class SetRecordLookupsCommand extends ViewCommand<LookupsView> {
        public final List<RecordLookup> lookupList;

        SetRecordLookupsCommand(List<RecordLookup> lookupList) {
            super("setRecordLookups", AddToEndSingleStrategy.class);
            this.lookupList = lookupList;
        }

        @Override
        public void apply(LookupsView mvpView) {
            mvpView.setRecordLookups(lookupList);
        }
    }

    public class HideProgressCommand extends ViewCommand<LookupsView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LookupsView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowEmptyStateCommand extends ViewCommand<LookupsView> {
        ShowEmptyStateCommand() {
            super("showEmptyState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LookupsView mvpView) {
            mvpView.showEmptyState();
        }
    }

    public class HideEmptyStateCommand extends ViewCommand<LookupsView> {
        HideEmptyStateCommand() {
            super("hideEmptyState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LookupsView mvpView) {
            mvpView.hideEmptyState();
        }
    }

    public class UpdateListCommand extends ViewCommand<LookupsView> {
        public final RecordLookup lookup;

        UpdateListCommand(RecordLookup lookup) {
            super("updateList", AddToEndSingleStrategy.class);
            this.lookup = lookup;
        }

        @Override
        public void apply(LookupsView mvpView) {
            mvpView.updateList(lookup);
        }
    }

    /**
     * Its tag string differs from the view method's name; apply still calls hideSaveButton.
     */
    public class HideSaveButtonCommand extends ViewCommand<LookupsView> {
        HideSaveButtonCommand() {
            super("hideBtnSave", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LookupsView mvpView) {
            mvpView.hideSaveButton();
        }
    }

    public class ShowSaveButtonCommand extends ViewCommand<LookupsView> {
        ShowSaveButtonCommand() {
            super("showBtnSave", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LookupsView mvpView) {
            mvpView.showSaveButton();
        }
    }
}
