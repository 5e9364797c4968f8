/*
 * Wraps one scrollable child placed inside a ViewPager2 and decides, from each touch it sees,
 * whether its ancestors may take the gesture. On ACTION_DOWN it records the start point and stops
 * ancestors from intercepting. On ACTION_MOVE beyond the touch slop, it lets them intercept when
 * the movement runs across the pager's axis or the child cannot scroll further that way, and keeps
 * blocking them otherwise. It does nothing when there is no ViewPager2 ancestor or the child
 * cannot scroll along the pager's axis at all. It never intercepts the touch itself and returns
 * the FrameLayout default.
 */
package com.obretro.contracts.custom_elements

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Distance in pixels a finger must travel before a move counts as a drag.
     */
    private var touchSlop = 0
    private var touchStartX = 0f
    private var touchStartY = 0f

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        handleParentIntercept(event)
        return super.onInterceptTouchEvent(event)
    }

    private fun handleParentIntercept(event: MotionEvent) {
        val parentViewPager: ViewPager2? = parentViewPager
        if (parentViewPager == null ||
            !canScrollInOppositeDirection(parentViewPager.orientation))
            return
        if (event.action == MotionEvent.ACTION_DOWN) {
            touchStartX = event.x
            touchStartY = event.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val dx: Float = event.x - touchStartX
            val dy: Float = event.y - touchStartY
            val isVpHorizontal: Boolean =
                parentViewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // movement along the pager's axis counts at half its distance
            val scaledDx: Float = abs(dx) * (if (isVpHorizontal) .5f else 1f)
            val scaledDy: Float = abs(dy) * (if (isVpHorizontal) 1f else .5f)
            // Horizontal pager with dx=40, dy=30 and a slop of 16: scaledDx=20 and scaledDy=30, so
            // the vertical movement dominates and the gesture is treated as perpendicular.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canScrollInDirection(
                            parentViewPager.orientation,
                            if (isVpHorizontal) dx else dy
                        )
                    ) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    private fun canScrollInOppositeDirection(@ViewPager2.Orientation parentOrientation: Int): Boolean {
        return canScrollInDirection(
            parentOrientation,
            -1f
        ) || canScrollInDirection(parentOrientation, 1f)
    }

    private fun canScrollInDirection(@ViewPager2.Orientation orientation: Int, direction: Float): Boolean {
        // The sign is flipped because dragging the finger right, a positive dx, scrolls the
        // content back toward the start, so that case asks canScrollHorizontally(-1).
        val absDirection: Int = -Math.signum(direction).toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> {
                child?.canScrollHorizontally(absDirection) ?: false
            }
            ViewPager2.ORIENTATION_VERTICAL -> {
                child?.canScrollVertically(absDirection) ?: false
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Only the first child is checked; with no child every scroll check is false, so
     * handleParentIntercept returns early.
     */
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            // Walks up through the ancestors until it reaches a ViewPager2 or a parent that is not
            // a View.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                val parent = v.parent
                v = if (parent is View) parent else null
            }
            return v as? ViewPager2
        }
}
