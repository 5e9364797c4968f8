package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records ValidationView calls; only the latest state of each login field and of the submit button is kept, the invoice line's commands run once.
 */
public class ValidationViewState extends MvpViewState<ValidationView> implements ValidationView {

    @Override
    public void showEmailEmpty() {
        ShowEmailEmptyCommand showEmailEmptyCommand = new ShowEmailEmptyCommand();
        viewCommands.beforeApply(showEmailEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for (ValidationView view : views) {
            view.showEmailEmpty();
        }

        viewCommands.afterApply(showEmailEmptyCommand);
    }

    @Override
    public void showEmailInvalid() {
        ShowEmailInvalidCommand showEmailInvalidCommand = new ShowEmailInvalidCommand();
        viewCommands.beforeApply(showEmailInvalidCommand);

        if (hasNotView()) {
            return;
        }

        for (ValidationView view : views) {
            view.showEmailInvalid();
        }

        viewCommands.afterApply(showEmailInvalidCommand);
    }

    @Override
    public void showEmailValid() {
        ShowEmailValidCommand showEmailValidCommand = new ShowEmailValidCommand();
        viewCommands.beforeApply(showEmailValidCommand);

        if (hasNotView()) {
            return;
        }

        for (ValidationView view : views) {
            view.showEmailValid();
        }

        viewCommands.afterApply(showEmailValidCommand);
    }

    @Override
    public void showPasswordEmpty() {
        ShowPasswordEmptyCommand showPasswordEmptyCommand = new ShowPasswordEmptyCommand();
        viewCommands.beforeApply(showPasswordEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for (ValidationView view : views) {
            view.showPasswordEmpty();
        }

        viewCommands.afterApply(showPasswordEmptyCommand);
    }

    @Override
    public void showPasswordValid() {
        ShowPasswordValidCommand showPasswordValidCommand = new ShowPasswordValidCommand();
        viewCommands.beforeApply(showPasswordValidCommand);

        if (hasNotView()) {
            return;
        }

        for (ValidationView view : views) {
            view.showPasswordValid();
        }

        viewCommands.afterApply(showPasswordValidCommand);
    }

    @Override
    public void enableSubmit() {
        EnableSubmitCommand enableSubmitCommand = new EnableSubmitCommand();
        viewCommands.beforeApply(enableSubmitCommand);

        if (hasNotView()) {
            return;
        }

        for (ValidationView view : views) {
            view.enableSubmit();
        }

        viewCommands.afterApply(enableSubmitCommand);
    }

    @Override
    public void disableSubmit() {
        DisableSubmitCommand disableSubmitCommand = new DisableSubmitCommand();
        viewCommands.beforeApply(disableSubmitCommand);

        if (hasNotView()) {
            return;
        }

        for (ValidationView view : views) {
            view.disableSubmit();
        }

        viewCommands.afterApply(disableSubmitCommand);
    }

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

    public class ShowEmailEmptyCommand extends ViewCommand<ValidationView> {
        ShowEmailEmptyCommand() {
            super("email", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ValidationView mvpView) {
            mvpView.showEmailEmpty();
        }
    }

    public class ShowEmailInvalidCommand extends ViewCommand<ValidationView> {
        ShowEmailInvalidCommand() {
            super("email", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ValidationView mvpView) {
            mvpView.showEmailInvalid();
        }
    }

    public class ShowEmailValidCommand extends ViewCommand<ValidationView> {
        ShowEmailValidCommand() {
            super("email", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ValidationView mvpView) {
            mvpView.showEmailValid();
        }
    }

    public class ShowPasswordEmptyCommand extends ViewCommand<ValidationView> {
        ShowPasswordEmptyCommand() {
            super("password", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ValidationView mvpView) {
            mvpView.showPasswordEmpty();
        }
    }

    public class ShowPasswordValidCommand extends ViewCommand<ValidationView> {
        ShowPasswordValidCommand() {
            super("password", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ValidationView mvpView) {
            mvpView.showPasswordValid();
        }
    }

    public class EnableSubmitCommand extends ViewCommand<ValidationView> {
        EnableSubmitCommand() {
            super("submit", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ValidationView mvpView) {
            mvpView.enableSubmit();
        }
    }

    public class DisableSubmitCommand extends ViewCommand<ValidationView> {
        DisableSubmitCommand() {
            super("submit", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ValidationView mvpView) {
            mvpView.disableSubmit();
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
