package unnamed;

import com.obretro.data.remote.dto.ui_response.UiEntity;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Each HomeView call is recorded as a command before it reaches the attached views, so a view that
 * attaches later is replayed the same call.
 */
public class HomeViewState extends MvpViewState<HomeView> implements HomeView {
    @Override
    public void startSync() {
        StartSyncCommand startSyncCommand = new StartSyncCommand();
        // The command is registered before the no-view check, so a call made while no view is
        // attached is still kept for replay.
        viewCommands.beforeApply(startSyncCommand);

        if (hasNotView()) {
            return;
        }

        for (HomeView view : views) {
            view.startSync();
        }

        // afterApply runs only when at least one view received the call; with no view attached the
        // early return skips it.
        viewCommands.afterApply(startSyncCommand);
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this kind, so repeated startSync
     * calls replay once.
     */
    public class StartSyncCommand extends ViewCommand<HomeView> {
        StartSyncCommand() {
            super("startSync", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.startSync();
        }
    }

    @Override
    public void hideWarning() {
        HideWarningCommand hideWarningCommand = new HideWarningCommand();
        viewCommands.beforeApply(hideWarningCommand);

        if (hasNotView()) {
            return;
        }

        for (HomeView view : views) {
            view.hideWarning();
        }

        viewCommands.afterApply(hideWarningCommand);
    }

    public class HideWarningCommand extends ViewCommand<HomeView> {
        HideWarningCommand() {
            super("hideWarning", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.hideWarning();
        }
    }

    @Override
    public void showNoInternet() {
        ShowNoInternetCommand showNoInternetCommand = new ShowNoInternetCommand();
        viewCommands.beforeApply(showNoInternetCommand);

        if (hasNotView()) {
            return;
        }

        for (HomeView view : views) {
            view.showNoInternet();
        }

        viewCommands.afterApply(showNoInternetCommand);
    }

    public class ShowNoInternetCommand extends ViewCommand<HomeView> {
        ShowNoInternetCommand() {
            super("showNoInternet", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showNoInternet();
        }
    }

    @Override
    public void showFormsOnHome(List<UiEntity> forms) {
        // The list is held by reference, not copied, so later changes to it show up when the
        // command is replayed.
        ShowFormsOnHomeCommand showFormsOnHomeCommand = new ShowFormsOnHomeCommand(forms);
        viewCommands.beforeApply(showFormsOnHomeCommand);

        if (hasNotView()) {
            return;
        }

        for (HomeView view : views) {
            view.showFormsOnHome(forms);
        }

        viewCommands.afterApply(showFormsOnHomeCommand);
    }

    /**
     * Only the last forms list survives in the replay queue, so a reattached view sees the most
     * recent forms only.
     */
    public class ShowFormsOnHomeCommand extends ViewCommand<HomeView> {
        public final List<UiEntity> forms;

        ShowFormsOnHomeCommand(List<UiEntity> forms) {
            super("showFormsOnHome", AddToEndSingleStrategy.class);
            this.forms = forms;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showFormsOnHome(forms);
        }
    }

    @Override
    public void handleIntercomPush() {
        HandleIntercomPushCommand handleIntercomPushCommand = new HandleIntercomPushCommand();
        viewCommands.beforeApply(handleIntercomPushCommand);

        if (hasNotView()) {
            return;
        }

        for (HomeView view : views) {
            view.handleIntercomPush();
        }

        viewCommands.afterApply(handleIntercomPushCommand);
    }

    public class HandleIntercomPushCommand extends ViewCommand<HomeView> {
        HandleIntercomPushCommand() {
            super("handleIntercomPush", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.handleIntercomPush();
        }
    }

    @Override
    public void showWarning(int warningTextId) {
        ShowWarningCommand showWarningCommand = new ShowWarningCommand(warningTextId);
        viewCommands.beforeApply(showWarningCommand);

        if (hasNotView()) {
            return;
        }

        for (HomeView view : views) {
            view.showWarning(warningTextId);
        }

        viewCommands.afterApply(showWarningCommand);
    }

    /**
     * The stored id is passed straight back to showWarning on replay; with the add-to-end-single
     * strategy only the newest warning id is replayed.
     */
    public class ShowWarningCommand extends ViewCommand<HomeView> {
        public final int warningId;

        ShowWarningCommand(int warningId) {
            super("showWarning", AddToEndSingleStrategy.class);
            this.warningId = warningId;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showWarning(warningId);
        }
    }
}
