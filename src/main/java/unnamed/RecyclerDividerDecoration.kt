/*
 * Reserves one pixel below each row through item offsets and paints the line in onDraw. onDraw
 * runs before the rows themselves are drawn, so the line lands in the gap below each child.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A one-pixel grey line under every row of a list but the last.
 */
class RecyclerDividerDecoration : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = 0xFFE0E0E0.toInt() }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // Example: with 5 items last is 4, so positions 0 to 3 get a 1 px bottom offset. The last
        // row gets none, and so do a view with no adapter position (-1) and an empty or missing
        // adapter.
        outRect.set(0, 0, 0, if (position in 0 until last) 1 else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val bottom = child.bottom.toFloat()
            c.drawRect(child.left.toFloat(), bottom, child.right.toFloat(), bottom + 1, paint)
        }
    }
}
