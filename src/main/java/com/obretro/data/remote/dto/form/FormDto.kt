/*
 * Extends FormEntity with its list of SectionDto sections, which counts in equality and hashing.
 */
package com.obretro.data.remote.dto.form

import com.obretro.data.remote.dto.form.sections.SectionDto
import java.util.Objects

class FormDto(entity: FormEntity?) : FormEntity(entity){
    var sections : List<SectionDto>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly; super.equals then compares the FormEntity fields.
        if (other == null || other.javaClass != FormDto::class.java) return false
        if (!super.equals(other)) return false
        other as FormDto

        if (sections != other.sections) return false

        return true
    }

    override fun hashCode(): Int {
        // Objects.hash treats a null sections list as 0.
        return Objects.hash(super.hashCode(), sections)
    }


}
