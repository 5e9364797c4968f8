/*
 * Subclasses implement only onLayoutChanged; onLayoutChange drops the old and new bounds and
 * passes on just the view.
 */
package unnamed

import android.view.View

/**
 * A layout change listener that only needs to know which view was laid out again.
 */
abstract class LayoutChangeAdapter : View.OnLayoutChangeListener {

    abstract fun onLayoutChanged(v: View?)

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        onLayoutChanged(v)
    }
}
