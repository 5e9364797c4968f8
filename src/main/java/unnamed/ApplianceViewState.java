/*
 * Moxy view state for ApplianceView, standing between the presenter and the attached views. Each
 * call builds a command holding its arguments and queues it with beforeApply. If any view is
 * attached, it then runs the call on every attached view and calls afterApply. Under
 * OneExecutionStateStrategy, beforeApply adds the command to the queue and afterApply removes it.
 * A call made with no view attached therefore stays queued, is replayed once to the next view that
 * attaches, and is then dropped.
 */
package unnamed;

import com.obretro.data.remote.dto.certificates.response.RecordGroup;
import java.util.Set;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each view call as a command so it can be replayed to views that attach later.
 */
public class ApplianceViewState extends MvpViewState<ApplianceView> implements ApplianceView {

    @Override
    public void showSectionFragment() {
        // Every method here follows this pattern. For example, showSectionFragment called during a
        // configuration change, with no view attached, returns before afterApply. The command
        // stays queued, the recreated screen receives it once on attach, and a later attach gets
        // nothing.
        ShowSectionFragmentCommand command = new ShowSectionFragmentCommand();
        viewCommands.beforeApply(command);
        // Returning without afterApply is what keeps the queued command alive until a view
        // attaches.
        if (hasNotView()) {
            return;
        }
        // All attached views get the call before the command is removed from the queue.
        for (ApplianceView view : views) {
            view.showSectionFragment();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onSaveSuccess() {
        OnSaveSuccessCommand command = new OnSaveSuccessCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ApplianceView view : views) {
            view.onSaveSuccess();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onExit() {
        OnExitCommand command = new OnExitCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ApplianceView view : views) {
            view.onExit();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showUnsavedChangesDialog() {
        // A call to show the unsaved-changes dialog made while no view is attached reaches only
        // the next view; later recreations do not show it again.
        ShowUnsavedChangesDialogCommand command = new ShowUnsavedChangesDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ApplianceView view : views) {
            view.showUnsavedChangesDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onDeleteCertificateData(long l1) {
        // The id is copied into the command, so a replay passes the same value even if the
        // presenter has moved on.
        OnDeleteCertificateDataCommand command = new OnDeleteCertificateDataCommand(l1);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ApplianceView view : views) {
            view.onDeleteCertificateData(l1);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onRecordGroupPut(long sectionId, RecordGroup group) {
        // The command keeps sectionId and a reference to the RecordGroup object, not a copy;
        // changes made to that group before a replay show up in the replayed call.
        OnRecordGroupPutCommand command = new OnRecordGroupPutCommand(sectionId, group);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ApplianceView view : views) {
            view.onRecordGroupPut(sectionId, group);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onRecordGroupRemoved(long sectionId, RecordGroup group) {
        OnRecordGroupRemovedCommand command = new OnRecordGroupRemovedCommand(sectionId, group);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ApplianceView view : views) {
            view.onRecordGroupRemoved(sectionId, group);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void removeRecordGroupsFromCertificates(Set<Long> dataListGroupIds, Long... localRecordGroupIds) {
        // The set and the varargs array are stored as given, so a replay passes those same objects
        // and any change to them after the call changes what a late view receives.
        RemoveRecordGroupsFromCertificatesCommand command = new RemoveRecordGroupsFromCertificatesCommand(dataListGroupIds, localRecordGroupIds);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ApplianceView view : views) {
            view.removeRecordGroupsFromCertificates(dataListGroupIds, localRecordGroupIds);
        }
        viewCommands.afterApply(command);
    }

    public class ShowSectionFragmentCommand extends ViewCommand<ApplianceView> {
        ShowSectionFragmentCommand() {
            // The string is the command's tag and the class is its strategy; every command class
            // here uses OneExecutionStateStrategy, matching the view's annotation.
            super("showSectionFragment", OneExecutionStateStrategy.class);
        }

        /**
         * Runs when the queue replays the command to a newly attached view, repeating the original
         * call.
         */
        @Override
        public void apply(ApplianceView mvpView) {
            mvpView.showSectionFragment();
        }
    }

    public class OnSaveSuccessCommand extends ViewCommand<ApplianceView> {
        OnSaveSuccessCommand() {
            super("onSaveSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplianceView mvpView) {
            mvpView.onSaveSuccess();
        }
    }

    public class OnExitCommand extends ViewCommand<ApplianceView> {
        OnExitCommand() {
            super("onExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplianceView mvpView) {
            mvpView.onExit();
        }
    }

    public class ShowUnsavedChangesDialogCommand extends ViewCommand<ApplianceView> {
        ShowUnsavedChangesDialogCommand() {
            super("showUnsavedChangesDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplianceView mvpView) {
            mvpView.showUnsavedChangesDialog();
        }
    }

    public class OnDeleteCertificateDataCommand extends ViewCommand<ApplianceView> {
        /**
         * The value passed to onDeleteCertificateData, kept for replay.
         */
        public final long l1;

        OnDeleteCertificateDataCommand(long l1) {
            super("onDeleteCertificateData", OneExecutionStateStrategy.class);
            this.l1 = l1;
        }

        @Override
        public void apply(ApplianceView mvpView) {
            mvpView.onDeleteCertificateData(l1);
        }
    }

    public class OnRecordGroupPutCommand extends ViewCommand<ApplianceView> {
        public final long sectionId;
        public final RecordGroup group;

        OnRecordGroupPutCommand(long sectionId, RecordGroup group) {
            super("onRecordGroupPut", OneExecutionStateStrategy.class);
            this.sectionId = sectionId;
            this.group = group;
        }

        @Override
        public void apply(ApplianceView mvpView) {
            mvpView.onRecordGroupPut(sectionId, group);
        }
    }

    public class OnRecordGroupRemovedCommand extends ViewCommand<ApplianceView> {
        public final long sectionId;
        public final RecordGroup group;

        OnRecordGroupRemovedCommand(long sectionId, RecordGroup group) {
            super("onRecordGroupRemoved", OneExecutionStateStrategy.class);
            this.sectionId = sectionId;
            this.group = group;
        }

        @Override
        public void apply(ApplianceView mvpView) {
            mvpView.onRecordGroupRemoved(sectionId, group);
        }
    }

    public class RemoveRecordGroupsFromCertificatesCommand extends ViewCommand<ApplianceView> {
        public final Set<Long> dataListGroupIds;
        /**
         * Kept as Long[] because the view method takes Long varargs; apply passes the array
         * straight back.
         */
        public final Long[] localRecordGroupIds;

        RemoveRecordGroupsFromCertificatesCommand(Set<Long> dataListGroupIds, Long... localRecordGroupIds) {
            super("removeRecordGroupsFromCertificates", OneExecutionStateStrategy.class);
            this.dataListGroupIds = dataListGroupIds;
            this.localRecordGroupIds = localRecordGroupIds;
        }

        @Override
        public void apply(ApplianceView mvpView) {
            mvpView.removeRecordGroupsFromCertificates(dataListGroupIds, localRecordGroupIds);
        }
    }
}
