/*
 * Implements FormsScreenView by turning every call into a tagged command: the command is recorded,
 * the call is forwarded to each attached view, and then the record is told it was applied.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state for FormsScreenView: the newest call of each kind is kept and replayed to a view
 * that attaches later.
 */
public class FormsScreenViewState extends MvpViewState<FormsScreenView> implements FormsScreenView {
    @Override
    public void filterForms(String txt) {
        // A new command object is made on every call, even when no view is attached.
        FilterFormsCommand filterFormsCommand = new FilterFormsCommand(txt);
        // Recorded before the no-view check, so a query set while no view is attached still
        // reaches the next view.
        viewCommands.beforeApply(filterFormsCommand);

        if (hasNotView()) {
            return;
        }

        for (FormsScreenView view : views) {
            view.filterForms(txt);
        }

        // Runs only when a view received the call; afterApply is skipped on the early return
        // above.
        viewCommands.afterApply(filterFormsCommand);
    }

    public class FilterFormsCommand extends ViewCommand<FormsScreenView> {
        /**
         * The query as given, replayed unchanged to a later view.
         */
        public final String txt;

        FilterFormsCommand(String txt) {
            // Each command class has its own tag, so the show and hide calls of a pair are kept as
            // separate commands, and replay order then decides the result.
            super("filterForms", AddToEndSingleStrategy.class);
            this.txt = txt;
        }

        @Override
        public void apply(FormsScreenView mvpView) {
            mvpView.filterForms(txt);
        }
    }

    @Override
    public void showEmptyState() {
        ShowEmptyStateCommand showEmptyStateCommand = new ShowEmptyStateCommand();
        // For example, showEmptyState then hideEmptyState leaves show, hide in the record, so a
        // new view ends hidden; another showEmptyState moves show to the end, so the view ends
        // shown.
        viewCommands.beforeApply(showEmptyStateCommand);

        if (hasNotView()) {
            return;
        }

        for (FormsScreenView view : views) {
            view.showEmptyState();
        }

        viewCommands.afterApply(showEmptyStateCommand);
    }

    public class ShowEmptyStateCommand extends ViewCommand<FormsScreenView> {
        ShowEmptyStateCommand() {
            // Takes no arguments, so replay needs nothing but the tag.
            super("showEmptyState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FormsScreenView mvpView) {
            mvpView.showEmptyState();
        }
    }

    @Override
    public void hideEmptyState() {
        HideEmptyStateCommand hideEmptyStateCommand = new HideEmptyStateCommand();
        viewCommands.beforeApply(hideEmptyStateCommand);

        if (hasNotView()) {
            return;
        }

        for (FormsScreenView view : views) {
            view.hideEmptyState();
        }

        viewCommands.afterApply(hideEmptyStateCommand);
    }

    public class HideEmptyStateCommand extends ViewCommand<FormsScreenView> {
        HideEmptyStateCommand() {
            super("hideEmptyState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FormsScreenView mvpView) {
            mvpView.hideEmptyState();
        }
    }

    @Override
    public void showResults() {
        ShowResultsCommand showResultsCommand = new ShowResultsCommand();
        // Results follow the same rule as the empty state: the later of showResults and
        // hideResults wins on replay.
        viewCommands.beforeApply(showResultsCommand);

        if (hasNotView()) {
            return;
        }

        for (FormsScreenView view : views) {
            view.showResults();
        }

        viewCommands.afterApply(showResultsCommand);
    }

    public class ShowResultsCommand extends ViewCommand<FormsScreenView> {
        ShowResultsCommand() {
            super("showResults", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FormsScreenView mvpView) {
            mvpView.showResults();
        }
    }

    @Override
    public void hideResults() {
        HideResultsCommand hideResultsCommand = new HideResultsCommand();
        viewCommands.beforeApply(hideResultsCommand);

        if (hasNotView()) {
            return;
        }

        for (FormsScreenView view : views) {
            view.hideResults();
        }

        viewCommands.afterApply(hideResultsCommand);
    }

    public class HideResultsCommand extends ViewCommand<FormsScreenView> {
        HideResultsCommand() {
            super("hideResults", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FormsScreenView mvpView) {
            mvpView.hideResults();
        }
    }
}
