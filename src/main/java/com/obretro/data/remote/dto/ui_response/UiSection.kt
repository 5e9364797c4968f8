/*
 * Describes one section of a server UI response, read by Gson from the snake_case keys named on
 * each field: slug, label, ordering, a string-keyed map of elements, a holder and a list of forms.
 * Sections compare by value over all six fields, and hashCode mixes the same fields, so equal
 * sections hash alike.
 */
package com.obretro.data.remote.dto.ui_response

import com.google.gson.annotations.SerializedName
import com.obretro.data.remote.dto.company.CompanyFormProperty
import com.obretro.data.remote.dto.form.Holder

class UiSection {

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("sequence_order")
    var sequenceOrder: Int = 0

    @SerializedName("elements")
    var elements: Map<String, UiElement>? = null

    @SerializedName("holder")
    var holder: Holder? = null

    @SerializedName("forms")
    var forms: List<CompanyFormProperty>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same class, so null or any other type is never equal.
        if (other?.javaClass != UiSection::class.java) return false

        other as UiSection

        if (slug != other.slug) return false
        if (label != other.label) return false
        if (sequenceOrder != other.sequenceOrder) return false
        if (elements != other.elements) return false

        if (holder != other.holder) return false
        if (forms != other.forms) return false

        return true
    }

    override fun hashCode(): Int {
        var result = slug?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + sequenceOrder
        result = 31 * result + (elements?.hashCode() ?: 0)

        result = 31 * result + (holder?.hashCode() ?: 0)
        result = 31 * result + (forms?.hashCode() ?: 0)

        return result
    }
}
