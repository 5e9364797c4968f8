/*
 * Moxy view state that sits between a presenter and its attached WarningsView instances. Every
 * override follows the same steps. It builds a command, lets viewCommands record it with
 * beforeApply, and calls the method on each attached view. It then reports delivery with
 * afterApply. Every command uses AddToEndSingleStrategy, so the state keeps at most one command of
 * each kind, in the order of its latest call.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records WarningsView calls; the latest call of each command is kept for a view that attaches later.
 */
public class WarningsViewState extends MvpViewState<WarningsView> implements WarningsView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Recording comes before the view check, so a call made with no view attached still lands
        // in the state. The strategy removes an earlier command of the same kind and appends this
        // one. Example with no view: showProgress, hideProgress, showProgress leaves
        // [hideProgress, showProgress], so an attaching view ends with progress shown.
        viewCommands.beforeApply(hideLoadingCommand);

        // Returns before afterApply, so for a detached presenter the command is only recorded, not
        // marked delivered.
        if (hasNotView()) {
            return;
        }

        // Live views get the call directly; apply on the command is used for replay to views that
        // attach later.
        for (WarningsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showEmpty() {
        ShowEmptyCommand showEmptyCommand = new ShowEmptyCommand();
        viewCommands.beforeApply(showEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for (WarningsView view : views) {
            view.showEmpty();
        }

        viewCommands.afterApply(showEmptyCommand);
    }

    @Override
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        viewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (WarningsView view : views) {
            view.showContent();
        }

        viewCommands.afterApply(showContentCommand);
    }

    @Override
    public void hideContent() {
        HideContentCommand hideContentCommand = new HideContentCommand();
        viewCommands.beforeApply(hideContentCommand);

        if (hasNotView()) {
            return;
        }

        for (WarningsView view : views) {
            view.hideContent();
        }

        viewCommands.afterApply(hideContentCommand);
    }

    @Override
    public void showError() {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand();
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (WarningsView view : views) {
            view.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void hideError() {
        HideErrorCommand hideErrorCommand = new HideErrorCommand();
        viewCommands.beforeApply(hideErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (WarningsView view : views) {
            view.hideError();
        }

        viewCommands.afterApply(hideErrorCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (WarningsView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (WarningsView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void close() {
        // close stays in the state like every other command. A view that attaches after close has
        // been called gets close replayed at once.
        CloseCommand closeCommand = new CloseCommand();
        viewCommands.beforeApply(closeCommand);

        if (hasNotView()) {
            return;
        }

        for (WarningsView view : views) {
            view.close();
        }

        viewCommands.afterApply(closeCommand);
    }

    @Override
    public void showMessage(String message) {
        // The message is stored in the command. Two showMessage calls while detached keep only the
        // second, so the first is never shown.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (WarningsView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Inner, not static, so each command keeps a reference to this state. The string passed to
     * super is the command's tag.
     */
    public class HideLoadingCommand extends ViewCommand<WarningsView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WarningsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowEmptyCommand extends ViewCommand<WarningsView> {
        ShowEmptyCommand() {
            super("showEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WarningsView mvpView) {
            mvpView.showEmpty();
        }
    }

    public class ShowContentCommand extends ViewCommand<WarningsView> {
        ShowContentCommand() {
            super("showContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WarningsView mvpView) {
            mvpView.showContent();
        }
    }

    public class HideContentCommand extends ViewCommand<WarningsView> {
        HideContentCommand() {
            super("hideContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WarningsView mvpView) {
            mvpView.hideContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<WarningsView> {
        ShowErrorCommand() {
            super("showError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WarningsView mvpView) {
            mvpView.showError();
        }
    }

    public class HideErrorCommand extends ViewCommand<WarningsView> {
        HideErrorCommand() {
            super("hideError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WarningsView mvpView) {
            mvpView.hideError();
        }
    }

    public class ShowProgressCommand extends ViewCommand<WarningsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WarningsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<WarningsView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WarningsView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class CloseCommand extends ViewCommand<WarningsView> {
        CloseCommand() {
            super("close", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WarningsView mvpView) {
            mvpView.close();
        }
    }

    public class ShowMessageCommand extends ViewCommand<WarningsView> {
        /**
         * Holds the message given at call time; replay shows exactly that value.
         */
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(WarningsView mvpView) {
            mvpView.showMessage(message);
        }
    }
}
