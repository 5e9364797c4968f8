/*
 * Sits between the signature presenter and its dialog, queueing each call as a command in
 * viewCommands and replaying it to views that attach later. Every method follows the same order:
 * build a command, let the queue's strategy record it through beforeApply, return if no view is
 * attached, and otherwise call each attached view directly before afterApply. The command classes
 * carry the strategy. Each progress or save-button command keeps only its latest instance of that
 * class in the queue, while the saved path runs once and is then dropped.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records the signature dialog's commands so a recreated dialog receives them again; the saved
 * path is delivered once.
 */
public class SignatureMvpView$$State extends MvpViewState<SignatureMvpView> implements SignatureMvpView {

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        // beforeApply runs before the view check, so the command is already queued for replay when
        // the early return below is taken.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SignatureMvpView view : views) {
            view.showProgress();
        }
        // afterApply lets the strategy adjust the queue after execution. Under
        // AddToEndSingleStrategy the command stays queued for views that attach later.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SignatureMvpView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onSignatureSaved(String signature) {
        // The path is captured in the command so that a view attaching later receives the same
        // string.
        OnSignatureSavedCommand command = new OnSignatureSavedCommand(signature);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SignatureMvpView view : views) {
            view.onSignatureSaved(signature);
        }
        // Under OneExecutionStateStrategy, afterApply removes the command, so the saved path
        // reaches views only once. If no view was attached, the command stays pending until one
        // attaches.
        viewCommands.afterApply(command);
    }

    @Override
    public void enableSaveButton() {
        EnableSaveButtonCommand command = new EnableSaveButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SignatureMvpView view : views) {
            view.enableSaveButton();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void disableSaveButton() {
        DisableSaveButtonCommand command = new DisableSaveButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SignatureMvpView view : views) {
            view.disableSaveButton();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The tag and strategy class passed to super decide how the queue treats this command.
     * AddToEndSingleStrategy drops any earlier ShowProgressCommand when a new one is added.
     */
    public class ShowProgressCommand extends ViewCommand<SignatureMvpView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SignatureMvpView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<SignatureMvpView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SignatureMvpView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class OnSignatureSavedCommand extends ViewCommand<SignatureMvpView> {
        public final String signature;

        OnSignatureSavedCommand(String signature) {
            // This overrides the interface-wide default, matching the annotation on
            // SignatureMvpView.onSignatureSaved.
            super("onSignatureSaved", OneExecutionStateStrategy.class);
            this.signature = signature;
        }

        @Override
        public void apply(SignatureMvpView mvpView) {
            mvpView.onSignatureSaved(signature);
        }
    }

    public class EnableSaveButtonCommand extends ViewCommand<SignatureMvpView> {
        EnableSaveButtonCommand() {
            super("enableSaveButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SignatureMvpView mvpView) {
            mvpView.enableSaveButton();
        }
    }

    public class DisableSaveButtonCommand extends ViewCommand<SignatureMvpView> {
        DisableSaveButtonCommand() {
            super("disableSaveButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SignatureMvpView mvpView) {
            mvpView.disableSaveButton();
        }
    }
}
