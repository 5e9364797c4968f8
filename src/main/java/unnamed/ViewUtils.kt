package unnamed

import android.view.View

/**
 * Visibility shortcuts for views that may be missing from a layout (a null view is skipped).
 */
object ViewUtils {

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }
}
