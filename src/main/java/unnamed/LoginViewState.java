package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records LoginView calls: the form's state is kept for a recreated screen, the rest runs once.
 */
public class LoginViewState extends MvpViewState<LoginView> implements LoginView {

    @Override
    public void onSyncEvent(Result<Boolean> syncEvent) {
        OnSyncEventCommand onSyncEventCommand = new OnSyncEventCommand(syncEvent);
        viewCommands.beforeApply(onSyncEventCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.onSyncEvent(syncEvent);
        }

        viewCommands.afterApply(onSyncEventCommand);
    }

    @Override
    public void setRememberMe(boolean value) {
        SetRememberMeCommand setRememberMeCommand = new SetRememberMeCommand(value);
        viewCommands.beforeApply(setRememberMeCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.setRememberMe(value);
        }

        viewCommands.afterApply(setRememberMeCommand);
    }

    @Override
    public void fillCredentials(String email, String password) {
        FillCredentialsCommand fillCredentialsCommand = new FillCredentialsCommand(email, password);
        viewCommands.beforeApply(fillCredentialsCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.fillCredentials(email, password);
        }

        viewCommands.afterApply(fillCredentialsCommand);
    }

    @Override
    public void showVersion(String versionName) {
        ShowVersionCommand showVersionCommand = new ShowVersionCommand(versionName);
        viewCommands.beforeApply(showVersionCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showVersion(versionName);
        }

        viewCommands.afterApply(showVersionCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onAuthenticated() {
        OnAuthenticatedCommand onAuthenticatedCommand = new OnAuthenticatedCommand();
        viewCommands.beforeApply(onAuthenticatedCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.onAuthenticated();
        }

        viewCommands.afterApply(onAuthenticatedCommand);
    }

    @Override
    public void showConnectionError() {
        ShowConnectionErrorCommand showConnectionErrorCommand = new ShowConnectionErrorCommand();
        viewCommands.beforeApply(showConnectionErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showConnectionError();
        }

        viewCommands.afterApply(showConnectionErrorCommand);
    }

    @Override
    public void showNoInternetError() {
        ShowNoInternetErrorCommand showNoInternetErrorCommand = new ShowNoInternetErrorCommand();
        viewCommands.beforeApply(showNoInternetErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showNoInternetError();
        }

        viewCommands.afterApply(showNoInternetErrorCommand);
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showErrorMessage(message);
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    @Override
    public void showUnknownError() {
        ShowUnknownErrorCommand showUnknownErrorCommand = new ShowUnknownErrorCommand();
        viewCommands.beforeApply(showUnknownErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showUnknownError();
        }

        viewCommands.afterApply(showUnknownErrorCommand);
    }

    public class OnSyncEventCommand extends ViewCommand<LoginView> {
        public final Result<Boolean> syncEvent;

        OnSyncEventCommand(Result<Boolean> syncEvent) {
            super("onSyncEvent", OneExecutionStateStrategy.class);
            this.syncEvent = syncEvent;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onSyncEvent(syncEvent);
        }
    }

    public class SetRememberMeCommand extends ViewCommand<LoginView> {
        public final boolean value;

        SetRememberMeCommand(boolean value) {
            super("setRememberMe", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.setRememberMe(value);
        }
    }

    public class FillCredentialsCommand extends ViewCommand<LoginView> {
        public final String email;
        public final String password;

        FillCredentialsCommand(String email, String password) {
            super("fillCredentials", AddToEndSingleStrategy.class);
            this.email = email;
            this.password = password;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.fillCredentials(email, password);
        }
    }

    public class ShowVersionCommand extends ViewCommand<LoginView> {
        public final String versionName;

        ShowVersionCommand(String versionName) {
            super("showVersion", AddToEndSingleStrategy.class);
            this.versionName = versionName;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showVersion(versionName);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<LoginView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<LoginView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnAuthenticatedCommand extends ViewCommand<LoginView> {
        OnAuthenticatedCommand() {
            super("onAuthenticated", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onAuthenticated();
        }
    }

    public class ShowConnectionErrorCommand extends ViewCommand<LoginView> {
        ShowConnectionErrorCommand() {
            super("showConnectionError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showConnectionError();
        }
    }

    public class ShowNoInternetErrorCommand extends ViewCommand<LoginView> {
        ShowNoInternetErrorCommand() {
            super("showNoInternetError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showNoInternetError();
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<LoginView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }

    public class ShowUnknownErrorCommand extends ViewCommand<LoginView> {
        ShowUnknownErrorCommand() {
            super("showUnknownError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showUnknownError();
        }
    }
}
