package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Every login command uses OneExecutionStateStrategy, so each call is delivered once and is not
 * replayed to a view that attaches later.
 */
public class LoginViewState2 extends MvpViewState<LoginView> implements LoginView {
    @Override
    public void showPasswordValid() {
        PasswordValidCommand passwordValidCommand = new PasswordValidCommand();
        // The command goes through beforeApply even when no view is attached, so the strategy
        // still sees the call.
        viewCommands.beforeApply(passwordValidCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showPasswordValid();
        }

        // Skipped by the early return when no view is attached.
        viewCommands.afterApply(passwordValidCommand);
    }

    @Override
    public void showPasswordMustNotBeEmpty() {
        PasswordMustNotBeEmptyCommand passwordMustNotBeEmptyCommand = new PasswordMustNotBeEmptyCommand();
        viewCommands.beforeApply(passwordMustNotBeEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showPasswordMustNotBeEmpty();
        }

        viewCommands.afterApply(passwordMustNotBeEmptyCommand);
    }

    @Override
    public void enableButton() {
        EnableButtonCommand enableButtonCommand = new EnableButtonCommand();
        viewCommands.beforeApply(enableButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.enableButton();
        }

        viewCommands.afterApply(enableButtonCommand);
    }

    @Override
    public void showEmailValid() {
        EmailValidCommand emailValidCommand = new EmailValidCommand();
        viewCommands.beforeApply(emailValidCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showEmailValid();
        }

        viewCommands.afterApply(emailValidCommand);
    }

    @Override
    public void disableButton() {
        DisableButtonCommand disableButtonCommand = new DisableButtonCommand();
        viewCommands.beforeApply(disableButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.disableButton();
        }

        viewCommands.afterApply(disableButtonCommand);
    }

    @Override
    public void showEmailNotValid() {
        EmailNotValidCommand emailNotValidCommand = new EmailNotValidCommand();
        viewCommands.beforeApply(emailNotValidCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showEmailNotValid();
        }

        viewCommands.afterApply(emailNotValidCommand);
    }

    @Override
    public void showEmailMustNotBeEmpty() {
        EmailMustNotBeEmptyCommand emailMustNotBeEmptyCommand = new EmailMustNotBeEmptyCommand();
        viewCommands.beforeApply(emailMustNotBeEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showEmailMustNotBeEmpty();
        }

        viewCommands.afterApply(emailMustNotBeEmptyCommand);
    }

    public class DisableButtonCommand extends ViewCommand<LoginView> {
        DisableButtonCommand() {
            super("disableButton", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.disableButton();
        }
    }

    public class EnableButtonCommand extends ViewCommand<LoginView> {
        EnableButtonCommand() {
            super("enableButton", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.enableButton();
        }
    }

    /**
     * The command tag "passwordValid" differs from the method name showPasswordValid; the strategy
     * goes by the tag and the class, not by the method name.
     */
    public class PasswordValidCommand extends ViewCommand<LoginView> {
        PasswordValidCommand() {
            super("passwordValid", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showPasswordValid();
        }
    }

    public class PasswordMustNotBeEmptyCommand extends ViewCommand<LoginView> {
        PasswordMustNotBeEmptyCommand() {
            super("passwordMustNotBeEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showPasswordMustNotBeEmpty();
        }
    }

    public class EmailValidCommand extends ViewCommand<LoginView> {
        EmailValidCommand() {
            super("emailValid", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showEmailValid();
        }
    }

    public class EmailNotValidCommand extends ViewCommand<LoginView> {
        EmailNotValidCommand() {
            super("emailNotValid", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showEmailNotValid();
        }
    }

    public class EmailMustNotBeEmptyCommand extends ViewCommand<LoginView> {
        EmailMustNotBeEmptyCommand() {
            super("emailMustNotBeEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showEmailMustNotBeEmpty();
        }
    }
}
