/*
 * Identity interpolator: the animation fraction passes through unchanged, giving constant rotation
 * speed.
 */
package unnamed

import android.view.animation.Interpolator

/**
 * Even pace for the turning sync icon, so one repeat runs into the next without a pause.
 */
class SyncInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = input
}
