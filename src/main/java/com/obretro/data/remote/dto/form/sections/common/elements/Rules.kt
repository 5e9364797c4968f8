/*
 * Holds the rule settings of one form element as Gson reads them from JSON, with snake_case keys
 * mapped through SerializedName. The class also defines equality by value: equals and hashCode
 * cover the same fields, so two Rules parsed from identical JSON are equal and hash alike. Nested
 * objects such as Margin and Body take part through their own equals and hashCode.
 */
package com.obretro.data.remote.dto.form.sections.common.elements

import com.google.gson.annotations.SerializedName
import com.obretro.data.remote.dto.form.Holder
import com.obretro.data.remote.dto.form.sections.common.Option
import com.obretro.data.remote.dto.form.sections.common.TextFormat
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.body.Body
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.total.Total

class Rules {

    var validate: String? = null
    var holder: Holder? = null
    var description: String? = null
    var symbol: String? = null
    /**
     * Compared as a list, so the same options in a different order make two Rules unequal.
     */
    var options: List<Option>? = null

    var formats: Format? = null
    var selected: Boolean = false
    /**
     * Nullable, so equals treats an absent value (null) and an explicit false as different rules.
     */
    var required: Boolean? = null
    @SerializedName("default_text")
    var defaultText: String? = null
    var prefix: Holder? = null
    @SerializedName("field_name")
    var fieldName: String? = null
    @SerializedName("show_in")
    var showIn: String? = null
    @SerializedName("error_message")
    var errorMessage: String? = null

    /**
     * Gson can use the no-argument constructor here, so a JSON object without field_type leaves
     * this at 0.
     */
    @SerializedName("field_type")
    var fieldType: Int = 0

    @SerializedName("data_list_default")
    var dataListDefault: Int = 0

    @SerializedName("text_format")
    var textFormat: TextFormat? = null

    @SerializedName("keyboard")
    var keyboard: String? = null


    /**
     * Map equality compares entries, so the order in which keys arrived does not affect equals or
     * hashCode.
     */
    @SerializedName("from_to")
    var fromTo: HashMap<String, String>? = null
    var total: Total? = null
    var margin: Margin? = null
    var column: Int? = null
    var body: Body? = null
    var head: Body? = null


    /**
     * Returns true at once for the same instance and false for anything that is not a Rules. It
     * then checks each field pair in turn and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean{

        if( this === other){
            return true
        }

        if (other !is Rules) {
            return false
        }

        if (this.showIn != other.showIn)
            return false
        if (this.fieldType != other.fieldType)
            return false
        if (this.fieldName != other.fieldName)
            return false

        if (this.formats != other.formats)
            return false

        if (this.selected != other.selected)
            return false
        if (this.defaultText != other.defaultText)
            return false
        if (this.options != other.options)
            return false
        if (this.required != other.required)
            return false
        if (this.symbol != other.symbol)
            return false
        if (this.errorMessage != other.errorMessage)
            return false
        if (this.description != other.description)
            return false
        if (this.keyboard != other.keyboard)
            return false
        if (this.validate != other.validate)
            return false

        if (this.holder != other.holder)
            return false

        if (this.prefix != other.prefix)
            return false

        if (this.dataListDefault != other.dataListDefault)
            return false
        if (this.fromTo != other.fromTo)
            return false
        if (this.total != other.total)
            return false
        if (this.margin != other.margin)
            return false
        if (this.column != other.column)
            return false
        if (this.body != other.body)
            return false
        if (this.head != other.head)
            return false

        if (this.textFormat != other.textFormat)
            return false
        // defaultOffset is declared below both methods but still belongs to the compared set. Any
        // new field must be added here and in hashCode to keep the two consistent.
        if (this.defaultOffset != other.defaultOffset)
            return false

        return true
    }

    /**
     * Folds every field compared by equals into one Int with the 31-multiplier scheme, in the same
     * order as equals, and lets multiplication overflow wrap. Objects that are equal under equals
     * therefore get equal hashes.
     */
    override fun hashCode(): Int {

        // Example: with showIn null and fieldType 3, result is 0 here, 3 after the next line, and
        // 93 after fieldName adds 0 for null.
        var result = if (showIn != null) showIn!!.hashCode() else 0
        result = 31 * result + fieldType
        result = 31 * result + if (fieldName != null) fieldName!!.hashCode() else 0
        result = 31 * result + if (formats != null) formats!!.hashCode() else 0
        result = 31 * result + selected.hashCode()
        result = 31 * result + if (defaultText != null) defaultText!!.hashCode() else 0
        result = 31 * result + if (options != null) options!!.hashCode() else 0
        result = 31 * result + if (required != null) required!!.hashCode() else 0
        result = 31 * result + if (symbol != null) symbol!!.hashCode() else 0
        result = 31 * result + if (errorMessage != null) errorMessage!!.hashCode() else 0
        result = 31 * result + if (description != null) description!!.hashCode() else 0
        result = 31 * result + if (keyboard != null) keyboard!!.hashCode() else 0
        result = 31 * result + if (validate != null) validate!!.hashCode() else 0
        result = 31 * result + if (holder != null) holder!!.hashCode() else 0
        result = 31 * result + if (prefix != null) prefix!!.hashCode() else 0
        result = 31 * result + dataListDefault
        result = 31 * result + if (fromTo != null) fromTo!!.hashCode() else 0
        result = 31 * result + if (total != null) total!!.hashCode() else 0
        result = 31 * result + if (margin != null) margin!!.hashCode() else 0
        // The Int itself is the hash, so a null column and a column of 0 both add 0. Such hashes
        // collide, while equals still tells them apart.
        result = 31 * result + if (column != null) column!! else 0
        result = 31 * result + if (body != null) body!!.hashCode() else 0
        result = 31 * result + if (head != null) head!!.hashCode() else 0
        result = 31 * result + if (textFormat != null) textFormat!!.hashCode() else 0
        result = 31 * result + if (defaultOffset != null) defaultOffset!!.hashCode() else 0

        return result
    }



    @SerializedName("default_offset")
    var defaultOffset : String ?= null


}
