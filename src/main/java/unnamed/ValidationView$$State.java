package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Delivers the invoice validation's commands once to the attached view.
 */
public class ValidationView$$State extends MvpViewState<ValidationView> implements ValidationView {

    @Override
    public void onSaveClicked() {
        OnSaveClickedCommand command = new OnSaveClickedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ValidationView view : views) {
            view.onSaveClicked();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDescriptionError() {
        ShowDescriptionErrorCommand command = new ShowDescriptionErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ValidationView view : views) {
            view.showDescriptionError();
        }
        viewCommands.afterApply(command);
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
