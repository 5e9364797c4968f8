/*
 * Wraps a lazily built form popup, as tall as its content and 200dp wide, that opens as a dropdown
 * under an anchor view or is dismissed.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat

class PopupMenuController(private val context: Context, private val onItemClickListener: OnItemClickListener) {
    private val popupLazy: Lazy<FormPopupWindow> = lazy { FormPopupWindow(context, onItemClickListener).apply {
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Converts 200dp to pixels for the current display density.
        this.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, context.resources.displayMetrics).toInt()
        this.isOutsideTouchable = true
        this.isFocusable = true
    } }
    private val popupWindow: PopupWindow get() = popupLazy.value

    /**
     * Reading popupWindow here builds the popup even if it was never shown.
     */
    fun dismiss() { popupWindow.dismiss() }
    fun showAnchoredTo(anchor: View) { PopupWindowCompat.showAsDropDown(popupWindow, anchor, 0, 0, Gravity.NO_GRAVITY) }
}
