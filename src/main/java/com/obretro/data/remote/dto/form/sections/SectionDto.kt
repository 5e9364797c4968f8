/*
 * Extends FormSection with a list of elements so a section and its elements travel as one JSON
 * object. The secondary constructor copies every FormSection field from an existing section and
 * leaves elements null for the caller to set. equals and hashCode add elements on top of the
 * parent's comparison.
 */
package com.obretro.data.remote.dto.form.sections

import com.google.gson.annotations.Expose
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement

class SectionDto() : FormSection(){

    @Expose
    var elements: List<FormElement>? = null

    /**
     * Lists and properties are assigned by reference, so the copy shares those objects with the
     * source section.
     */
    constructor(formSection : FormSection) : this() {
        id = formSection.id
        formId = formSection.formId
        autoload = formSection.autoload
        sectionHeader = formSection.sectionHeader
        sectionLabel = formSection.sectionLabel
        sectionTitle = formSection.sectionTitle
        sequenceOrder = formSection.sequenceOrder
        formSectionId = formSection.formSectionId
        dataListGroupSectionId = formSection.dataListGroupSectionId
        dataListGroupId = formSection.dataListGroupId
        properties = formSection.properties
        nextVersion = formSection.nextVersion
        userId = formSection.userId
        childFormSections = formSection.childFormSections
        sectionTypesOfFill = formSection.sectionTypesOfFill
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Runs FormSection.equals first, whose class check passes because both sides are
        // SectionDto, then compares elements.
        if (!super.equals(other)) return false

        other as SectionDto

        if (elements != other.elements) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (elements?.hashCode() ?: 0)
        return result
    }


}
