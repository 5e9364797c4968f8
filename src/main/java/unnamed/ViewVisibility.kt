/*
 * Extension forms of ViewUtils.show and hide; Java calls them as ViewVisibility statics.
 */
@file:JvmName("ViewVisibility")

package unnamed

import android.view.View

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}
