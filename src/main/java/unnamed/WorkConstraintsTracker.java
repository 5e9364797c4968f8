package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks all known implementations of {@link ConstraintController}s and listens to when the state
 * of any of these dependencies is changed.
 */

public class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {

    private static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    private final WorkConstraintsCallback mListener;
    private final ConstraintController[] mConstraintControllers;
    private final Object mLock;

    public WorkConstraintsTracker(Context context,
                                  TaskExecutor taskExecutor,
                                  WorkConstraintsCallback listener) {
        // The application context is used so the controllers never hold a shorter-lived context.
        context = context.getApplicationContext();
        mListener = listener;
        // Work counts as unconstrained only if none of these controllers constrains it. Any
        // controller added here becomes a further gate.
        mConstraintControllers = new ConstraintController[]{
                new BatteryChargingController(context, taskExecutor),
                new BatteryNotLowController(context, taskExecutor),
                new StorageNotLowController(context, taskExecutor),
                new NetworkConnectedController(context, taskExecutor),
                new NetworkUnmeteredController(context, taskExecutor),
                new NetworkNotRoamingController(context, taskExecutor),
                new NetworkMeteredController(context, taskExecutor)
        };
        // One lock guards every entry point, so controller callbacks, replacement and reset never
        // interleave.
        mLock = new Object();
    }

    @Override
    public void onConstraintsMet(List<String> workSpecIds) {
        synchronized (mLock) {
            List<String> constrainedWorkSpecIds = new ArrayList<>();
            for (String workSpecId : workSpecIds) {
                if (areConstraintsMet(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", workSpecId));
                    constrainedWorkSpecIds.add(workSpecId);
                }
            }
            // With a null listener the result is computed and discarded.
            if (mListener != null) {
                mListener.onAllConstraintsMet(constrainedWorkSpecIds);
            }
        }
    }

    @Override
    public void onConstraintsUnmet(List<String> workSpecIds) {
        // No recheck is needed: one unmet controller is enough, so the ids are forwarded
        // unchanged.
        synchronized (mLock) {
            if (mListener != null) {
                mListener.onAllConstraintsNotMet(workSpecIds);
            }
        }
    }

    /**
     * @param workSpecId The work to check
     * @return returns true if none of its tracked {@link ConstraintController}s constrain the
     * work.
     */
    public boolean areConstraintsMet(String workSpecId) {
        synchronized (mLock) {
            // The first controller that constrains the work decides the result, and the rest are
            // not asked.
            for (ConstraintController constraintController : mConstraintControllers) {
                if (constraintController.isWorkSpecConstrained(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId,
                            constraintController.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Called when {@link WorkSpec}s need to be monitored by this
     * {@link WorkConstraintsTracker}; and when a new set of {@link WorkSpec}s are
     * enqueued.  Calling this will replace all the previous constraints.
     *
     * @param workSpecs The {@link Iterable} of {@link WorkSpec} to
     *                  track
     */
    public void replaceWorkSpecs(Iterable<WorkSpec> workSpecs) {
        synchronized (mLock) {
            // Callbacks are detached before any replace and reattached only after all of them.
            // Replacing one controller then cannot call back while the others still track the old
            // set.
            for (ConstraintController controller : mConstraintControllers) {
                controller.setCallback(null);
            }
            for (ConstraintController controller : mConstraintControllers) {
                controller.replace(workSpecs);
            }
            for (ConstraintController controller : mConstraintControllers) {
                controller.setCallback(this);
            }
        }
    }

    /**
     * Resets all constraint controllers.
     */
    public void reset() {
        synchronized (mLock) {
            for (ConstraintController controller : mConstraintControllers) {
                controller.reset();
            }
        }
    }
}
