/*
 * Sits between callers of DataListDefaultsView and the Moxy views attached to it. Each of the
 * three setters wraps its argument in a ViewCommand, queues the command through
 * viewCommands.beforeApply, calls the same method on every attached view, and then calls
 * afterApply. When no view is attached, the command stays queued, and Moxy later replays it
 * through the command's apply, so a view that attaches afterwards still gets the last state.
 */
package unnamed;

import com.obretro.data.remote.dto.data_list_defaults.DataListDefault;
import com.obretro.data.remote.dto.records_lookups.RecordLookup;
import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SingleStateStrategy;

/**
 * Records the lookup element's commands; each one replaces all queued before it, as the
 * view's SingleStateStrategy says.
 */
public class LookupElementViewState extends MvpViewState<DataListDefaultsView> implements DataListDefaultsView {

    @Override
    public void setDataListDefaults(DataListDefault dataListDefaults) {
        SetDataListDefaultsCommand command = new SetDataListDefaultsCommand(dataListDefaults);
        // The command is queued before the view check, so a call made while no view is attached is
        // kept and replayed once a view attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DataListDefaultsView view : views) {
            view.setDataListDefaults(dataListDefaults);
        }
        // This is reached only when views are attached. All three setters keep the same order:
        // beforeApply, then delivery to the views, then afterApply.
        viewCommands.afterApply(command);
    }

    @Override
    public void setDisplayText(String displayText) {
        SetDisplayTextCommand command = new SetDisplayTextCommand(displayText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DataListDefaultsView view : views) {
            view.setDisplayText(displayText);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setLookups(ArrayList<RecordLookup> recordLookups) {
        SetLookupsCommand command = new SetLookupsCommand(recordLookups);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DataListDefaultsView view : views) {
            view.setLookups(recordLookups);
        }
        viewCommands.afterApply(command);
    }

    public class SetDataListDefaultsCommand extends ViewCommand<DataListDefaultsView> {
        public final DataListDefault dataListDefaults;

        SetDataListDefaultsCommand(DataListDefault dataListDefaults) {
            // Under SingleStateStrategy, queuing any of the three commands first clears the queue.
            // For example, if setDataListDefaults and then setDisplayText are called with no view
            // attached, a view that attaches later gets only setDisplayText.
            super("setDataListDefaults", SingleStateStrategy.class);
            this.dataListDefaults = dataListDefaults;
        }

        @Override
        public void apply(DataListDefaultsView mvpView) {
            mvpView.setDataListDefaults(dataListDefaults);
        }
    }

    public class SetDisplayTextCommand extends ViewCommand<DataListDefaultsView> {
        public final String displayText;

        SetDisplayTextCommand(String displayText) {
            super("setDisplayText", SingleStateStrategy.class);
            this.displayText = displayText;
        }

        @Override
        public void apply(DataListDefaultsView mvpView) {
            mvpView.setDisplayText(displayText);
        }
    }

    public class SetLookupsCommand extends ViewCommand<DataListDefaultsView> {
        public final ArrayList<RecordLookup> recordLookups;

        SetLookupsCommand(ArrayList<RecordLookup> recordLookups) {
            super("setLookups", SingleStateStrategy.class);
            // The caller's list reference is stored as it is, so changes the caller makes to that
            // list after this call show up when the command is replayed.
            this.recordLookups = recordLookups;
        }

        @Override
        public void apply(DataListDefaultsView mvpView) {
            mvpView.setLookups(recordLookups);
        }
    }
}
