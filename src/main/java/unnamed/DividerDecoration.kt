/*
 * Reserves a strip under each row and paints it: getItemOffsets leaves heightPx pixels (one when
 * unset) below every item, and onDraw fills that gap from each child's bottom edge across the
 * child's width.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obretro.R

/**
 * A thin line under every row of a list, drawn in the divider colour.
 */
class DividerDecoration private constructor(private val heightPx: Int?) : RecyclerView.ItemDecoration() {

    /**
     * One pixel high.
     */
    constructor() : this(null)

    /**
     * The cast to Int? sends this call to the private constructor instead of back to itself.
     */
    constructor(height: Int) : this(height as Int?)

    constructor(context: Context) : this(context.resources.getDimensionPixelSize(R.dimen.dividerHeight))

    private val paint = Paint().apply { style = Paint.Style.FILL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, heightPx ?: 1)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val height = heightPx ?: 1
        // Read on each draw from the RecyclerView's context, since the constructors without a
        // context have none to read it from.
        paint.color = parent.context.getColor(R.color.divider)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val top = child.bottom.toFloat()
            c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + height, paint)
        }
    }
}
