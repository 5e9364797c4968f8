/*
 * Two calls that bracket a dialog: the open call must come first, and the close call releases the
 * lock.
 */
package unnamed

import android.content.pm.ActivityInfo
import androidx.fragment.app.FragmentActivity

/**
 * Keeps the activity in its current orientation while a drawing dialog is open, so a turn of the
 * device does not rebuild the screen under it.
 */
object DialogActivityHelper {

    @JvmStatic
    fun onDialogOpened(activity: FragmentActivity) {
        // LOCKED keeps whatever rotation the screen has at this moment.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    @JvmStatic
    fun onDialogClosed(activity: FragmentActivity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
