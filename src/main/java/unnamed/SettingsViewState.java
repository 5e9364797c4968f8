/*
 * Stands between the presenter and its views. Each SettingsView call is wrapped in a command,
 * recorded in viewCommands according to its strategy, then forwarded to every attached view. When
 * a view attaches later, Moxy replays the commands still queued, so the strategy set in each
 * command's constructor decides what survives. Every method follows the same order: build the
 * command, call beforeApply, return if there is no view, deliver to each view, then call
 * afterApply.
 */
package unnamed;

import com.obretro.data.remote.dto.company.CompanyDto;
import com.obretro.data.remote.dto.get_user_data.User;
import com.obretro.data.remote.dto.ui_response.UiSection;
import java.util.List;
import kotlin.Pair;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for SettingsView: the shown content (sections, title, user, company) is kept for a
 * view that attaches later; answers and progress reach only the views attached when they come.
 */
public class SettingsViewState extends MvpViewState<SettingsView> implements SettingsView {
    /**
     * Sync progress from ProgressView. Its command is one-execution, so an event that arrives with
     * no view attached waits in the queue and is delivered once to the next view.
     */
    @Override
    public void onSyncEvent(Result<Boolean> syncEvent) {
        OnSyncEventCommand onSyncEventCommand = new OnSyncEventCommand(syncEvent);
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached. Without it, the event would be lost for a later view.
        viewCommands.beforeApply(onSyncEventCommand);

        // Returning here also skips afterApply, which is what removes one-execution commands. The
        // command therefore stays queued until a view attaches.
        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.onSyncEvent(syncEvent);
        }

        // Reached only after every attached view has the event, so removal never happens before
        // delivery.
        viewCommands.afterApply(onSyncEventCommand);
    }

    /**
     * Holds the event so a replay can call onSyncEvent with the same value. The first constructor
     * argument is the command's tag.
     */
    public class OnSyncEventCommand extends ViewCommand<SettingsView> {
        public final Result<Boolean> syncEvent;

        OnSyncEventCommand(Result<Boolean> syncEvent) {
            super("onSyncEvent", OneExecutionStateStrategy.class);
            this.syncEvent = syncEvent;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.onSyncEvent(syncEvent);
        }
    }

    /**
     * Example: showSections(A) with no view, then showSections(B). The second beforeApply drops A,
     * so a view that attaches later receives only B.
     */
    @Override
    public void showSections(List<Pair<String, UiSection>> sections) {
        ShowSectionsCommand showSectionsCommand = new ShowSectionsCommand(sections);
        viewCommands.beforeApply(showSectionsCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showSections(sections);
        }

        viewCommands.afterApply(showSectionsCommand);
    }

    public class ShowSectionsCommand extends ViewCommand<SettingsView> {
        public final List<Pair<String, UiSection>> sections;

        ShowSectionsCommand(List<Pair<String, UiSection>> sections) {
            // AddToEndSingleStrategy matches earlier commands by class, so at most one
            // ShowSectionsCommand is ever queued.
            super("showSections", AddToEndSingleStrategy.class);
            this.sections = sections;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showSections(sections);
        }
    }

    /**
     * Same replace-the-last rule as showSections: only the newest title waits for a late view.
     */
    @Override
    public void showTitle(String title) {
        ShowTitleCommand showTitleCommand = new ShowTitleCommand(title);
        viewCommands.beforeApply(showTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showTitle(title);
        }

        viewCommands.afterApply(showTitleCommand);
    }

    public class ShowTitleCommand extends ViewCommand<SettingsView> {
        public final String title;

        ShowTitleCommand(String title) {
            super("showTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showTitle(title);
        }
    }

    /**
     * Only the newest User is kept, and the command holds the reference that was passed in.
     */
    @Override
    public void showUser(User user) {
        ShowUserCommand showUserCommand = new ShowUserCommand(user);
        viewCommands.beforeApply(showUserCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showUser(user);
        }

        viewCommands.afterApply(showUserCommand);
    }

    public class ShowUserCommand extends ViewCommand<SettingsView> {
        public final User user;

        ShowUserCommand(User user) {
            super("showUser", AddToEndSingleStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showUser(user);
        }
    }

    /**
     * As with showUser, only the latest CompanyDto survives for replay.
     */
    @Override
    public void showCompany(CompanyDto company) {
        ShowCompanyCommand showCompanyCommand = new ShowCompanyCommand(company);
        viewCommands.beforeApply(showCompanyCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showCompany(company);
        }

        viewCommands.afterApply(showCompanyCommand);
    }

    public class ShowCompanyCommand extends ViewCommand<SettingsView> {
        public final CompanyDto company;

        ShowCompanyCommand(CompanyDto company) {
            super("showCompany", AddToEndSingleStrategy.class);
            this.company = company;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showCompany(company);
        }
    }

    /**
     * One-execution: if no view is attached, the notice waits and is shown once to the next view.
     */
    @Override
    public void showNoChanges() {
        ShowNoChangesCommand showNoChangesCommand = new ShowNoChangesCommand();
        viewCommands.beforeApply(showNoChangesCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showNoChanges();
        }

        viewCommands.afterApply(showNoChangesCommand);
    }

    public class ShowNoChangesCommand extends ViewCommand<SettingsView> {
        ShowNoChangesCommand() {
            super("showNoChanges", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showNoChanges();
        }
    }

    /**
     * Queued once and removed after delivery, so a recreated screen does not ask for the password
     * again.
     */
    @Override
    public void showPasswordConfirmation() {
        ShowPasswordConfirmationCommand showPasswordConfirmationCommand = new ShowPasswordConfirmationCommand();
        viewCommands.beforeApply(showPasswordConfirmationCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showPasswordConfirmation();
        }

        viewCommands.afterApply(showPasswordConfirmationCommand);
    }

    public class ShowPasswordConfirmationCommand extends ViewCommand<SettingsView> {
        ShowPasswordConfirmationCommand() {
            super("showPasswordConfirmation", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showPasswordConfirmation();
        }
    }

    /**
     * Delivered once per call. Two calls made with no view attached queue two separate commands,
     * so the dialog is shown twice on attach.
     */
    @Override
    public void showUnsavedChangesDialog() {
        ShowUnsavedChangesDialogCommand showUnsavedChangesDialogCommand = new ShowUnsavedChangesDialogCommand();
        viewCommands.beforeApply(showUnsavedChangesDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showUnsavedChangesDialog();
        }

        viewCommands.afterApply(showUnsavedChangesDialogCommand);
    }

    public class ShowUnsavedChangesDialogCommand extends ViewCommand<SettingsView> {
        ShowUnsavedChangesDialogCommand() {
            super("showUnsavedChangesDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showUnsavedChangesDialog();
        }
    }

    /**
     * closeScreen and finish are both one-execution. Either one, if called before a view attaches,
     * runs on the first view that does.
     */
    @Override
    public void closeScreen() {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand();
        viewCommands.beforeApply(closeScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.closeScreen();
        }

        viewCommands.afterApply(closeScreenCommand);
    }

    public class CloseScreenCommand extends ViewCommand<SettingsView> {
        CloseScreenCommand() {
            super("closeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.closeScreen();
        }
    }

    @Override
    public void finish() {
        FinishCommand finishCommand = new FinishCommand();
        viewCommands.beforeApply(finishCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.finish();
        }

        viewCommands.afterApply(finishCommand);
    }

    /**
     * There are no arguments to keep, so the command only names itself and its strategy.
     */
    public class FinishCommand extends ViewCommand<SettingsView> {
        FinishCommand() {
            super("finish", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.finish();
        }
    }
}
