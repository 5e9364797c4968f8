/*
 * Sends download results to every attached FormDownloaderView and records each one as a command,
 * so a view that attaches later still receives the result.
 */
package unnamed;

import com.obretro.data.remote.dto.form.FormDto;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state for FormDownloaderView: only the newest download event is kept for a view that
 * attaches later.
 */
public class FormDownloaderViewState extends MvpViewState<FormDownloaderView> implements FormDownloaderView {
    @Override
    public void onSyncEvent(Result<FormDto> syncEvent) {
        OnSyncEventCommand onSyncEventCommand = new OnSyncEventCommand(syncEvent);
        // Recorded before the no-view check, so a result that arrives while no view is attached is
        // still kept for replay.
        viewCommands.beforeApply(onSyncEventCommand);

        if (hasNotView()) {
            return;
        }

        for (FormDownloaderView view : views) {
            view.onSyncEvent(syncEvent);
        }

        viewCommands.afterApply(onSyncEventCommand);
    }

    public class OnSyncEventCommand extends ViewCommand<FormDownloaderView> {
        public final Result<FormDto> syncEvent;

        OnSyncEventCommand(Result<FormDto> syncEvent) {
            // The tag and strategy decide which earlier commands this one replaces; renaming the
            // tag changes that matching.
            super("onSyncEvent", AddToEndSingleStrategy.class);
            this.syncEvent = syncEvent;
        }

        @Override
        public void apply(FormDownloaderView mvpView) {
            mvpView.onSyncEvent(syncEvent);
        }
    }
}
