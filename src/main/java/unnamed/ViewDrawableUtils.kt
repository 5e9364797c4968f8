/*
 * Recolors a view's background when it is a GradientDrawable, resolving color resources through
 * ContextCompat; null views and other background types are left unchanged.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat

object ViewDrawableUtils {

    @JvmStatic
    fun getColor(context: Context, colorResId: Int): Int =
        ContextCompat.getColor(context, colorResId)

    @JvmStatic
    fun setGradientColorRes(view: View?, colorRes: Int) {
        // A null view is ignored without any error.
        if (view != null) {
            setGradientColor(view, getColor(view.context, colorRes))
        }
    }

    @JvmStatic
    fun setGradientColor(view: View?, color: Int) {
        if (view != null) {
            // Any exception from reading or recoloring the drawable is logged with ErrorLogger and
            // not passed to the caller.
            try {
                val drawable = view.background
                if (drawable != null && drawable is GradientDrawable) {
                    drawable.setColor(color)
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    @JvmStatic
    fun setGradientStroke(dp: Float, view: View?, strokeColorResource: Int) {
        if (view != null) {
            try {
                val drawable = view.background
                if (drawable != null && drawable is GradientDrawable) {
                    // Converts the dp width to pixels through DimensionConverter, truncating with
                    // toInt, and resolves the stroke color from its resource.
                    drawable.setStroke(
                        DimensionConverter.dpToPx(dp, view.context).toInt(),
                        getColor(view.context, strokeColorResource)
                    )
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
