/*
 * Pads each RecyclerView item with the full spacing below and half of it on each side, so
 * side-by-side items end up one spacing apart.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
         outRect.bottom = spacing
        outRect.left = spacing / 2
         outRect.right = spacing / 2
    }
}
