/*
 * @JvmStatic lets Java call both as ViewStyler methods. applyBackground takes a colour resource id
 * and resolves it; applyTint takes a colour int already resolved. Passing one kind where the other
 * is expected shows a wrong colour and raises no error.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

/**
 * Colours parts of a dialog; a null view does nothing.
 */
object ViewStyler {

    /**
     * Sets the background to a colour resource.
     */
    @JvmStatic
    fun applyBackground(view: View?, @ColorRes colorRes: Int) {
        // setBackgroundColor puts a plain colour in place of any background drawable, such as a
        // border from ViewStyleUtils.setBorder.
        view?.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }

    /**
     * Tints the view's background with a colour.
     */
    @JvmStatic
    fun applyTint(view: View?, @ColorInt color: Int) {
        view?.let { ViewCompat.setBackgroundTintList(it, ColorStateList.valueOf(color)) }
    }
}
