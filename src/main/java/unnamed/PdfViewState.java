/*
 * Moxy view state for the document screen: each DocumentView call is recorded as a command and
 * forwarded to attached views using the same sequence of beforeApply, view check and afterApply.
 * Two kinds of command behave differently. showFile and saveFile use the add-to-end-single
 * strategy, so their latest call stays queued and is replayed to every view that attaches. All
 * other commands use the one-execution strategy, which drops a command once it has been delivered.
 * A one-execution call made while no view is attached therefore waits in the queue and reaches
 * only the next view that attaches.
 */
package unnamed;

import java.io.File;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PdfViewState extends MvpViewState<DocumentView> implements DocumentView {

    @Override
    public void showFile(File file) {
        // The file is kept as the latest shown file and handed again to each view that attaches,
        // until a newer showFile call replaces it.
        ShowBlankCommand showBlankCommand = new ShowBlankCommand(file);
        viewCommands.beforeApply(showBlankCommand);

        if (hasNotView()) return;

        for (DocumentView v : views) {
            v.showFile(file);
        }

        viewCommands.afterApply(showBlankCommand);
    }

    @Override
    public void hideProgress() {
        // Built from ShowProgressCommand, whose apply calls hideProgress.
        ShowProgressCommand hideProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (DocumentView v : views) {
            v.hideProgress();
        }

        // Here afterApply drops the one-execution command once every attached view has run it, so
        // a view attaching later does not see this change again.
        viewCommands.afterApply(hideProgressCommand);
    }


    @Override
    public void showProgress() {
        // Built from HideProgressCommand, whose apply calls showProgress. If showProgress and then
        // hideProgress arrive while no view is attached, both wait in the queue and the next view
        // runs them in that order.
        HideProgressCommand showProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (DocumentView v : views) {
            v.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }


    @Override
    public void onSuccess() {
        // Delivered by ShowEmptyStateCommand, which calls onSuccess.
        ShowEmptyStateCommand successCommand = new ShowEmptyStateCommand();
        viewCommands.beforeApply(successCommand);

        if (hasNotView()) return;

        for (DocumentView v : views) {
            v.onSuccess();
        }

        viewCommands.afterApply(successCommand);
    }

    @Override
    public void onCancel() {
        // Delivered by HideEmptyStateCommand, which calls onCancel.
        HideEmptyStateCommand cancelCommand = new HideEmptyStateCommand();
        viewCommands.beforeApply(cancelCommand);

        if (hasNotView()) return;

        for (DocumentView v : views) {
            v.onCancel();
        }

        viewCommands.afterApply(cancelCommand);
    }

    @Override
    public void showEmptyState() {
        // Delivered by HidePdfViewCommand, which calls showEmptyState.
        HidePdfViewCommand hidePdfEmpty = new HidePdfViewCommand();
        viewCommands.beforeApply(hidePdfEmpty);

        if (hasNotView()) return;

        for (DocumentView v : views) {
            v.showEmptyState();
        }

        viewCommands.afterApply(hidePdfEmpty);
    }

    @Override
    public void close() {
        // Delivered by HideToolsCommand, which calls close. Because it is one-execution, a close
        // issued while no view is attached still reaches the next view, once.
        HideToolsCommand closeCommand = new HideToolsCommand();
        viewCommands.beforeApply(closeCommand);

        if (hasNotView()) return;

        for (DocumentView v : views) {
            v.close();
        }

        viewCommands.afterApply(closeCommand);
    }

    @Override
    public void showSending() {
        // Delivered by ShowToolsCommand, which calls showSending.
        ShowToolsCommand showSending = new ShowToolsCommand();
        viewCommands.beforeApply(showSending);

        if (hasNotView()) return;

        for (DocumentView v : views) {
            v.showSending();
        }

        viewCommands.afterApply(showSending);
    }

    @Override
    public void showShareDialog(String numeration, String rawType, File file) {
        // The share request runs only once: after an attached view has received it, a view that
        // reattaches does not get it again.
        SharePdfCommand shareDialog = new SharePdfCommand(numeration, rawType, file);
        viewCommands.beforeApply(shareDialog);

        if (hasNotView()) return;

        for (DocumentView v : views) {
            v.showShareDialog(numeration, rawType, file);
        }

        viewCommands.afterApply(shareDialog);
    }

    @Override
    public void showError() {
        // Errors are one-execution too, so once an error has been delivered, a reattached view
        // does not show it again.
        ShowErrorCommand errorCommand = new ShowErrorCommand();
        viewCommands.beforeApply(errorCommand);

        if (hasNotView()) return;

        for (DocumentView v : views) {
            v.showError();
        }

        viewCommands.afterApply(errorCommand);
    }

    @Override
    public void showDocumentContent() {
        // Delivered by ShowPdfViewCommand, which calls showDocumentContent.
        ShowPdfViewCommand showContent = new ShowPdfViewCommand();
        viewCommands.beforeApply(showContent);

        if (hasNotView()) return;

        for (DocumentView v : views) {
            v.showDocumentContent();
        }

        viewCommands.afterApply(showContent);
    }

    @Override
    public void saveFile(File file, String coreId) {
        // Unlike most calls here, saveFile uses add-to-end-single, so the latest pair of file and
        // coreId is replayed on every attach.
        ShowCertificateCommand showContent = new ShowCertificateCommand(file, coreId);
        viewCommands.beforeApply(showContent);

        if (hasNotView()) return;

        for (DocumentView v : views) {
            v.saveFile(file, coreId);
        }

        viewCommands.afterApply(showContent);
    }

    public class ShowPdfViewCommand extends ViewCommand<DocumentView> {

        ShowPdfViewCommand() {
            super("showPdfView", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentView view) {
            view.showDocumentContent();
        }
    }

    public class HideProgressCommand extends ViewCommand<DocumentView> {

        HideProgressCommand() {
            super("hideProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentView view) {
            view.showProgress();
        }
    }

    public class HideToolsCommand extends ViewCommand<DocumentView> {

        HideToolsCommand() {
            super("hideTools", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentView view) {
            view.close();
        }
    }

    public class ShowToolsCommand extends ViewCommand<DocumentView> {

        ShowToolsCommand() {
            super("showTools", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentView view) {
            view.showSending();
        }
    }


    public class ShowProgressCommand extends ViewCommand<DocumentView> {

        ShowProgressCommand() {
            super("showProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentView view) {
            view.hideProgress();
        }
    }

    public class HideEmptyStateCommand extends ViewCommand<DocumentView> {

        HideEmptyStateCommand() {
            super("hideEmptyState", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentView view) {
            view.onCancel();
        }
    }

    public class ShowEmptyStateCommand extends ViewCommand<DocumentView> {

        ShowEmptyStateCommand() {
            super("showEmptyState", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentView view) {
            view.onSuccess();
        }
    }

    public class HidePdfViewCommand extends ViewCommand<DocumentView> {

        HidePdfViewCommand() {
            super("hidePdfView", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentView view) {
            view.showEmptyState();
        }
    }

    public class ShowErrorCommand extends ViewCommand<DocumentView> {

        ShowErrorCommand() {
            super("showError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentView view) {
            view.showError();
        }
    }

    /**
     * apply passes the same File object and coreId to each view it is replayed to.
     */
    public class ShowCertificateCommand extends ViewCommand<DocumentView> {
        public final File file;
        public final String coreId;

        ShowCertificateCommand(File file, String coreId) {
            super("showCertificate", AddToEndSingleStrategy.class);
            this.file = file;
            this.coreId = coreId;
        }

        @Override
        public void apply(DocumentView view) {
            view.saveFile(file, coreId);
        }
    }

    /**
     * Carries the File from showFile; apply hands it back to showFile on each replay.
     */
    public class ShowBlankCommand extends ViewCommand<DocumentView> {
        public final File file;

        ShowBlankCommand(File file) {
            super("showBlank", AddToEndSingleStrategy.class);
            this.file = file;

        }

        @Override
        public void apply(DocumentView view) {
            view.showFile(file);
        }
    }


    /**
     * Stores the numeration argument as number and rawType as mimeType, and passes them back to
     * showShareDialog in the same order.
     */
    public class SharePdfCommand extends ViewCommand<DocumentView> {
        public final String number;
        public final String mimeType;
        public final File file;

        SharePdfCommand(String number, String mimeType, File file) {
            super("sharePdf", OneExecutionStateStrategy.class);
            this.number = number;
            this.mimeType = mimeType;
            this.file = file;
        }

        @Override
        public void apply(DocumentView view) {
            view.showShareDialog(number, mimeType, file);
        }
    }
}
