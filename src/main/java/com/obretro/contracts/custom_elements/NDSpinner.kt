/*
 * Extends AppCompatSpinner so that each setSelection overload first does the normal selection
 * work. It then calls an extra listener with this spinner, the currently selected view, the
 * position and the selected item id.
 */
package com.obretro.contracts.custom_elements

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

class NDSpinner(context: Context, attrs: AttributeSet) : AppCompatSpinner(context, attrs) {

    /**
     * Public, so it can also be set directly; null turns the extra calls off.
     */
    var listener: AdapterView.OnItemSelectedListener? = null

    // The listener is called on every setSelection, even when the position is unchanged
    fun setOnItemSelectedEvenIfUnchangedListener(listener: AdapterView.OnItemSelectedListener?) {
        this.listener = listener
    }

    override fun setSelection(position: Int, animate: Boolean) {
        super.setSelection(position, animate)
        if (listener != null)
            listener!!.onItemSelected(this, selectedView, position, selectedItemId)
    }

    override fun setSelection(position: Int) {
        super.setSelection(position)
        if (listener != null)
            listener!!.onItemSelected(this, selectedView, position, selectedItemId)
    }
}
