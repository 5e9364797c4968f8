/*
 * Moxy view state between the presenter and the attached views: each call becomes a command that
 * is queued, applied to every view and then handed back to the queue.
 */
package unnamed;

import com.obretro.data.remote.dto.certificates.new_response.CertificateDto;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each view call as a command so it can be replayed to views that attach later.
 */
public class DuplicateViewState extends MvpViewState<DuplicateView> implements DuplicateView {

    @Override
    public void onDuplicateResult(CertificateDto certificateDto) {
        OnDuplicateResultCommand command = new OnDuplicateResultCommand(certificateDto);
        // The command is queued before the view check, so a result that arrives while no view is
        // attached is kept and applied when one attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DuplicateView view : views) {
            view.onDuplicateResult(certificateDto);
        }
        // With the one-execution strategy this drops the command, so later attaches do not see it
        // again.
        viewCommands.afterApply(command);
    }

    public class OnDuplicateResultCommand extends ViewCommand<DuplicateView> {
        public final CertificateDto certificateDto;

        OnDuplicateResultCommand(CertificateDto certificateDto) {
            super("onDuplicateResult", OneExecutionStateStrategy.class);
            this.certificateDto = certificateDto;
        }

        @Override
        public void apply(DuplicateView mvpView) {
            mvpView.onDuplicateResult(certificateDto);
        }
    }
}
