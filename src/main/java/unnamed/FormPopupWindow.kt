/*
 * Builds a popup of vertical text rows, one for each DetailType in position order, and reports the
 * tapped row's position to the listener.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.obretro.R
import com.obretro.contracts.detail.DetailType

/**
 * The form screen's actions: duplicate, preview, issue, home. A tap hands the action's position
 * (see DetailType) to the listener.
 */
class FormPopupWindow(context: Context, private val onItemClickListener: OnItemClickListener) : PopupWindow(context) {

    init {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Converts 12dp to pixels for the current screen, truncated; at density 2.0 this gives 24
        // px on every side.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt()
        // Sorting by position makes row order follow DetailType.position, not the order of
        // declaration.
        DetailType.values().sortedBy { it.position }.forEach { type ->
            list.addView(TextView(context).apply {
                setText(titleOf(type))
                setPadding(padding, padding, padding, padding)
                setOnClickListener { onItemClickListener.onActionSelected(type.position) }
            })
        }
        contentView = list
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    /**
     * The when is exhaustive with no else, so a new DetailType constant fails to compile until it
     * is given a title here.
     */
    private fun titleOf(type: DetailType): Int = when (type) {
        DetailType.DUPLICATE -> R.string.action_duplicate
        DetailType.PREVIEW -> R.string.action_preview
        DetailType.ISSUE -> R.string.action_issue
        DetailType.HOME -> R.string.action_home
    }
}
