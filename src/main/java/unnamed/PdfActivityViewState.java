/*
 * Sits between PdfActivityPresenter and its views: onDataRefreshed stores a command in the queue,
 * then calls every attached view.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records the refresh call of PdfActivityPresenter so it can be replayed to a view that attaches later.
 */
public class PdfActivityViewState extends MvpViewState<RefreshableView> implements RefreshableView {

    @Override
    public void onDataRefreshed() {
        OnDataRefreshedCommand command = new OnDataRefreshedCommand();
        // Recorded even with no view attached; with AddToEndSingleStrategy an earlier queued
        // refresh is dropped, leaving only this one to replay.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RefreshableView view : views) {
            view.onDataRefreshed();
        }
        // Runs only after every attached view has been called, letting the strategy update the
        // queue after delivery.
        viewCommands.afterApply(command);
    }

    public class OnDataRefreshedCommand extends ViewCommand<RefreshableView> {
        OnDataRefreshedCommand() {
            super("onDataRefreshed", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RefreshableView mvpView) {
            mvpView.onDataRefreshed();
        }
    }
}
