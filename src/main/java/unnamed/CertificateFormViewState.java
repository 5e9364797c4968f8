/*
 * Buffers certificate-form view calls through Moxy so a presenter can make them whether or not a
 * view is attached. Each interface method wraps its arguments in a matching command, passes it to
 * viewCommands.beforeApply, forwards the call to every attached view, then calls afterApply; with
 * no view it returns early and the command waits in the queue. Every command uses
 * SingleStateStrategy, so the queue holds only the most recent command of any kind, and a view
 * that attaches later is replayed that one call. Each command's apply re-invokes the same view
 * method with its stored arguments.
 */
package unnamed;

import com.obretro.data.remote.dto.certificates.new_response.CertificateDto;
import com.obretro.data.remote.dto.certificates.response.RecordGroup;

import java.util.Set;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SingleStateStrategy;

/**
 * Implements CertificateView itself, so presenters hold it in place of the real views; the views
 * and viewCommands fields come from MvpViewState.
 */
public class CertificateFormViewState extends MvpViewState<CertificateView> implements CertificateView {
    @Override
    public void showProgress() {
        InvalidCommand invalidCommand = new InvalidCommand();
        // beforeApply must run before the no-view check, because it is what stores the command; a
        // call made while detached is still replayed on the next attach.
        viewCommands.beforeApply(invalidCommand);
        
        // hasNotView is true when no view is attached; returning here skips afterApply and leaves
        // the stored command for replay.
        if (hasNotView()) {
            return;
        }
        
        // Attached views get the call directly; the stored command only matters for views that
        // attach or re-attach later.
        for (CertificateView view : views) {
            view.showProgress();
        }
        
        // afterApply lets the strategy act once the views have run; SingleStateStrategy does
        // nothing here, so the command stays stored for a re-created view.
        viewCommands.afterApply(invalidCommand);
    }
    
    @Override
    public void showErrorCode(int numCode) {
        // showErrorCode is stored as ChangeSectionCommand; since only one command is kept, it
        // replaces whatever call was queued before it.
        ChangeSectionCommand changeSectionCommand = new ChangeSectionCommand(numCode);
        viewCommands.beforeApply(changeSectionCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (CertificateView view : views) {
            view.showErrorCode(numCode);
        }
        
        viewCommands.afterApply(changeSectionCommand);
    }
    
    @Override
    public void showCertificateInfo(long stringId, String order) {
        // Example: showProgress() then showCertificateInfo(5, "a") while detached leaves only
        // CertificateLoadedCommand(5, "a"), so the attaching view never receives showProgress.
        CertificateLoadedCommand certificateLoadedCommand = new CertificateLoadedCommand(stringId, order);
        viewCommands.beforeApply(certificateLoadedCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (CertificateView view : views) {
            view.showCertificateInfo(stringId, order);
        }
        
        viewCommands.afterApply(certificateLoadedCommand);
    }
    
    @Override
    public void scrollToInvalidField(int numSection, long certificateId) {
        // numSection and certificateId are primitives, so the replayed scroll uses exactly the
        // values of this call.
        ScrollToInvalidFieldCommand scrollToInvalidFieldCommand
            = new ScrollToInvalidFieldCommand(numSection, certificateId);
        viewCommands.beforeApply(scrollToInvalidFieldCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (CertificateView view : views) {
            view.scrollToInvalidField(numSection, certificateId);
        }
        
        viewCommands.afterApply(scrollToInvalidFieldCommand);
    }
    
    @Override
    public void onRecordGroupRemoved(long idRecordGroup, RecordGroup response) {
        // The RecordGroup reference is kept as given; a later replay passes the same object with
        // whatever state it has by then.
        RecordGroupRemovedCommand recordGroupRemovedCommand
            = new RecordGroupRemovedCommand(idRecordGroup, response);
        viewCommands.beforeApply(recordGroupRemovedCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (CertificateView view : views) {
            view.onRecordGroupRemoved(idRecordGroup, response);
        }
        
        viewCommands.afterApply(recordGroupRemovedCommand);
    }
    
    @Override
    public void removeRecordGroupsFromCertificates(Set<Long> recordGroupId, Long...certId) {
        RemoveRecordGroupsCommand removeRecordGroupsCommand
            = new RemoveRecordGroupsCommand(recordGroupId, certId);
        viewCommands.beforeApply(removeRecordGroupsCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (CertificateView view : views) {
            view.removeRecordGroupsFromCertificates(recordGroupId, certId);
        }
        
        viewCommands.afterApply(removeRecordGroupsCommand);
    }
    
    @Override
    public void showCertificate(CertificateDto response) {
        // Replaying StartUpdateCertificateCommand re-sends the whole CertificateDto through
        // showCertificate.
        StartUpdateCertificateCommand startUpdateCertificateCommand
            = new StartUpdateCertificateCommand(response);
        viewCommands.beforeApply(startUpdateCertificateCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (CertificateView view : views) {
            view.showCertificate(response);
        }
        
        viewCommands.afterApply(startUpdateCertificateCommand);
    }
    
    @Override
    public void onRecordGroupPut(long stringId, RecordGroup response) {
        RecordGroupPutCommand recordGroupPutCommand = new RecordGroupPutCommand(stringId, response);
        viewCommands.beforeApply(recordGroupPutCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (CertificateView view : views) {
            view.onRecordGroupPut(stringId, response);
        }
        
        viewCommands.afterApply(recordGroupPutCommand);
    }
    
    @Override
    public void closeScreen() {
        // closeScreen is stored as ValidCommand under the same single-state rule, so a view
        // attaching after it receives only closeScreen again.
        ValidCommand validCommand = new ValidCommand();
        viewCommands.beforeApply(validCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (CertificateView view : views) {
            view.closeScreen();
        }
        
        viewCommands.afterApply(validCommand);
    }
    
    /**
     * The command classes are non-static inner classes, so each instance also holds a reference to
     * this view state; their constructors are package-private, so only code in this package
     * creates them.
     */
    public class RecordGroupRemovedCommand extends ViewCommand<CertificateView> {
        public final long recordGroupId;
        
        public final RecordGroup response;
        
        RecordGroupRemovedCommand(long recordGroupId, RecordGroup response) {
            // The first argument is the command tag; SingleStateStrategy clears the whole queue
            // regardless of tag, so the tags here do not decide which command survives.
            super("recordGroupWasRemoved", SingleStateStrategy.class);
            this.recordGroupId = recordGroupId;
            this.response = response;
        }
        
        @Override
        public void apply(CertificateView mvpView) {
            mvpView.onRecordGroupRemoved(recordGroupId, response);
        }
    }
    
    public class RemoveRecordGroupsCommand extends ViewCommand<CertificateView> {
        public final Set<Long> recordGroupId;
        
        public final Long[] certId;
        
        RemoveRecordGroupsCommand(Set<Long> recordGroupId, Long[] certId) {
            super("removeRecordGroupsFromCertificates", SingleStateStrategy.class);
            this.recordGroupId = recordGroupId;
            this.certId = certId;
        }
        
        @Override
        public void apply(CertificateView mvpView) {
            mvpView.removeRecordGroupsFromCertificates(recordGroupId, certId);
        }
    }
    
    public class RecordGroupPutCommand extends ViewCommand<CertificateView> {
        public final long stringId;
        
        public final RecordGroup response;
        
        RecordGroupPutCommand(long stringId, RecordGroup response) {
            super("recordGroupWasPut", SingleStateStrategy.class);
            this.stringId = stringId;
            this.response = response;
        }
        
        @Override
        public void apply(CertificateView mvpView) {
            mvpView.onRecordGroupPut(stringId, response);
        }
    }
    
    public class ChangeSectionCommand extends ViewCommand<CertificateView> {
        public final int numCode;
        
        ChangeSectionCommand(int numCode) {
            super("changeSection", SingleStateStrategy.class);
            this.numCode = numCode;
        }
        
        @Override
        public void apply(CertificateView mvpView) {
            mvpView.showErrorCode(numCode);
        }
    }
    
    public class ScrollToInvalidFieldCommand extends ViewCommand<CertificateView> {
        public final int numSection;
        
        public final long certificateId;
        
        ScrollToInvalidFieldCommand(int numSection, long certificateId) {
            super("scrollToInvalidField", SingleStateStrategy.class);
            this.numSection = numSection;
            this.certificateId = certificateId;
        }
        
        @Override
        public void apply(CertificateView mvpView) {
            mvpView.scrollToInvalidField(numSection, certificateId);
        }
    }
    
    /**
     * ValidCommand holds no arguments, so replaying it simply calls closeScreen again.
     */
    public class ValidCommand extends ViewCommand<CertificateView> {
        ValidCommand() {
            super("valid", SingleStateStrategy.class);
        }
        
        @Override
        public void apply(CertificateView mvpView) {
            mvpView.closeScreen();
        }
    }
    
    /**
     * InvalidCommand carries no data; replaying it calls showProgress again.
     */
    public class InvalidCommand extends ViewCommand<CertificateView> {
        InvalidCommand() {
            super("invalid", SingleStateStrategy.class);
        }
        
        @Override
        public void apply(CertificateView mvpView) {
            mvpView.showProgress();
        }
    }
    
    public class StartUpdateCertificateCommand extends ViewCommand<CertificateView> {
        public final CertificateDto response;
        
        StartUpdateCertificateCommand(CertificateDto response) {
            super("startUpdateCertificate", SingleStateStrategy.class);
            this.response = response;
        }
        
        @Override
        public void apply(CertificateView mvpView) {
            mvpView.showCertificate(response);
        }
    }
    
    /**
     * order is stored and replayed unchanged, including null, since nothing here checks it.
     */
    public class CertificateLoadedCommand extends ViewCommand<CertificateView> {
        public final long stringId;
        
        public final String order;
        
        CertificateLoadedCommand(long stringId, String order) {
            super("certificateLoaded", SingleStateStrategy.class);
            this.stringId = stringId;
            this.order = order;
        }
        
        @Override
        public void apply(CertificateView mvpView) {
            mvpView.showCertificateInfo(stringId, order);
        }
    }
}
