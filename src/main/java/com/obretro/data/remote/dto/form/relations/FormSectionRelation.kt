/*
 * Room relation that attaches to one embedded section every FormElement row whose form_section_id
 * equals its id; elements stays null when built directly.
 */
package com.obretro.data.remote.dto.form.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.obretro.data.remote.dto.form.sections.FormSection
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement

data class FormSectionRelation(
    @Embedded var formSection: FormSection?,
    @Relation(
        parentColumn = "id",
        entityColumn = "form_section_id",
        entity = FormElement::class
    ) val elements: List<FormElement>?=null
)
