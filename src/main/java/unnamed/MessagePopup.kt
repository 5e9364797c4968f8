/*
 * Shows a single message in a drop-down popup under an anchor view, and any touch dismisses it.
 * The message is wrapped in a one-item list, which sits in a vertical container. The popup gets
 * the anchor's width and its content's height, and all elevations are set to zero. If the popup
 * cannot fit below the anchor, it is closed at once.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object MessagePopup {

    fun show(anchorPlace: View, message: String) {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        // The list uses ErrorsAdapter and holds exactly one entry, the message.
        val recyclerView = createRecycler(anchorPlace.context).apply {
            layoutParams = params
            adapter = ErrorsAdapter().apply { setErrors(listOf(message)) }
        }

        val container = createContainer(anchorPlace.context).apply {
            layoutParams = params
            addView(recyclerView, params)
        }

        val popup = createPopup(container)
        // The recycler is detached and added again to the same container. addView without params
        // keeps the params that were set on it above.
        container.removeAllViews()
        container.addView(recyclerView)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            container.elevation = 0f
            anchorPlace.elevation = 0f
            popup.elevation = 0f
        }

        // Clicking the list also closes the popup.
        recyclerView.setOnClickListener { v -> onClickDismiss(popup, v) }

        popup.apply {
            width = anchorPlace.width
            height = WindowManager.LayoutParams.WRAP_CONTENT
            isTouchable = true

            // The setter exists only from API 22.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                isAttachedInDecor = false
            }

            PopupWindowCompat.showAsDropDown(popup, anchorPlace, 0, 0, Gravity.BOTTOM)

            // The popup is only kept when it fits below the anchor.
            if (isAboveAnchor) {
                popup.dismiss()
            }
        }
    }

    /**
     * The size starts at 0x0, and show sets the real width and height later. The popup is
     * focusable.
     */
    private fun createPopup(view: View) = PopupWindow(view, 0, 0, true).apply {
        elevation = 0f
        setTouchInterceptor { v, event -> onTouchDismiss(this, v, event) }
    }

    /**
     * Every touch event, including the first down, closes the popup. Returning true consumes the
     * event, so the popup's content never gets it.
     */
    private fun onTouchDismiss(popup: PopupWindow, v: View, event: MotionEvent): Boolean {
        v.performClick()
        popup.dismiss()
        return true
    }

    private fun onClickDismiss(popup: PopupWindow, v: View) {
        popup.dismiss()
    }

    private fun createContainer(context: Context) = LinearLayout(context).apply {
        androidx.core.view.ViewCompat.setElevation(this, 0f)
        orientation = LinearLayout.VERTICAL
    }

    private fun createRecycler(context: Context) = RecyclerView(context).apply {
        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        setHasFixedSize(false)
        layoutManager = LinearLayoutManager(context)
    }
}
