/*
 * Stands between the presenter and every attached ExistingCertificatesView. Each method wraps its
 * arguments in a ViewCommand, passes the command to viewCommands.beforeApply, forwards the call to
 * each attached view, and then calls afterApply. The strategy class named in each command's
 * constructor decides what stays queued for replay. AddToEndSingleStrategy keeps only the latest
 * command with a given tag. OneExecutionStateStrategy removes its command once the command has
 * run.
 */
package unnamed;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import com.obretro.data.db.tables.certificate.tables.CertificateEntity;

/**
 * Records each ExistingCertificatesView call as a command so it can be replayed to views that attach later.
 */
public class ExistingCertificatesViewState extends MvpViewState<ExistingCertificatesView> implements ExistingCertificatesView {

    @Override
    public void setCertificates(List<CertificateEntity> certificates, boolean isRefresh) {
        // The command is built even when no view is attached, because the queue needs it to replay
        // the call later.
        SetCertificatesCommand command = new SetCertificatesCommand(certificates, isRefresh);
        // beforeApply runs before the no-view check, so the call is queued even when no view is
        // attached. Returning early then skips afterApply, and the command waits to be replayed
        // when a view attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the same list and flag, in the order the views are held.
        for (ExistingCertificatesView view : views) {
            view.setCertificates(certificates, isRefresh);
        }
        // afterApply lets the strategy remove a command that has just run, when that command must
        // not be replayed.
        viewCommands.afterApply(command);
    }

    @Override
    public void addCertificates(List<CertificateEntity> certificates) {
        // When no view is attached, this page stays queued until a view attaches and runs it.
        // After it has been delivered once, afterApply removes it.
        AddCertificatesCommand command = new AddCertificatesCommand(certificates);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ExistingCertificatesView view : views) {
            view.addCertificates(certificates);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showEmptyView() {
        // Show and hide use different tags, so both can be queued at once. For example, show,
        // hide, show leaves the queue as hide then show, and a reattached view ends up showing the
        // empty view.
        ShowEmptyViewCommand command = new ShowEmptyViewCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ExistingCertificatesView view : views) {
            view.showEmptyView();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideEmptyView() {
        HideEmptyViewCommand command = new HideEmptyViewCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ExistingCertificatesView view : views) {
            view.hideEmptyView();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // As with the empty view, the latest of showLoading and hideLoading is replayed last, so a
        // reattached view ends in that loading state.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ExistingCertificatesView view : views) {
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
        for (ExistingCertificatesView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void enableLoadMore() {
        // enableLoadMore, disableLoadMore, showLoadMoreLoading and showLoadMoreError each have
        // their own tag. All four can be queued at once and are replayed in the order of their
        // latest calls.
        EnableLoadMoreCommand command = new EnableLoadMoreCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ExistingCertificatesView view : views) {
            view.enableLoadMore();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void disableLoadMore() {
        DisableLoadMoreCommand command = new DisableLoadMoreCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ExistingCertificatesView view : views) {
            view.disableLoadMore();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoadMoreLoading() {
        ShowLoadMoreLoadingCommand command = new ShowLoadMoreLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ExistingCertificatesView view : views) {
            view.showLoadMoreLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoadMoreError() {
        ShowLoadMoreErrorCommand command = new ShowLoadMoreErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ExistingCertificatesView view : views) {
            view.showLoadMoreError();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Stores the list reference as given, not a copy, so later changes to that list also change
     * what a replay delivers.
     */
    public class SetCertificatesCommand extends ViewCommand<ExistingCertificatesView> {
        public final List<CertificateEntity> certificates;

        public final boolean isRefresh;

        SetCertificatesCommand(List<CertificateEntity> certificates, boolean isRefresh) {
            // AddToEndSingleStrategy matches on this tag alone. After setCertificates(A, false)
            // and then setCertificates(B, true), only (B, true) stays queued.
            super("setCertificates", AddToEndSingleStrategy.class);
            this.certificates = certificates;
            this.isRefresh = isRefresh;
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.setCertificates(certificates, isRefresh);
        }
    }

    public class AddCertificatesCommand extends ViewCommand<ExistingCertificatesView> {
        public final List<CertificateEntity> certificates;

        AddCertificatesCommand(List<CertificateEntity> certificates) {
            // This is the only command built with OneExecutionStateStrategy, matching the
            // annotation on addCertificates in the view interface.
            super("addCertificates", OneExecutionStateStrategy.class);
            this.certificates = certificates;
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.addCertificates(certificates);
        }
    }

    public class ShowEmptyViewCommand extends ViewCommand<ExistingCertificatesView> {
        ShowEmptyViewCommand() {
            // A later hideEmptyView does not remove this command from the queue, because the tags
            // differ. Only the replay order decides which of the two wins.
            super("showEmptyView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.showEmptyView();
        }
    }

    public class HideEmptyViewCommand extends ViewCommand<ExistingCertificatesView> {
        HideEmptyViewCommand() {
            super("hideEmptyView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.hideEmptyView();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ExistingCertificatesView> {
        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ExistingCertificatesView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class EnableLoadMoreCommand extends ViewCommand<ExistingCertificatesView> {
        EnableLoadMoreCommand() {
            super("enableLoadMore", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.enableLoadMore();
        }
    }

    public class DisableLoadMoreCommand extends ViewCommand<ExistingCertificatesView> {
        DisableLoadMoreCommand() {
            super("disableLoadMore", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.disableLoadMore();
        }
    }

    public class ShowLoadMoreLoadingCommand extends ViewCommand<ExistingCertificatesView> {
        ShowLoadMoreLoadingCommand() {
            super("showLoadMoreLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.showLoadMoreLoading();
        }
    }

    public class ShowLoadMoreErrorCommand extends ViewCommand<ExistingCertificatesView> {
        ShowLoadMoreErrorCommand() {
            // Because it has its own tag, a later enableLoadMore or showLoadMoreLoading leaves
            // this command queued. Only another showLoadMoreError replaces it.
            super("showLoadMoreError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExistingCertificatesView mvpView) {
            mvpView.showLoadMoreError();
        }
    }
}
