/*
 * Records and forwards moveToInvalidSection calls on SectionView in the Moxy view-state pattern:
 * each call is wrapped in a command and queued first, then sent directly to every attached view if
 * there are any.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SingleStateStrategy;

public class SectionViewState
        extends MvpViewState<SectionView>
        implements SectionView {

    /**
     * SingleStateStrategy keeps only the newest call, so a reattached view jumps only to the last
     * reported invalid section index.
     */
    public class MoveToInvalidSectionCommand extends ViewCommand<SectionView> {
        public final int sectionIndex;

        MoveToInvalidSectionCommand(int sectionIndex) {
            super("moveToInvalidSection", SingleStateStrategy.class);
            this.sectionIndex = sectionIndex;
        }

        @Override
        public void apply(SectionView mvpView) {
            mvpView.moveToInvalidSection(sectionIndex);
        }
    }

    @Override
    public void moveToInvalidSection(int sectionIndex) {
        MoveToInvalidSectionCommand moveToInvalidSectionCommand =
                new MoveToInvalidSectionCommand(sectionIndex);
        viewCommands.beforeApply(moveToInvalidSectionCommand);

        if (hasNotView()) {
            return;
        }

        for (SectionView mvpView : views) {
            mvpView.moveToInvalidSection(sectionIndex);
        }

        viewCommands.afterApply(moveToInvalidSectionCommand);
    }
}
