package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obretro.R

/**
 * A thin line under every row but the last. The height is in pixels; 1 when not given.
 */
class DividerDecoration @JvmOverloads constructor(private val height: Int = 1) : RecyclerView.ItemDecoration() {
    private val paint = Paint()

    constructor(context: Context) : this(context.resources.getDimensionPixelSize(R.dimen.dividerHeight))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            outRect.bottom = height
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.color = ContextCompat.getColor(parent.context, R.color.divider)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) < state.itemCount - 1) {
                c.drawRect(parent.paddingLeft.toFloat(), child.bottom.toFloat(),
                    (parent.width - parent.paddingRight).toFloat(), (child.bottom + height).toFloat(), paint)
            }
        }
    }
}
