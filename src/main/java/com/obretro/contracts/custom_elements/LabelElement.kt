/*
 * Shows a form element's label text and applies the first location's font size in sp when that
 * size is a positive number; the accessibility description goes to the inner label view.
 */
package com.obretro.contracts.custom_elements

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater

import com.obretro.data.remote.dto.form.sections.common.elements.FormElement

import unnamed.LabelBinding

class LabelElement(context: Context, element: FormElement?) : FormElementView<String?>(context, element, null) {
    private val binding = LabelBinding.inflate(LayoutInflater.from(this.context), this, true)
    init {
        // An empty or null label leaves the layout's own text in place.
        if (!TextUtils.isEmpty(label)) {
            binding.label.text = label
        }

        // Only the first location's font size is used. A fontSize string that is not a number
        // keeps the default size.
        if (!data?.locations.isNullOrEmpty() && data?.locations?.get(0)?.textFormat?.fontSize != null) {
            data!!.locations!![0].textFormat!!.fontSize?.let {
                // A value of "14" sets 14 sp, while "0" or "-3" fail the positive check and keep
                // the layout's size, just as a non-number does.
                val fontSize = it.toFloatOrNull() ?: 0f
                if (fontSize > 0f) {
                    binding.label.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        fontSize
                    )
                }
            }
        }
    }

    override fun setContentDescription(description: String?) {
        binding.label.contentDescription = description
    }
}
