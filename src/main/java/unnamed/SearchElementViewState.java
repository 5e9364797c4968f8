/*
 * Each method builds a command, lets the strategy record it, then delivers it to every attached
 * view. A view that attaches later gets the recorded commands replayed through apply.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records the search element's commands so a view that attaches later receives them too.
 */
public class SearchElementViewState extends MvpViewState<SearchElementView> implements SearchElementView {

    @Override
    public void setDataListGroupName(String name) {
        SetDataListGroupNameCommand command = new SetDataListGroupNameCommand(name);
        // The command is recorded before the view check, so a call made with no view attached is
        // still kept and replayed on attach.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SearchElementView view : views) {
            view.setDataListGroupName(name);
        }
        // afterApply runs only once the command has reached the attached views.
        viewCommands.afterApply(command);
    }

    @Override
    public void refreshSearch() {
        RefreshSearchCommand command = new RefreshSearchCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SearchElementView view : views) {
            view.refreshSearch();
        }
        viewCommands.afterApply(command);
    }

    public class SetDataListGroupNameCommand extends ViewCommand<SearchElementView> {
        public final String name;

        SetDataListGroupNameCommand(String name) {
            // The method-name tag together with AddToEndSingleStrategy lets the strategy find and
            // replace an earlier command of this method.
            super("setDataListGroupName", AddToEndSingleStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(SearchElementView mvpView) {
            mvpView.setDataListGroupName(name);
        }
    }

    public class RefreshSearchCommand extends ViewCommand<SearchElementView> {
        RefreshSearchCommand() {
            super("refreshSearch", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SearchElementView mvpView) {
            mvpView.refreshSearch();
        }
    }
}
