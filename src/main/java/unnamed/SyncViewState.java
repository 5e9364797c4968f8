/*
 * Buffers calls to an ErrorView through Moxy so a presenter can make them whether a view is
 * attached or not. Each method wraps its arguments in a command, hands it to
 * viewCommands.beforeApply, forwards the call to every attached view and then calls afterApply,
 * returning early with no view so the command is left queued. Unlike the certificate form state,
 * the commands here use four strategies, so what a view sees on attach depends on the command:
 * skipped, one-shot, latest per tag, or queue-clearing.
 */
package unnamed;

import com.obretro.data.ErrorAlertDto;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Stands in for the real ErrorView: presenters call it, and it fans out to the views and records
 * commands for replay.
 */
public class SyncViewState extends MvpViewState<ErrorView> implements ErrorView {
    @Override
    public void showIdle() {
        // showIdle is recorded as ShowNoInternetCommand with OneExecutionStateStrategy; with no
        // view attached it stays queued, and once views have run it, afterApply removes it.
        ShowNoInternetCommand showNoInternetCommand = new ShowNoInternetCommand();
        viewCommands.beforeApply(showNoInternetCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (ErrorView view : views) {
            view.showIdle();
        }
        
        // For one-shot commands this afterApply is what drops the command; skipping it on the
        // no-view path is why a detached call still reaches the next view.
        viewCommands.afterApply(showNoInternetCommand);
    }
    
    @Override
    public void showMessage(String message) {
        ShowFailedToLoadErrorCommand showFailedToLoadErrorCommand
            = new ShowFailedToLoadErrorCommand(message);
        viewCommands.beforeApply(showFailedToLoadErrorCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (ErrorView view : views) {
            view.showMessage(message);
        }
        
        viewCommands.afterApply(showFailedToLoadErrorCommand);
    }

    @Override
    public void hideProgress() {
        // hideProgress maps to StartNewSyncServiceCommand, another one-shot command, so a
        // re-created view does not run it again.
        StartNewSyncServiceCommand startNewSyncServiceCommand = new StartNewSyncServiceCommand();
        viewCommands.beforeApply(startNewSyncServiceCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (ErrorView view : views) {
            view.hideProgress();
        }
        
        viewCommands.afterApply(startNewSyncServiceCommand);
    }

    @Override
    public void openScreen(Class<?> screen) {
        // The Class passed to openScreen becomes the command's errorClass and is handed back
        // unchanged on replay.
        ShowUnknownErrorCommand showUnknownErrorCommand = new ShowUnknownErrorCommand(screen);
        viewCommands.beforeApply(showUnknownErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ErrorView view : views) {
            view.openScreen(screen);
        }

        viewCommands.afterApply(showUnknownErrorCommand);
    }
    
    @Override
    public void showResourceError(int progress) {
        // showResourceError and showStatusCode both store an int but under different tags, so a
        // pending value for one never replaces the other.
        SetBackgroundProgressCommand setBackgroundProgressCommand
            = new SetBackgroundProgressCommand(progress);
        viewCommands.beforeApply(setBackgroundProgressCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (ErrorView view : views) {
            view.showResourceError(progress);
        }
        
        viewCommands.afterApply(setBackgroundProgressCommand);
    }
    
    @Override
    public void showLoader() {
        // showLoader uses SingleStateStrategy: beforeApply empties the whole queue, dropping any
        // pending progress, warnings or one-shot messages before this command is stored.
        CancelDialogProgressCommand cancelDialogProgressCommand = new CancelDialogProgressCommand();
        viewCommands.beforeApply(cancelDialogProgressCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (ErrorView view : views) {
            view.showLoader();
        }
        
        viewCommands.afterApply(cancelDialogProgressCommand);
    }
    
    @Override
    public void showRetry() {
        // showRetry is recorded as a one-shot ShowRequestTooLargeErrorCommand, so a view that
        // missed it while detached sees it once on attach.
        ShowRequestTooLargeErrorCommand showRequestTooLargeErrorCommand
            = new ShowRequestTooLargeErrorCommand();
        viewCommands.beforeApply(showRequestTooLargeErrorCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (ErrorView view : views) {
            view.showRetry();
        }
        
        viewCommands.afterApply(showRequestTooLargeErrorCommand);
    }
    
    @Override
    public void showSuccess() {
        // showSuccess (HideWarningsCommand) and showWarning (ShowWarningsCommand) have different
        // tags, so both can be queued; replay order follows the latest call of each.
        HideWarningsCommand hideWarningsCommand = new HideWarningsCommand();
        viewCommands.beforeApply(hideWarningsCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (ErrorView view : views) {
            view.showSuccess();
        }
        
        viewCommands.afterApply(hideWarningsCommand);
    }
    
    @Override
    public void showErrorAlert(ErrorAlertDto dto) {
        // The ErrorAlertDto reference is kept as given; a replay passes that same object.
        LogoutCommand logoutCommand = new LogoutCommand(dto);
        viewCommands.beforeApply(logoutCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (ErrorView view : views) {
            view.showErrorAlert(dto);
        }
        
        viewCommands.afterApply(logoutCommand);
    }
    
    @Override
    public void showWarning() {
        ShowWarningsCommand showWarningsCommand = new ShowWarningsCommand();
        viewCommands.beforeApply(showWarningsCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (ErrorView view : views) {
            view.showWarning();
        }
        
        viewCommands.afterApply(showWarningsCommand);
    }
    
    @Override
    public void hideError() {
        // hideError is also one-shot here; a queued hideError that no view has run yet survives
        // until one attaches, unless showLoader clears it first.
        ShowTokenExpiredErrorCommand showTokenExpiredErrorCommand
            = new ShowTokenExpiredErrorCommand();
        viewCommands.beforeApply(showTokenExpiredErrorCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (ErrorView view : views) {
            view.hideError();
        }
        
        viewCommands.afterApply(showTokenExpiredErrorCommand);
    }
    
    @Override
    public void showStatusCode(int progress) {
        // Example: showStatusCode(10) then showStatusCode(40) while detached leaves one
        // SetProgressCommand(40), because AddToEndSingleStrategy removes the earlier command with
        // the same setProgressValue tag; the attaching view gets only 40.
        SetProgressCommand setProgressCommand = new SetProgressCommand(progress);
        viewCommands.beforeApply(setProgressCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (ErrorView view : views) {
            view.showStatusCode(progress);
        }
        
        viewCommands.afterApply(setProgressCommand);
    }

    @Override
    public void skipUpdate() {
        // skipUpdate uses SkipStrategy, which never stores the command, so a call made with no
        // view attached is lost rather than replayed.
        ShowDialogSyncCommand showDialogSyncCommand = new ShowDialogSyncCommand();
        viewCommands.beforeApply(showDialogSyncCommand);

        if (hasNotView()) {
            return;
        }

        for (ErrorView view : views) {
            view.skipUpdate();
        }

        viewCommands.afterApply(showDialogSyncCommand);
    }

    @Override
    public void showTitle(String s) {
        // showTitle and showMessage both carry a String but are separate one-shot commands with
        // their own tags, so neither replaces the other.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(s);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ErrorView view : views) {
            view.showTitle(s);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showSubtitle(String s) {
        // showSubtitle keeps only its latest String pending; a newer subtitle replaces an older
        // one that no view has seen.
        SetSyncTimeCommand setSyncTimeCommand = new SetSyncTimeCommand(s);
        viewCommands.beforeApply(setSyncTimeCommand);

        if (hasNotView()) {
            return;
        }

        for (ErrorView view : views) {
            view.showSubtitle(s);
        }

        viewCommands.afterApply(setSyncTimeCommand);
    }
    
    @Override
    public <T> void showItem(T item) {
        // The item is stored in SyncFinishedCommand<T>, and on replay apply calls showItem with
        // that same object; T exists only at compile time.
        SyncFinishedCommand<T> syncFinishedCommand = new SyncFinishedCommand<>(item);
        viewCommands.beforeApply(syncFinishedCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (ErrorView view : views) {
            view.showItem(item);
        }
        
        viewCommands.afterApply(syncFinishedCommand);
    }

    /**
     * Each command class is a non-static inner class holding a reference to this view state; apply
     * is what Moxy calls when replaying it.
     */
    public class ShowDialogSyncCommand extends ViewCommand<ErrorView> {
        ShowDialogSyncCommand() {
            super("showDialogSync", SkipStrategy.class);
        }

        @Override
        public void apply(ErrorView mvpView) {
            mvpView.skipUpdate();
        }
    }
    
    public class SetBackgroundProgressCommand extends ViewCommand<ErrorView> {
        public final int progress;
        
        SetBackgroundProgressCommand(int progress) {
            // Under AddToEndSingleStrategy, any queued command tagged setBackgroundProgressValue
            // is removed first, then this one goes to the end of the queue.
            super("setBackgroundProgressValue", AddToEndSingleStrategy.class);
            this.progress = progress;
        }
        
        @Override
        public void apply(ErrorView mvpView) {
            mvpView.showResourceError(progress);
        }
    }
    
    public class SetProgressCommand extends ViewCommand<ErrorView> {
        public final int progress;
        
        SetProgressCommand(int progress) {
            super("setProgressValue", AddToEndSingleStrategy.class);
            this.progress = progress;
        }
        
        @Override
        public void apply(ErrorView mvpView) {
            mvpView.showStatusCode(progress);
        }
    }
    
    public class HideWarningsCommand extends ViewCommand<ErrorView> {
        HideWarningsCommand() {
            super("hideWarnings", AddToEndSingleStrategy.class);
        }
        
        @Override
        public void apply(ErrorView mvpView) {
            mvpView.showSuccess();
        }
    }
    
    public class ShowWarningsCommand extends ViewCommand<ErrorView> {
        ShowWarningsCommand() {
            super("showWarnings", AddToEndSingleStrategy.class);
        }
        
        @Override
        public void apply(ErrorView mvpView) {
            mvpView.showWarning();
        }
    }
    
    /**
     * T is fixed per call of showItem, yet all instances share the syncFinished tag, so a pending
     * item of one type is replaced by an item of any other type.
     */
    public class SyncFinishedCommand<T> extends ViewCommand<ErrorView> {
        public final T data;
        
        SyncFinishedCommand(T data) {
            super("syncFinished", AddToEndSingleStrategy.class);
            this.data = data;
        }
        
        @Override
        public void apply(ErrorView mvpView) {
            mvpView.showItem(data);
        }
    }
    
    public class SetSyncTimeCommand extends ViewCommand<ErrorView> {
        public final String data;

        SetSyncTimeCommand(String data) {
            super("setSyncTime", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(ErrorView mvpView) {
            mvpView.showSubtitle(data);
        }
    }
    
    public class ShowUnknownErrorCommand extends ViewCommand<ErrorView> {
        public final Class<?> errorClass;

        ShowUnknownErrorCommand(Class<?> errorClass) {
            // OneExecutionStateStrategy keeps this command queued until views have run it, then
            // afterApply removes it.
            super("showUnknownError", OneExecutionStateStrategy.class);
            this.errorClass = errorClass;
        }

        @Override
        public void apply(ErrorView mvpView) {
            mvpView.openScreen(errorClass);
        }
    }
    
    public class ShowRequestTooLargeErrorCommand extends ViewCommand<ErrorView> {
        ShowRequestTooLargeErrorCommand() {
            super("showRequestTooLargeError", OneExecutionStateStrategy.class);
        }
        
        @Override
        public void apply(ErrorView mvpView) {
            mvpView.showRetry();
        }
    }
    
    public class ShowFailedToLoadErrorCommand extends ViewCommand<ErrorView> {
        public final String message;
        
        ShowFailedToLoadErrorCommand(String message) {
            super("showFailedToLoadError", OneExecutionStateStrategy.class);
            this.message = message;
        }
        
        @Override
        public void apply(ErrorView mvpView) {
            mvpView.showMessage(message);
        }
    }
    
    public class ShowErrorCommand extends ViewCommand<ErrorView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ErrorView mvpView) {
            mvpView.showTitle(message);
        }
    }
    
    /**
     * LogoutCommand only re-invokes showErrorAlert with the stored dto; nothing else happens in
     * this class.
     */
    public class LogoutCommand extends ViewCommand<ErrorView> {
        public final ErrorAlertDto dto;
        
        LogoutCommand(ErrorAlertDto dto) {
            super("logout", OneExecutionStateStrategy.class);
            this.dto = dto;
        }
        
        @Override
        public void apply(ErrorView mvpView) {
            mvpView.showErrorAlert(dto);
        }
    }
    
    public class ShowTokenExpiredErrorCommand extends ViewCommand<ErrorView> {
        ShowTokenExpiredErrorCommand() {
            super("showTokenExpiredError", OneExecutionStateStrategy.class);
        }
        
        @Override
        public void apply(ErrorView mvpView) {
            mvpView.hideError();
        }
    }
    
    public class ShowNoInternetCommand extends ViewCommand<ErrorView> {
        ShowNoInternetCommand() {
            super("showNoInternet", OneExecutionStateStrategy.class);
        }
        
        @Override
        public void apply(ErrorView mvpView) {
            mvpView.showIdle();
        }
    }
    
    public class CancelDialogProgressCommand extends ViewCommand<ErrorView> {
        CancelDialogProgressCommand() {
            // This is the only command in this class built with SingleStateStrategy, which is why
            // showLoader wipes the queue.
            super("cancelDialogProgress", SingleStateStrategy.class);
        }
        
        @Override
        public void apply(ErrorView mvpView) {
            mvpView.showLoader();
        }
    }
    
    public class StartNewSyncServiceCommand extends ViewCommand<ErrorView> {
        StartNewSyncServiceCommand() {
            super("startNewSyncService", OneExecutionStateStrategy.class);
        }
        
        @Override
        public void apply(ErrorView mvpView) {
            mvpView.hideProgress();
        }
    }
}
