package unnamed;

import java.io.File;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each PdfView call as a command so it can be replayed to views that attach later.
 */
public class PdfView$$State extends MvpViewState<PdfView> implements PdfView {

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PdfView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PdfView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideButtons() {
        HideButtonsCommand command = new HideButtonsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PdfView view : views) {
            view.hideButtons();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void enableButtons() {
        EnableButtonsCommand command = new EnableButtonsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PdfView view : views) {
            view.enableButtons();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void disableActions() {
        DisableActionsCommand command = new DisableActionsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PdfView view : views) {
            view.disableActions();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideContent() {
        HideContentCommand command = new HideContentCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PdfView view : views) {
            view.hideContent();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showContent() {
        ShowContentCommand command = new ShowContentCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PdfView view : views) {
            view.showContent();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openPdfFile(File file, String certificateName) {
        OpenPdfFileCommand command = new OpenPdfFileCommand(file, certificateName);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PdfView view : views) {
            view.openPdfFile(file, certificateName);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showGeneratedFile(File file) {
        ShowGeneratedFileCommand command = new ShowGeneratedFileCommand(file);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PdfView view : views) {
            view.showGeneratedFile(file);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showNoPdfMessage() {
        ShowNoPdfMessageCommand command = new ShowNoPdfMessageCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PdfView view : views) {
            view.showNoPdfMessage();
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
        for (PdfView view : views) {
            view.showError();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showNamedPdf(String email, String certificateName, File file) {
        ShowNamedPdfCommand command = new ShowNamedPdfCommand(email, certificateName, file);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PdfView view : views) {
            view.showNamedPdf(email, certificateName, file);
        }
        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<PdfView> {
        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PdfView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class HideButtonsCommand extends ViewCommand<PdfView> {
        HideButtonsCommand() {
            super("hideButtons", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.hideButtons();
        }
    }

    public class EnableButtonsCommand extends ViewCommand<PdfView> {
        EnableButtonsCommand() {
            super("enableButtons", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.enableButtons();
        }
    }

    public class DisableActionsCommand extends ViewCommand<PdfView> {
        DisableActionsCommand() {
            super("disableActions", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.disableActions();
        }
    }

    public class HideContentCommand extends ViewCommand<PdfView> {
        HideContentCommand() {
            super("hideContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.hideContent();
        }
    }

    public class ShowContentCommand extends ViewCommand<PdfView> {
        ShowContentCommand() {
            super("showContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.showContent();
        }
    }

    public class OpenPdfFileCommand extends ViewCommand<PdfView> {
        public final File file;

        public final String certificateName;

        OpenPdfFileCommand(File file, String certificateName) {
            super("openPdfFile", AddToEndSingleStrategy.class);
            this.file = file;
            this.certificateName = certificateName;
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.openPdfFile(file, certificateName);
        }
    }

    public class ShowGeneratedFileCommand extends ViewCommand<PdfView> {
        public final File file;

        ShowGeneratedFileCommand(File file) {
            super("showGeneratedFile", AddToEndSingleStrategy.class);
            this.file = file;
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.showGeneratedFile(file);
        }
    }

    public class ShowNoPdfMessageCommand extends ViewCommand<PdfView> {
        ShowNoPdfMessageCommand() {
            super("showNoPdfMessage", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.showNoPdfMessage();
        }
    }

    public class ShowErrorCommand extends ViewCommand<PdfView> {
        ShowErrorCommand() {
            super("showError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowNamedPdfCommand extends ViewCommand<PdfView> {
        public final String email;

        public final String certificateName;

        public final File file;

        ShowNamedPdfCommand(String email, String certificateName, File file) {
            super("showNamedPdf", OneExecutionStateStrategy.class);
            this.email = email;
            this.certificateName = certificateName;
            this.file = file;
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.showNamedPdf(email, certificateName, file);
        }
    }
}
