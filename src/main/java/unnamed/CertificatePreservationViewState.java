/*
 * Sits between the preservation presenter and its screens. Each of the seven view methods wraps
 * its arguments in a command, hands the command to Moxy's queue, calls every attached view
 * directly and then reports the command as applied. Every command uses OneExecutionStateStrategy:
 * beforeApply queues the command and afterApply removes it, so a command is never replayed once it
 * has been applied. The command classes keep the arguments and call the matching view method again
 * when Moxy replays them. Their tag strings equal the method names.
 */
package unnamed;

import com.obretro.data.remote.dto.certificates.new_response.CertificateDto;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each view call as a command so it can be replayed to views that attach later.
 */
public class CertificatePreservationViewState extends MvpViewState<CertificatePreservationView> implements CertificatePreservationView {

    @Override
    public void showProgressIndicator() {
        ShowProgressIndicatorCommand command = new ShowProgressIndicatorCommand();
        viewCommands.beforeApply(command);
        // With no view attached, the method returns before afterApply, so the command stays queued
        // and is applied once to the next view that attaches. The same holds in every method
        // below.
        if (hasNotView()) {
            return;
        }
        for (CertificatePreservationView view : views) {
            view.showProgressIndicator();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        // A hide queued while no view is attached sits after any earlier queued show, so a replay
        // applies the two in the order they were called.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CertificatePreservationView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError() {
        ShowErrorCommand command = new ShowErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CertificatePreservationView view : views) {
            view.showError();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showNotFilledError() {
        ShowNotFilledErrorCommand command = new ShowNotFilledErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CertificatePreservationView view : views) {
            view.showNotFilledError();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onFormClosed(Long formId) {
        // formId is a boxed Long because the Kotlin view declares it Long?. A null is passed
        // through unchanged, both now and on replay.
        OnFormClosedCommand command = new OnFormClosedCommand(formId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CertificatePreservationView view : views) {
            view.onFormClosed(formId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDuplicateDialog(CertificateDto certificateDto) {
        // The command keeps a reference to the certificate, not a copy. A replay therefore hands
        // the view the object as it is at replay time.
        ShowDuplicateDialogCommand command = new ShowDuplicateDialogCommand(certificateDto);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CertificatePreservationView view : views) {
            view.showDuplicateDialog(certificateDto);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onCertificateSaved(boolean certificateId, long formId, Long elementId, int sectionId) {
        // The Java types follow the Kotlin ones: Boolean, Long and Int become primitives, and only
        // the nullable elementId stays a boxed Long.
        OnCertificateSavedCommand command = new OnCertificateSavedCommand(certificateId, formId, elementId, sectionId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CertificatePreservationView view : views) {
            view.onCertificateSaved(certificateId, formId, elementId, sectionId);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The tag names the view method. With no arguments to keep, apply just repeats the call.
     */
    public class ShowProgressIndicatorCommand extends ViewCommand<CertificatePreservationView> {
        ShowProgressIndicatorCommand() {
            super("showProgressIndicator", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CertificatePreservationView mvpView) {
            mvpView.showProgressIndicator();
        }
    }

    /**
     * The commands are inner classes with package-private constructors, so each one belongs to the
     * view state that created it.
     */
    public class HideProgressCommand extends ViewCommand<CertificatePreservationView> {
        HideProgressCommand() {
            super("hideProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CertificatePreservationView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CertificatePreservationView> {
        ShowErrorCommand() {
            super("showError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CertificatePreservationView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowNotFilledErrorCommand extends ViewCommand<CertificatePreservationView> {
        ShowNotFilledErrorCommand() {
            super("showNotFilledError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CertificatePreservationView mvpView) {
            mvpView.showNotFilledError();
        }
    }

    /**
     * Keeps the formId it was created with, so a replay passes the same value.
     */
    public class OnFormClosedCommand extends ViewCommand<CertificatePreservationView> {
        public final Long formId;

        OnFormClosedCommand(Long formId) {
            super("onFormClosed", OneExecutionStateStrategy.class);
            this.formId = formId;
        }

        @Override
        public void apply(CertificatePreservationView mvpView) {
            mvpView.onFormClosed(formId);
        }
    }

    /**
     * Stored as given, null included, and handed back unchanged by apply.
     */
    public class ShowDuplicateDialogCommand extends ViewCommand<CertificatePreservationView> {
        public final CertificateDto certificateDto;

        ShowDuplicateDialogCommand(CertificateDto certificateDto) {
            super("showDuplicateDialog", OneExecutionStateStrategy.class);
            this.certificateDto = certificateDto;
        }

        @Override
        public void apply(CertificatePreservationView mvpView) {
            mvpView.showDuplicateDialog(certificateDto);
        }
    }

    /**
     * The fields mirror the method's four parameters in order, and apply passes them back in that
     * same order.
     */
    public class OnCertificateSavedCommand extends ViewCommand<CertificatePreservationView> {
        public final boolean certificateId;
        public final long formId;
        public final Long elementId;
        public final int sectionId;

        OnCertificateSavedCommand(boolean certificateId, long formId, Long elementId, int sectionId) {
            super("onCertificateSaved", OneExecutionStateStrategy.class);
            this.certificateId = certificateId;
            this.formId = formId;
            this.elementId = elementId;
            this.sectionId = sectionId;
        }

        @Override
        public void apply(CertificatePreservationView mvpView) {
            mvpView.onCertificateSaved(certificateId, formId, elementId, sectionId);
        }
    }
}
