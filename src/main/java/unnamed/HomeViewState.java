/*
 * Moxy view state for HomeView. Each call wraps its arguments in a command and hands it to
 * viewCommands before checking for attached views. If no view is attached, the command stays
 * queued and is replayed when a view attaches; otherwise every attached view gets the call. All
 * four commands use AddToEndSingleStrategy, so a new command removes any queued one with the same
 * tag and goes to the end. For example, showCounter(3) then showCounter(5) with no view attached
 * replays only showCounter(5).
 */
package unnamed;

import com.obretro.data.remote.dto.ui_response.UiEntity;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class HomeViewState extends MvpViewState<HomeView> implements HomeView {
    @Override
    public void resetCounter() {
        ResetCounterCommand resetCounterCommand = new ResetCounterCommand();
        // Queuing before the view check is what keeps calls made while detached; moving it after
        // the return would lose them.
        viewCommands.beforeApply(resetCounterCommand);

        if (hasNotView()) {
            return;
        }

        for (HomeView view : views) {
            view.resetCounter();
        }

        // Reached only when at least one view received the call.
        viewCommands.afterApply(resetCounterCommand);
    }

    public class ResetCounterCommand extends ViewCommand<HomeView> {
        ResetCounterCommand() {
            super("resetCounter", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.resetCounter();
        }
    }

    @Override
    public void showEntities(List<? extends UiEntity> forms) {
        ShowEntitiesCommand showEntitiesCommand = new ShowEntitiesCommand(forms);
        viewCommands.beforeApply(showEntitiesCommand);

        if (hasNotView()) {
            return;
        }

        for (HomeView view : views) {
            view.showEntities(forms);
        }

        viewCommands.afterApply(showEntitiesCommand);
    }

    public class ShowEntitiesCommand extends ViewCommand<HomeView> {
        /**
         * Stores the list reference, so a replay shows whatever the list holds at replay time.
         */
        public final List<? extends UiEntity> forms;

        ShowEntitiesCommand(List<? extends UiEntity> forms) {
            super("showEntities", AddToEndSingleStrategy.class);
            this.forms = forms;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showEntities(forms);
        }
    }

    @Override
    public void handlePushMessage() {
        HandlePushMessageCommand handlePushMessageCommand = new HandlePushMessageCommand();
        viewCommands.beforeApply(handlePushMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (HomeView view : views) {
            view.handlePushMessage();
        }

        viewCommands.afterApply(handlePushMessageCommand);
    }

    public class HandlePushMessageCommand extends ViewCommand<HomeView> {
        HandlePushMessageCommand() {
            super("handlePushMessage", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.handlePushMessage();
        }
    }

    @Override
    public void showCounter(int count) {
        // resetCounter and showCounter have different tags, so a queued reset is not replaced by a
        // later showCounter.
        ShowCounterCommand showCounterCommand = new ShowCounterCommand(count);
        viewCommands.beforeApply(showCounterCommand);

        if (hasNotView()) {
            return;
        }

        for (HomeView view : views) {
            view.showCounter(count);
        }

        viewCommands.afterApply(showCounterCommand);
    }

    /**
     * The stored count is passed straight back to showCounter on replay; with the add-to-end-single
     * strategy only the newest count is replayed.
     */
    public class ShowCounterCommand extends ViewCommand<HomeView> {
        public final int count;

        ShowCounterCommand(int count) {
            super("showCounter", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showCounter(count);
        }
    }
}
