/*
 * Forwards to KeyboardHelper.hide, so both behave identically.
 */
package unnamed

import android.app.Activity

/**
 * Hides the soft keyboard of an activity.
 */
object KeyboardUtils {

    @JvmStatic
    fun hide(activity: Activity) {
        KeyboardHelper.hide(activity)
    }
}
