/*
 * Queues and forwards calls on the FormsView contract using the Moxy view-state pattern, so a view
 * that attaches later still receives the commands it missed. Each interface method wraps its
 * arguments in a matching command and hands it to the queue through beforeApply. If any view is
 * attached, it then calls the same method directly on every attached view and reports completion
 * through afterApply. The strategy of each command decides what is replayed: SingleStateStrategy
 * clears the queue and keeps only the newest command, and OneExecutionStateStrategy keeps a
 * command only until it has run once. Replay goes through each command's apply method, which
 * repeats the original call.
 */
package unnamed;

import com.obretro.data.db.tables.FormCategory;
import com.obretro.data.remote.dto.form.FormEntity;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class FormsViewState
        extends MvpViewState<FormsView>
        implements FormsView {

    /**
     * Held only until it runs once, so if no view is attached when startSync is called, the first
     * view to attach starts the sync and views attaching after that do not repeat it.
     */
    public class StartSyncCommand extends ViewCommand<FormsView> {
        public final long userId;
        public final int mode;

        StartSyncCommand(long userId, int mode) {
            super("startSync", OneExecutionStateStrategy.class);
            this.userId = userId;
            this.mode = mode;
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.startSync(userId, mode);
        }
    }

    @Override
    public void startSync(long userId, int mode) {
        StartSyncCommand startSyncCommand = new StartSyncCommand(userId, mode);
        viewCommands.beforeApply(startSyncCommand);

        if (hasNotView()) {
            return;
        }

        // Attached views get the direct call here rather than the command's apply; apply is used
        // only when the queue replays to a newly attached view.
        for (FormsView view : views) {
            view.startSync(userId, mode);
        }

        viewCommands.afterApply(startSyncCommand);
    }

    /**
     * Like every SingleStateStrategy command in this class, queuing it discards everything queued
     * before it, so after requestPermissions a reattached view replays only this request and not
     * earlier progress or list state.
     */
    public class RequestPermissionsCommand extends ViewCommand<FormsView> {
        RequestPermissionsCommand() {
            super("requestPermissions", SingleStateStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.requestPermissions();
        }
    }

    @Override
    public void requestPermissions() {
        RequestPermissionsCommand requestPermissionsCommand = new RequestPermissionsCommand();
        viewCommands.beforeApply(requestPermissionsCommand);

        if (hasNotView()) {
            return;
        }

        for (FormsView mvpView : views) {
            mvpView.requestPermissions();
        }

        viewCommands.afterApply(requestPermissionsCommand);
    }

    /**
     * formId and position are stored so that a replay on a newly attached view repeats exactly the
     * same call.
     */
    public class OpenPreviewCommand extends ViewCommand<FormsView> {
        public final long formId;
        public final int position;

        OpenPreviewCommand(long formId, int position) {
            super("openPreview", SingleStateStrategy.class);
            this.formId = formId;
            this.position = position;
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.openPreview(formId, position);
        }
    }

    /**
     * The command stays queued after it has run, so a view attaching later opens the same preview
     * again unless a newer command has replaced it.
     */
    @Override
    public void openPreview(long formId, int position) {
        OpenPreviewCommand openPreviewCommand = new OpenPreviewCommand(formId, position);
        viewCommands.beforeApply(openPreviewCommand);

        if (hasNotView()) {
            return;
        }

        for (FormsView mvpView : views) {
            mvpView.openPreview(formId, position);
        }

        viewCommands.afterApply(openPreviewCommand);
    }

    /**
     * Any later call on this view state replaces this command in the queue, so a reattached view
     * sees only the most recent call of any kind, not the progress state on top of it.
     */
    public class ShowProgressCommand extends ViewCommand<FormsView> {
        ShowProgressCommand() {
            super("showProgress", SingleStateStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (FormsView mvpView : views) {
            mvpView.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Queued alone, like showProgress, so it also wipes any earlier list or empty-state command
     * from replay.
     */
    public class HideProgressCommand extends ViewCommand<FormsView> {
        HideProgressCommand() {
            super("hideProgress", SingleStateStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (FormsView mvpView : views) {
            mvpView.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Example: showEmptyState followed by showRecycler leaves only showRecycler to replay, so a
     * fresh view is not given both states together.
     */
    public class ShowEmptyStateCommand extends ViewCommand<FormsView> {
        ShowEmptyStateCommand() {
            super("showEmptyState", SingleStateStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.showEmptyState();
        }
    }

    @Override
    public void showEmptyState() {
        ShowEmptyStateCommand showEmptyStateCommand = new ShowEmptyStateCommand();
        viewCommands.beforeApply(showEmptyStateCommand);

        if (hasNotView()) {
            return;
        }

        for (FormsView mvpView : views) {
            mvpView.showEmptyState();
        }

        viewCommands.afterApply(showEmptyStateCommand);
    }

    /**
     * Replaces the whole queue like the other single-state commands here.
     */
    public class HideEmptyStateCommand extends ViewCommand<FormsView> {
        HideEmptyStateCommand() {
            super("hideEmptyState", SingleStateStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.hideEmptyState();
        }
    }

    @Override
    public void hideEmptyState() {
        HideEmptyStateCommand hideEmptyStateCommand = new HideEmptyStateCommand();
        viewCommands.beforeApply(hideEmptyStateCommand);

        if (hasNotView()) {
            return;
        }

        for (FormsView mvpView : views) {
            mvpView.hideEmptyState();
        }

        viewCommands.afterApply(hideEmptyStateCommand);
    }

    /**
     * Keeps the caller's list reference without copying it, so changes made to that list before a
     * replay show up in what the reattached view receives.
     */
    public class SetFormCategoriesCommand extends ViewCommand<FormsView> {
        public final List<FormCategory> categories;

        SetFormCategoriesCommand(List<FormCategory> categories) {
            super("setFormCategories", SingleStateStrategy.class);
            this.categories = categories;
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.setFormCategories(categories);
        }
    }

    /**
     * The same list instance goes to every attached view.
     */
    @Override
    public void setFormCategories(List<FormCategory> categories) {
        SetFormCategoriesCommand setFormCategoriesCommand =
                new SetFormCategoriesCommand(categories);
        viewCommands.beforeApply(setFormCategoriesCommand);

        if (hasNotView()) {
            return;
        }

        for (FormsView mvpView : views) {
            mvpView.setFormCategories(categories);
        }

        viewCommands.afterApply(setFormCategoriesCommand);
    }

    /**
     * Stores categoryId, index and the form entity so the same three values can be replayed; the
     * same values also go to each attached view.
     */
    public class MakeInstalledCommand extends ViewCommand<FormsView> {
        public final int categoryId;
        public final int index;
        public final FormEntity form;

        MakeInstalledCommand(int categoryId, int index, FormEntity form) {
            super("makeInstalled", SingleStateStrategy.class);
            this.categoryId = categoryId;
            this.index = index;
            this.form = form;
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.makeInstalled(categoryId, index, form);
        }
    }

    @Override
    public void makeInstalled(int categoryId, int index, FormEntity form) {
        MakeInstalledCommand makeInstalledCommand = new MakeInstalledCommand(categoryId,
                index, form);
        viewCommands.beforeApply(makeInstalledCommand);

        if (hasNotView()) {
            return;
        }

        for (FormsView mvpView : views) {
            mvpView.makeInstalled(categoryId, index, form);
        }

        viewCommands.afterApply(makeInstalledCommand);
    }

    /**
     * Queued alone, so after showRecycler a reattached view replays only the recycler being shown.
     */
    public class ShowRecyclerCommand extends ViewCommand<FormsView> {
        ShowRecyclerCommand() {
            super("showRecycler", SingleStateStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.showRecycler();
        }
    }

    @Override
    public void showRecycler() {
        ShowRecyclerCommand showRecyclerCommand = new ShowRecyclerCommand();
        viewCommands.beforeApply(showRecyclerCommand);

        if (hasNotView()) {
            return;
        }

        for (FormsView mvpView : views) {
            mvpView.showRecycler();
        }

        viewCommands.afterApply(showRecyclerCommand);
    }

    /**
     * Counterpart of showRecycler, with the same effect on the queue.
     */
    public class HideRecyclerCommand extends ViewCommand<FormsView> {
        HideRecyclerCommand() {
            super("hideRecycler", SingleStateStrategy.class);
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.hideRecycler();
        }
    }

    @Override
    public void hideRecycler() {
        HideRecyclerCommand hideRecyclerCommand = new HideRecyclerCommand();
        viewCommands.beforeApply(hideRecyclerCommand);

        if (hasNotView()) {
            return;
        }

        for (FormsView mvpView : views) {
            mvpView.hideRecycler();
        }

        viewCommands.afterApply(hideRecyclerCommand);
    }

    /**
     * startValue is stored and passed on without any check, null included.
     */
    public class OpenFormCommand extends ViewCommand<FormsView> {
        public final long formId;
        public final int position;
        public final String startValue;

        OpenFormCommand(long formId, int position, String startValue) {
            super("openForm", SingleStateStrategy.class);
            this.formId = formId;
            this.position = position;
            this.startValue = startValue;
        }

        @Override
        public void apply(FormsView mvpView) {
            mvpView.openForm(formId, position, startValue);
        }
    }

    /**
     * The command remains queued after it has run, so a view attaching later calls openForm again
     * with the same arguments until a newer command replaces it.
     */
    @Override
    public void openForm(long formId, int position, String startValue) {
        OpenFormCommand openFormCommand = new OpenFormCommand(formId, position, startValue);
        viewCommands.beforeApply(openFormCommand);

        if (hasNotView()) {
            return;
        }

        for (FormsView mvpView : views) {
            mvpView.openForm(formId, position, startValue);
        }

        viewCommands.afterApply(openFormCommand);
    }
}
