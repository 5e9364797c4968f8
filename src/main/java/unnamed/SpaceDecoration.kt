/*
 * Only a bottom offset is set, so space appears between rows and never above the first one.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves space (in dp) under every row but the last.
 */
class SpaceDecoration(private val spaceDp: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val isLast = position == (parent.adapter?.itemCount ?: 0) - 1
        // dp is converted to pixels and truncated: 3 dp at density 2.75 gives 8.25, which becomes
        // 8 px.
        val space = (spaceDp * view.resources.displayMetrics.density).toInt()
        outRect.set(0, 0, 0, if (isLast) 0 else space)
    }
}
