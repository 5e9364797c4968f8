/*
 * Profile-screen view state: every ProfileView call becomes a command object that is recorded in
 * viewCommands and forwarded to each attached view. Each override follows one order: build the
 * command, call beforeApply so the queue holds it by its strategy, then, only if a view is
 * attached, call the same method on every view and finish with afterApply. A view attached later
 * receives the queued commands through each command's apply, which calls the matching view method
 * with the stored argument.
 */
package unnamed;

import com.obretro.data.remote.dto.company.CompanyDto;
import com.obretro.data.remote.dto.get_user_data.User;
import com.obretro.data.remote.dto.ui_response.UiSection;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class ProfileViewState extends MvpViewState<ProfileView> implements ProfileView {
    @Override
    public void startSync() {
        // Uses OneExecutionStateStrategy. It runs on the views attached now, or waits until a view
        // attaches, and is removed from the queue after it has run once.
        StartSyncCommand command = new StartSyncCommand();
        // beforeApply comes first so the command is queued even when no view is attached right
        // now.
        this.viewCommands.beforeApply(command);
        // With no view attached, the call ends here and the command stays in the queue for the
        // next view.
        if (!this.hasNotView()) {
            Iterator<ProfileView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProfileView view = iterator.next();
                view.startSync();
            }

            // afterApply lets the strategy drop or keep the command now that the current views
            // have run it.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void setUiSections(List<ValuePair<String, UiSection>> pairs) {
        // The list is stored by reference, so a later replay hands views the same list object.
        SetUiSectionsCommand command = new SetUiSectionsCommand(pairs);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<ProfileView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProfileView view = iterator.next();
                view.setUiSections(pairs);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void setUser(User user) {
        // Also one-shot: a user set while no view is attached reaches the next view once and is
        // then dropped.
        SetUserCommand command = new SetUserCommand(user);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<ProfileView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProfileView view = iterator.next();
                view.setUser(user);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void validatePasswordFields() {
        // Kept under AddToEndSingleStrategy, so a view attached later runs the validation again.
        ValidatePasswordFieldsCommand command = new ValidatePasswordFieldsCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<ProfileView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProfileView view = iterator.next();
                view.validatePasswordFields();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void setTitle(String s) {
        SetTitleCommand command = new SetTitleCommand(s);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<ProfileView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProfileView view = iterator.next();
                view.setTitle(s);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void finish() {
        // finish is kept in the queue after it runs, so a view that attaches afterwards is also
        // finished.
        FinishCommand command = new FinishCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<ProfileView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProfileView view = iterator.next();
                view.finish();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void closeScreen() {
        // closeScreen is handled like finish: the latest call stays queued and is applied to later
        // views.
        CloseScreenCommand command = new CloseScreenCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<ProfileView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProfileView view = iterator.next();
                view.closeScreen();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void setCompany(CompanyDto company) {
        // Like setUser, the company is delivered once rather than kept for later views.
        SetCompanyCommand command = new SetCompanyCommand(company);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<ProfileView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProfileView view = iterator.next();
                view.setCompany(company);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showDialogUnsavedChanges() {
        // The dialog command stays queued after it runs, so a view attached later shows the dialog
        // again.
        ShowUnsavedChangesDialogCommand command = new ShowUnsavedChangesDialogCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<ProfileView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProfileView view = iterator.next();
                view.showDialogUnsavedChanges();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void setSyncStatus(Result<Boolean> status) {
        // Only the newest status stays queued, so a newly attached view sees the latest one.
        SetSyncStatusCommand command = new SetSyncStatusCommand(status);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<ProfileView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProfileView view = iterator.next();
                view.setSyncStatus(status);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Each command passes its method name as the tag and a strategy class to ViewCommand. apply
     * calls the view method again with the captured argument.
     */
    public class SetUiSectionsCommand extends ViewCommand<ProfileView> {
        public final List<ValuePair<String, UiSection>> pairs;

        @Override
        public void apply(ProfileView view) {
            view.setUiSections(this.pairs);
        }

        SetUiSectionsCommand(List<ValuePair<String, UiSection>> pairs) {
            // AddToEndSingleStrategy replaces any earlier queued command of this type, so only the
            // latest sections list is replayed.
            super("setUiSections", AddToEndSingleStrategy.class);
            this.pairs = pairs;
        }
    }

    public class SetSyncStatusCommand extends ViewCommand<ProfileView> {
        public final Result<Boolean> status;

        @Override
        public void apply(ProfileView view) {
            view.setSyncStatus(this.status);
        }

        SetSyncStatusCommand(Result<Boolean> status) {
            // AddToEndSingle: only the latest sync status is kept and replayed on reattach.
            super("setSyncStatus", AddToEndSingleStrategy.class);
            this.status = status;
        }
    }

    public class SetTitleCommand extends ViewCommand<ProfileView> {
        public final String title;

        @Override
        public void apply(ProfileView view) {
            view.setTitle(this.title);
        }

        SetTitleCommand(String title) {
            // Only the newest title stays queued for views that attach later.
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }
    }

    public class SetCompanyCommand extends ViewCommand<ProfileView> {
        public final CompanyDto company;

        @Override
        public void apply(ProfileView view) {
            view.setCompany(this.company);
        }

        SetCompanyCommand(CompanyDto company) {
            // OneExecutionStateStrategy removes this command from the queue once a view has
            // applied it.
            super("setCompany", OneExecutionStateStrategy.class);
            this.company = company;
        }
    }

    public class ShowUnsavedChangesDialogCommand extends ViewCommand<ProfileView> {
        @Override
        public void apply(ProfileView view) {
            view.showDialogUnsavedChanges();
        }

        ShowUnsavedChangesDialogCommand() {
            super("showDialogUnsavedChanges", AddToEndSingleStrategy.class);
        }
    }

    public class CloseScreenCommand extends ViewCommand<ProfileView> {
        @Override
        public void apply(ProfileView view) {
            view.closeScreen();
        }

        CloseScreenCommand() {
            super("closeScreen", AddToEndSingleStrategy.class);
        }
    }

    public class StartSyncCommand extends ViewCommand<ProfileView> {
        @Override
        public void apply(ProfileView view) {
            view.startSync();
        }

        StartSyncCommand() {
            // A started sync is not replayed to views that attach after it has run once.
            super("startSync", OneExecutionStateStrategy.class);
        }
    }

    public class SetUserCommand extends ViewCommand<ProfileView> {
        public final User user;

        @Override
        public void apply(ProfileView view) {
            view.setUser(this.user);
        }

        SetUserCommand(User user) {
            // One-shot like startSync: the user reaches at most the views present when it first
            // runs.
            super("setUser", OneExecutionStateStrategy.class);
            this.user = user;
        }
    }

    public class FinishCommand extends ViewCommand<ProfileView> {
        @Override
        public void apply(ProfileView view) {
            view.finish();
        }

        FinishCommand() {
            super("finish", AddToEndSingleStrategy.class);
        }
    }

    public class ValidatePasswordFieldsCommand extends ViewCommand<ProfileView> {
        @Override
        public void apply(ProfileView view) {
            view.validatePasswordFields();
        }

        ValidatePasswordFieldsCommand() {
            super("validatePasswordFields", AddToEndSingleStrategy.class);
        }
    }
}
