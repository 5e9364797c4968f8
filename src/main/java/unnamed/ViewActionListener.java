package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * Action that can be performed on a view.
 */
public interface ViewActionListener {

    /**
     * Marker action types with no data of their own.
     */
    final class ActionVariantAlpha extends ActionBase {}

    final class ActionVariantBeta extends ActionBase {}

    final class ActionVariantGamma extends ActionBase {}

    final class ActionVariantDelta extends ActionBase {}

    final class ActionVariantEpsilon extends ActionBase {}

    final class ActionVariantZeta extends ActionBase {}

    final class ActionVariantEta extends ActionBase {}

    abstract class ActionBase {

        /**
         * Receives optional action-specific data; ignored by default.
         */
        public void applyOptions(Bundle options) {}
    }

    /**
     * Performs the action on the view.
     *
     * @param view View.
     * @param action Action arguments.
     * @return Result of the action.
     */
    boolean onActionSelected(View view, ActionBase action);
}
