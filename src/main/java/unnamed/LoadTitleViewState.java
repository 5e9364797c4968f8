package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records the title call so it can be replayed to a view that attaches later.
 */
public class LoadTitleViewState extends MvpViewState<LoadTitleView> implements LoadTitleView {

    @Override
    public void showTitle(String title) {
        ShowTitleCommand command = new ShowTitleCommand(title);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (LoadTitleView view : views) {
            view.showTitle(title);
        }
        viewCommands.afterApply(command);
    }

    public class ShowTitleCommand extends ViewCommand<LoadTitleView> {
        public final String title;

        ShowTitleCommand(String title) {
            super("showTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(LoadTitleView mvpView) {
            mvpView.showTitle(title);
        }
    }
}
