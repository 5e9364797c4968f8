/*
 * Inflates the content layout and attaches it to this form element view, adding no data binding or
 * listeners of its own.
 */
package com.obretro.contracts.custom_elements

import android.content.Context
import android.view.LayoutInflater

import com.obretro.data.remote.dto.form.sections.common.elements.FormElement

import unnamed.ContentBinding

class ContentElement(context: Context, element: FormElement?, sectionInteraction: FormElementView.SectionInteraction?) : FormElementView<Any?>(context, element, sectionInteraction) {
    private val binding: ContentBinding
    init {
        binding = ContentBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    /**
     * The description is put on the inflated root rather than on this view.
     */
    override fun setContentDescription(description: String?) {
        binding.root.contentDescription = description
    }
}
