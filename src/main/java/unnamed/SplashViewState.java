/*
 * Queues each SplashView call as a command and forwards it to attached views, so a navigation or
 * loading call made while no view is attached is kept until one attaches. Every method calls
 * beforeApply, returns if there is no view, and otherwise calls each view directly before
 * afterApply. All four commands use OneExecutionStateStrategy, so afterApply drops a command once
 * it has run and nothing is delivered twice.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records SplashView calls; each runs once, also on a view that attaches later.
 */
public class SplashViewState extends MvpViewState<SplashView> implements SplashView {

    @Override
    public void openLoginScreen() {
        OpenLoginScreenCommand openLoginScreenCommand = new OpenLoginScreenCommand();
        // The command is queued before the view check, so the early return below still leaves it
        // pending for the next attached view.
        viewCommands.beforeApply(openLoginScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (SplashView view : views) {
            view.openLoginScreen();
        }

        // This removes the command from the queue. Without it, the navigation would run again when
        // a view reattaches.
        viewCommands.afterApply(openLoginScreenCommand);
    }

    @Override
    public void openMainScreen() {
        OpenMainScreenCommand openMainScreenCommand = new OpenMainScreenCommand();
        viewCommands.beforeApply(openMainScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (SplashView view : views) {
            view.openMainScreen();
        }

        viewCommands.afterApply(openMainScreenCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SplashView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void closeScreen() {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand();
        viewCommands.beforeApply(closeScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (SplashView view : views) {
            view.closeScreen();
        }

        // A close requested while no view was attached is delivered once to the next view that
        // attaches.
        viewCommands.afterApply(closeScreenCommand);
    }

    public class OpenLoginScreenCommand extends ViewCommand<SplashView> {
        OpenLoginScreenCommand() {
            // The tag and strategy class passed here decide how the queue treats the command. All
            // four commands share this strategy.
            super("openLoginScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.openLoginScreen();
        }
    }

    public class OpenMainScreenCommand extends ViewCommand<SplashView> {
        OpenMainScreenCommand() {
            super("openMainScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.openMainScreen();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SplashView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class CloseScreenCommand extends ViewCommand<SplashView> {
        CloseScreenCommand() {
            super("closeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.closeScreen();
        }
    }
}
