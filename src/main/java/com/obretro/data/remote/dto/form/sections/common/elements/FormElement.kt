/*
 * One form element as read by Gson. Several ids tie it to its section, its section element and a
 * data list group, and it also holds layout locations, a Rules object and Limits. Some fields are
 * marked IgnoreJson. isImage, and the extension functions beside this class, classify the element
 * by reading rules. equals and hashCode first take the BaseEntity result and then cover all
 * seventeen declared fields. Two instances are equal only when the superclass agrees and every one
 * of those fields matches.
 */
package com.obretro.data.remote.dto.form.sections.common.elements

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obretro.data.remote.annotation.IgnoreJson
import com.obretro.data.remote.dto.form.sections.common.Location
import com.obretro.data.remote.dto.form.sections.details.Limits
import com.obretro.data.remote.entities.BaseEntity

class FormElement : BaseEntity() {

    /**
     * A non-null Long that defaults to 0 when it is never set, so it always takes part in equals.
     */
    var id: Long = 0L

    @IgnoreJson
    var userId: Long = 0L

    @Expose
    var message: String? = null

    /**
     * Starts at 2 for every new instance; equals compares it and hashCode adds it as a raw Int.
     */
    @IgnoreJson
    var nextVersion: Int = 2

   @SerializedName("sequence_order")
    var sequenceOrder: Long? = null


    @SerializedName("form_section_id")
    var formSectionId: Long? = null
    @SerializedName("form_section_element_id")
    var formSectionElementId: Long? = null

    @SerializedName("data_list_group_id")
    var dataListGroupId: Long? = null

    var ignore: Boolean = false

    @IgnoreJson
    var isSign: Boolean = false

    @IgnoreJson
    var sign: String? = null

    var key: String? = null

    /**
     * List equality compares the elements in order, using Location's data class equals.
     */
    @Expose
    var locations: MutableList<Location>? = null

    var rules: Rules? = null

    var limits: Limits? = null

    /**
     * Read from the JSON key name, not from elementLabel.
     */
    @SerializedName("name")
    var elementLabel: String? = null

    @SerializedName("data_list_default_id")
    var dataListDefaultId: Long? = null

    /**
     * True only when rules is non-null and its fieldType is 10 or 5; null rules gives false.
     */
    fun isImage(): Boolean {
        return run {
            rules?.let {
                it.fieldType == 10 || it.fieldType == 5
            } ?: false
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass, rather than using an is-check, means an instance of a subclass
        // never equals a FormElement.
        if (javaClass != other?.javaClass) return false
        // The superclass must agree before any field here is checked; BaseEntity's own equals
        // decides that part.
        if (!super.equals(other)) return false

        other as FormElement

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (message != other.message) return false
        if (nextVersion != other.nextVersion) return false
        if (sequenceOrder != other.sequenceOrder) return false
        if (formSectionId != other.formSectionId) return false
        if (formSectionElementId != other.formSectionElementId) return false
        if (dataListGroupId != other.dataListGroupId) return false
        if (ignore != other.ignore) return false
        if (isSign != other.isSign) return false
        if (sign != other.sign) return false
        if (key != other.key) return false
        if (locations != other.locations) return false
        if (rules != other.rules) return false
        if (limits != other.limits) return false
        if (elementLabel != other.elementLabel) return false
        if (dataListDefaultId != other.dataListDefaultId) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the superclass hash and folds in each field with the multiplier 31, with
        // null fields counting as 0. The fields match those in equals, so a field added to one
        // method must also be added to the other.
        var result = super.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        // nextVersion is already an Int, so it is added directly with no hashCode call.
        result = 31 * result + nextVersion
        result = 31 * result + (sequenceOrder?.hashCode() ?: 0)
        result = 31 * result + (formSectionId?.hashCode() ?: 0)
        result = 31 * result + (formSectionElementId?.hashCode() ?: 0)
        result = 31 * result + (dataListGroupId?.hashCode() ?: 0)
        result = 31 * result + ignore.hashCode()
        result = 31 * result + isSign.hashCode()
        result = 31 * result + (sign?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (locations?.hashCode() ?: 0)
        result = 31 * result + (rules?.hashCode() ?: 0)
        result = 31 * result + (limits?.hashCode() ?: 0)
        result = 31 * result + (elementLabel?.hashCode() ?: 0)
        result = 31 * result + (dataListDefaultId?.hashCode() ?: 0)
        return result
    }
}
