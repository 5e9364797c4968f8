/*
 * One animation object can be reused for several size changes: call setHeights before each start,
 * because until then both heights are 0.
 */
package unnamed

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Grows or shrinks a view's height from one value to another, e.g. the form screen's pager to the
 * height of the section it shows.
 */
class PagerHeightAnimation(private val view: View) : Animation() {

    private var fromHeight = 0
    private var toHeight = 0

    fun setHeights(fromHeight: Int, toHeight: Int) {
        this.fromHeight = fromHeight
        this.toHeight = toHeight
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // interpolatedTime runs from 0 to 1 after the interpolator, so going from 200 to 500 at
        // 0.5 gives 200 + 300 × 0.5 = 350 px; toInt truncates any fraction.
        view.layoutParams.height = (fromHeight + (toHeight - fromHeight) * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
