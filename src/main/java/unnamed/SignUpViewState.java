/*
 * Records each SignUpView call as a command, files it in viewCommands by its strategy, and
 * forwards it to every attached view; Moxy replays what is still queued to a view that attaches
 * later. Field and submit commands use AddToEndSingleTagStrategy with the tags email, password,
 * confirm and submit, so each new command drops the queued one with the same tag. All other
 * commands are one-execution and leave the queue once they are delivered.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records SignUpView calls; only the latest state of each field and of the submit button is kept, the rest runs once.
 */
public class SignUpViewState extends MvpViewState<SignUpView> implements SignUpView {

    /**
     * Pattern shared by every method below: build the command, call beforeApply, stop if there is
     * no view, call each view, then call afterApply.
     */
    @Override
    public void showEmailEmpty() {
        ShowEmailEmptyCommand showEmailEmptyCommand = new ShowEmailEmptyCommand();
        // beforeApply first removes any queued command tagged email, whichever method made it,
        // then adds this one.
        viewCommands.beforeApply(showEmailEmptyCommand);

        // With no view, the command stays queued and afterApply is skipped. For tagged commands
        // afterApply does nothing anyway, so the entry remains for later views.
        if (hasNotView()) {
            return;
        }

        for (SignUpView view : views) {
            view.showEmailEmpty();
        }

        viewCommands.afterApply(showEmailEmptyCommand);
    }

    /**
     * Example: showEmailEmpty, then showEmailInvalid, both with no view attached. Only
     * ShowEmailInvalidCommand is left, so the late view shows the invalid message, not the empty
     * one.
     */
    @Override
    public void showEmailInvalid() {
        ShowEmailInvalidCommand showEmailInvalidCommand = new ShowEmailInvalidCommand();
        viewCommands.beforeApply(showEmailInvalidCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : views) {
            view.showEmailInvalid();
        }

        viewCommands.afterApply(showEmailInvalidCommand);
    }

    /**
     * Hiding the error also counts as email state. It replaces a queued error, so a late view
     * starts without one.
     */
    @Override
    public void hideEmailError() {
        HideEmailErrorCommand hideEmailErrorCommand = new HideEmailErrorCommand();
        viewCommands.beforeApply(hideEmailErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : views) {
            view.hideEmailError();
        }

        viewCommands.afterApply(hideEmailErrorCommand);
    }

    /**
     * Tag password: showPasswordInvalid and showPasswordValid replace each other, keeping the last
     * verdict.
     */
    @Override
    public void showPasswordInvalid() {
        ShowPasswordInvalidCommand showPasswordInvalidCommand = new ShowPasswordInvalidCommand();
        viewCommands.beforeApply(showPasswordInvalidCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : views) {
            view.showPasswordInvalid();
        }

        viewCommands.afterApply(showPasswordInvalidCommand);
    }

    /**
     * A valid verdict that arrives after an invalid one removes the queued error. A late view
     * therefore never shows an out-of-date password error.
     */
    @Override
    public void showPasswordValid() {
        ShowPasswordValidCommand showPasswordValidCommand = new ShowPasswordValidCommand();
        viewCommands.beforeApply(showPasswordValidCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : views) {
            view.showPasswordValid();
        }

        viewCommands.afterApply(showPasswordValidCommand);
    }

    /**
     * The confirm tag pairs the mismatch error with its hide.
     */
    @Override
    public void showConfirmMismatch() {
        ShowConfirmMismatchCommand showConfirmMismatchCommand = new ShowConfirmMismatchCommand();
        viewCommands.beforeApply(showConfirmMismatchCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : views) {
            view.showConfirmMismatch();
        }

        viewCommands.afterApply(showConfirmMismatchCommand);
    }

    /**
     * Replaces a queued ShowConfirmMismatchCommand, so a late view shows no mismatch once it has
     * been cleared.
     */
    @Override
    public void hideConfirmError() {
        HideConfirmErrorCommand hideConfirmErrorCommand = new HideConfirmErrorCommand();
        viewCommands.beforeApply(hideConfirmErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : views) {
            view.hideConfirmError();
        }

        viewCommands.afterApply(hideConfirmErrorCommand);
    }

    /**
     * Tag submit: whichever of enableSubmit and disableSubmit came last decides the button state a
     * late view gets.
     */
    @Override
    public void enableSubmit() {
        EnableSubmitCommand enableSubmitCommand = new EnableSubmitCommand();
        viewCommands.beforeApply(enableSubmitCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : views) {
            view.enableSubmit();
        }

        viewCommands.afterApply(enableSubmitCommand);
    }

    /**
     * Disabling also drops a queued enable, so a late view never finds the button enabled by an
     * earlier call.
     */
    @Override
    public void disableSubmit() {
        DisableSubmitCommand disableSubmitCommand = new DisableSubmitCommand();
        viewCommands.beforeApply(disableSubmitCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : views) {
            view.disableSubmit();
        }

        viewCommands.afterApply(disableSubmitCommand);
    }

    /**
     * One-execution: queued by beforeApply and removed by afterApply after delivery.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Example: showLoading then hideLoading with no view attached queue two commands. On attach,
     * the view gets both in order and ends with loading hidden.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Queued until a view takes it, then removed, so a recreated screen does not react to the same
     * success twice.
     */
    @Override
    public void onSignUpSuccess() {
        OnSignUpSuccessCommand onSignUpSuccessCommand = new OnSignUpSuccessCommand();
        viewCommands.beforeApply(onSignUpSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : views) {
            view.onSignUpSuccess();
        }

        viewCommands.afterApply(onSignUpSuccessCommand);
    }

    /**
     * The message travels inside the command, so a delayed delivery shows the same text.
     */
    @Override
    public void showError(String msg) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(msg);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : views) {
            view.showError(msg);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * One-execution like showError, with nothing to carry.
     */
    @Override
    public void showGenericError() {
        ShowGenericErrorCommand showGenericErrorCommand = new ShowGenericErrorCommand();
        viewCommands.beforeApply(showGenericErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : views) {
            view.showGenericError();
        }

        viewCommands.afterApply(showGenericErrorCommand);
    }

    /**
     * Two calls made with no view attached queue two commands, and both run when a view attaches.
     */
    @Override
    public void showNoInternet() {
        ShowNoInternetCommand showNoInternetCommand = new ShowNoInternetCommand();
        viewCommands.beforeApply(showNoInternetCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpView view : views) {
            view.showNoInternet();
        }

        viewCommands.afterApply(showNoInternetCommand);
    }

    /**
     * The first constructor argument is the tag, not the method name. This tag is what groups the
     * three email commands for replacement.
     */
    public class ShowEmailEmptyCommand extends ViewCommand<SignUpView> {
        ShowEmailEmptyCommand() {
            super("email", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showEmailEmpty();
        }
    }

    public class ShowEmailInvalidCommand extends ViewCommand<SignUpView> {
        ShowEmailInvalidCommand() {
            super("email", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showEmailInvalid();
        }
    }

    /**
     * Tag email: queuing this after an error erases the error from the replay list.
     */
    public class HideEmailErrorCommand extends ViewCommand<SignUpView> {
        HideEmailErrorCommand() {
            super("email", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.hideEmailError();
        }
    }

    /**
     * Tag password; replaces a queued ShowPasswordValidCommand.
     */
    public class ShowPasswordInvalidCommand extends ViewCommand<SignUpView> {
        ShowPasswordInvalidCommand() {
            super("password", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showPasswordInvalid();
        }
    }

    public class ShowPasswordValidCommand extends ViewCommand<SignUpView> {
        ShowPasswordValidCommand() {
            super("password", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showPasswordValid();
        }
    }

    public class ShowConfirmMismatchCommand extends ViewCommand<SignUpView> {
        ShowConfirmMismatchCommand() {
            super("confirm", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showConfirmMismatch();
        }
    }

    /**
     * Tag confirm, grouped with ShowConfirmMismatchCommand.
     */
    public class HideConfirmErrorCommand extends ViewCommand<SignUpView> {
        HideConfirmErrorCommand() {
            super("confirm", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.hideConfirmError();
        }
    }

    /**
     * Tag submit, shared with DisableSubmitCommand.
     */
    public class EnableSubmitCommand extends ViewCommand<SignUpView> {
        EnableSubmitCommand() {
            super("submit", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.enableSubmit();
        }
    }

    public class DisableSubmitCommand extends ViewCommand<SignUpView> {
        DisableSubmitCommand() {
            super("submit", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.disableSubmit();
        }
    }

    /**
     * The tag here is the method name, which OneExecutionStateStrategy does not use for matching.
     */
    public class ShowLoadingCommand extends ViewCommand<SignUpView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * A separate command from ShowLoadingCommand; pairing the two is left to call order.
     */
    public class HideLoadingCommand extends ViewCommand<SignUpView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnSignUpSuccessCommand extends ViewCommand<SignUpView> {
        OnSignUpSuccessCommand() {
            super("onSignUpSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.onSignUpSuccess();
        }
    }

    /**
     * msg is final, so a replay shows exactly the text that was given to showError.
     */
    public class ShowErrorCommand extends ViewCommand<SignUpView> {
        public final String msg;

        ShowErrorCommand(String msg) {
            super("showError", OneExecutionStateStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showError(msg);
        }
    }

    /**
     * Carries no data, so any number of equal calls stay as separate queued entries.
     */
    public class ShowGenericErrorCommand extends ViewCommand<SignUpView> {
        ShowGenericErrorCommand() {
            super("showGenericError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showGenericError();
        }
    }

    /**
     * The last command; delivered once, like the other alerts.
     */
    public class ShowNoInternetCommand extends ViewCommand<SignUpView> {
        ShowNoInternetCommand() {
            super("showNoInternet", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SignUpView mvpView) {
            mvpView.showNoInternet();
        }
    }
}
