/*
 * Moxy view state for ValidationView with nine commands, all using OneExecutionStateStrategy. Each
 * call queues its command before the view check. With views attached, every view gets the call and
 * afterApply then removes the command from the queue. With no view, the command stays queued and
 * is delivered once when a view attaches, then removed. For example, enableButton then
 * disableButton while detached reach the next view in that order, and a later attach receives
 * neither.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LoginViewState2 extends MvpViewState<ValidationView> implements ValidationView {
    @Override
    public void showPasswordValid() {
        PasswordValidCommand passwordValidCommand = new PasswordValidCommand();
        // Queuing happens before the return, so validation results sent while detached are still
        // delivered once on attach.
        viewCommands.beforeApply(passwordValidCommand);

        if (hasNotView()) {
            return;
        }

        for (ValidationView view : views) {
            view.showPasswordValid();
        }

        // For a one-execution command, afterApply takes it out of the queue, so it is not replayed
        // on a later attach.
        viewCommands.afterApply(passwordValidCommand);
    }

    @Override
    public void showPasswordMustNotBeEmpty() {
        PasswordMustNotBeEmptyCommand passwordMustNotBeEmptyCommand = new PasswordMustNotBeEmptyCommand();
        viewCommands.beforeApply(passwordMustNotBeEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for (ValidationView view : views) {
            view.showPasswordMustNotBeEmpty();
        }

        viewCommands.afterApply(passwordMustNotBeEmptyCommand);
    }

    /**
     * enableButton and disableButton are separate one-shot commands, so queued copies of both are
     * all delivered in call order; whichever ran last decides the button's state.
     */
    @Override
    public void enableButton() {
        EnableButtonCommand enableButtonCommand = new EnableButtonCommand();
        viewCommands.beforeApply(enableButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (ValidationView view : views) {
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

        for (ValidationView view : views) {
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

        for (ValidationView view : views) {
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

        for (ValidationView view : views) {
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

        for (ValidationView view : views) {
            view.showEmailMustNotBeEmpty();
        }

        viewCommands.afterApply(emailMustNotBeEmptyCommand);
    }

    /**
     * onSaveClicked goes through the same one-shot queue, so a view attached after the call still
     * receives it once.
     */
    @Override
    public void onSaveClicked() {
        OnSaveClickedCommand onSaveClickedCommand = new OnSaveClickedCommand();
        viewCommands.beforeApply(onSaveClickedCommand);

        if (hasNotView()) {
            return;
        }

        for (ValidationView view : views) {
            view.onSaveClicked();
        }

        viewCommands.afterApply(onSaveClickedCommand);
    }

    @Override
    public void showDescriptionError() {
        ShowDescriptionErrorCommand showDescriptionErrorCommand = new ShowDescriptionErrorCommand();
        viewCommands.beforeApply(showDescriptionErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ValidationView view : views) {
            view.showDescriptionError();
        }

        viewCommands.afterApply(showDescriptionErrorCommand);
    }

    /**
     * Each nested command only calls the matching view method on replay and carries no state.
     */
    public class DisableButtonCommand extends ViewCommand<ValidationView> {
        DisableButtonCommand() {
            super("disableButton", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ValidationView mvpView) {
            mvpView.disableButton();
        }
    }

    public class EnableButtonCommand extends ViewCommand<ValidationView> {
        EnableButtonCommand() {
            super("enableButton", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ValidationView mvpView) {
            mvpView.enableButton();
        }
    }

    /**
     * The tag string need not equal the method name; here passwordValid maps to showPasswordValid.
     */
    public class PasswordValidCommand extends ViewCommand<ValidationView> {
        PasswordValidCommand() {
            super("passwordValid", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ValidationView mvpView) {
            mvpView.showPasswordValid();
        }
    }

    public class PasswordMustNotBeEmptyCommand extends ViewCommand<ValidationView> {
        PasswordMustNotBeEmptyCommand() {
            super("passwordMustNotBeEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ValidationView mvpView) {
            mvpView.showPasswordMustNotBeEmpty();
        }
    }

    /**
     * Like PasswordValidCommand, this tag drops the "show" prefix of the view method.
     */
    public class EmailValidCommand extends ViewCommand<ValidationView> {
        EmailValidCommand() {
            super("emailValid", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ValidationView mvpView) {
            mvpView.showEmailValid();
        }
    }

    public class EmailNotValidCommand extends ViewCommand<ValidationView> {
        EmailNotValidCommand() {
            super("emailNotValid", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ValidationView mvpView) {
            mvpView.showEmailNotValid();
        }
    }

    public class EmailMustNotBeEmptyCommand extends ViewCommand<ValidationView> {
        EmailMustNotBeEmptyCommand() {
            super("emailMustNotBeEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ValidationView mvpView) {
            mvpView.showEmailMustNotBeEmpty();
        }
    }

    public class OnSaveClickedCommand extends ViewCommand<ValidationView> {
        OnSaveClickedCommand() {
            super("onSaveClicked", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ValidationView mvpView) {
            mvpView.onSaveClicked();
        }
    }

    /**
     * The tag matches the method name here, unlike the validity commands above.
     */
    public class ShowDescriptionErrorCommand extends ViewCommand<ValidationView> {
        ShowDescriptionErrorCommand() {
            super("showDescriptionError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ValidationView mvpView) {
            mvpView.showDescriptionError();
        }
    }
}
