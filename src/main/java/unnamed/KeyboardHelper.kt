/*
 * hideKeyboard is the entry that tolerates null; both methods end in hideSoftInputFromWindow with
 * the window token of the chosen view.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard of an activity, from whichever view holds the focus (or the window's
 * decor view when none does).
 */
object KeyboardHelper {

    @JvmStatic
    fun hide(activity: Activity) {
        // With neither a focused view nor a window there is no token to use, so the call does
        // nothing.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Same as hide; a null activity does nothing.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        activity?.let { hide(it) }
    }
}
