/*
 * Scales by the display density of the given context, so 10dp on a screen of density 2.0 yields
 * 20f pixels.
 */
package unnamed

import android.content.Context
import android.util.TypedValue

/**
 * Converts dimensions between dp and pixels on the device's screen.
 */
object DimensionConverter {

    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
