/*
 * Holds one company's property values for one form, as a map from string keys to UiElement.
 * SerializedName maps the server's field names onto these properties, and equality covers all four
 * fields plus the BaseEntity part.
 */
package com.obretro.data.remote.dto.company

import com.google.gson.annotations.SerializedName
import com.obretro.data.remote.dto.ui_response.UiElement
import com.obretro.data.remote.entities.BaseEntity

class CompanyFormProperty: BaseEntity(){
    @SerializedName("id")
    var id: Long = 0
    @SerializedName("company_id")
    var companyId : Long? = null
    @SerializedName("form_id")
    var formId : Long?= null
    @SerializedName("properties")
    var properties : Map<String, UiElement>? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so no subclass instance compares equal to this one.
        if (other == null || other.javaClass != CompanyFormProperty::class.java) return false
        if (!super.equals(other)) return false
        other as CompanyFormProperty

        if (id != other.id) return false
        if (companyId != other.companyId) return false
        if (formId != other.formId) return false
        if (properties != other.properties) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from BaseEntity's hash and folds in each field with factor 31. A null companyId,
        // formId or properties adds 0, so it hashes like a zero value, while equals still tells
        // the two apart.
        var result = super.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (companyId?.hashCode() ?: 0)
        result = 31 * result + (formId?.hashCode() ?: 0)
        result = 31 * result + (properties?.hashCode() ?: 0)
        return result
    }
}
