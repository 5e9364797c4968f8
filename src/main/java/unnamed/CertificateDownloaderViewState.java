/*
 * Passes each download progress Result from the presenter to the download screens through Moxy's
 * command queue. onSyncEvent queues an OnSyncEventCommand, calls every attached view, then lets
 * OneExecutionStateStrategy drop the command. OnSyncEventCommand.apply is what Moxy runs when it
 * replays a queued command to a view.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import com.obretro.data.remote.dto.certificates.new_response.CertificateDto;

/**
 * Records the download's progress calls; each runs once, on the views attached at that time.
 */
public class CertificateDownloaderViewState extends MvpViewState<CertificateDownloaderView> implements CertificateDownloaderView {

    @Override
    public void onSyncEvent(Result<CertificateDto> syncEvent) {
        OnSyncEventCommand command = new OnSyncEventCommand(syncEvent);
        viewCommands.beforeApply(command);
        // Returning here skips afterApply. With no view attached, the command therefore stays
        // queued and is applied once to the next view that attaches.
        if (hasNotView()) {
            return;
        }
        for (CertificateDownloaderView view : views) {
            view.onSyncEvent(syncEvent);
        }
        viewCommands.afterApply(command);
    }

    public class OnSyncEventCommand extends ViewCommand<CertificateDownloaderView> {
        public final Result<CertificateDto> syncEvent;

        OnSyncEventCommand(Result<CertificateDto> syncEvent) {
            super("onSyncEvent", OneExecutionStateStrategy.class);
            this.syncEvent = syncEvent;
        }

        @Override
        public void apply(CertificateDownloaderView mvpView) {
            mvpView.onSyncEvent(syncEvent);
        }
    }
}
