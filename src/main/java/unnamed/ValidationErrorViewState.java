/*
 * Buffers IdListView calls through Moxy: showIds and showEmpty are each wrapped in a command,
 * stored via viewCommands.beforeApply, forwarded to attached views, and finished with afterApply
 * only when a view exists. Both commands use AddToEndSingleStrategy with distinct tags, so each
 * kind keeps only its latest call.
 */
package unnamed;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ValidationErrorViewState extends MvpViewState<IdListView> implements IdListView {
    @Override
    public void showEmpty() {
        DismissValidationErrorCommand dismissValidationErrorCommand
            = new DismissValidationErrorCommand();
        viewCommands.beforeApply(dismissValidationErrorCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (IdListView view : views) {
            view.showEmpty();
        }
        
        viewCommands.afterApply(dismissValidationErrorCommand);
    }
    
    @Override
    public void showIds(List<Integer> ids) {
        // Example: showIds([1,2]), showEmpty(), showIds([3]) while detached leaves
        // DismissValidationErrorCommand then MakeInvalidCommand([3]), so an attaching view ends on
        // showIds([3]); the list is stored by reference.
        MakeInvalidCommand makeInvalidCommand = new MakeInvalidCommand(ids);
        viewCommands.beforeApply(makeInvalidCommand);
        
        if (hasNotView()) {
            return;
        }
        
        for (IdListView view : views) {
            view.showIds(ids);
        }
        
        viewCommands.afterApply(makeInvalidCommand);
    }
    
    public class DismissValidationErrorCommand extends ViewCommand<IdListView> {
        DismissValidationErrorCommand() {
            super("dismissValidationError", AddToEndSingleStrategy.class);
        }
        
        @Override
        public void apply(IdListView mvpView) {
            mvpView.showEmpty();
        }
    }
    
    public class MakeInvalidCommand extends ViewCommand<IdListView> {
        public final List<Integer> ids;
        
        MakeInvalidCommand(List<Integer> ids) {
            super("makeInvalid", AddToEndSingleStrategy.class);
            this.ids = ids;
        }
        
        @Override
        public void apply(IdListView mvpView) {
            mvpView.showIds(ids);
        }
    }
}
