/*
 * Room query result that pairs one stored form with its sections, each loaded through
 * FormSectionRelation together with that section's elements.
 */
package com.obretro.data.remote.dto.form.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.obretro.data.remote.dto.form.FormEntity
import com.obretro.data.remote.dto.form.sections.FormSection

data class FormRelation(

    @Embedded val formEntity: FormEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "form_id",
        entity = FormSection::class
    )
    val sections: List<FormSectionRelation>?
)
