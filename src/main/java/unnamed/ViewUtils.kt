/*
 * Java calls these as static methods; each sets only visibility, so repeated calls change nothing
 * more.
 */
package unnamed

import android.view.View

/**
 * Shows and hides views; hidden views take no space.
 */
object ViewUtils {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
