/*
 * Text styling options held as nullable strings, with the snake_case JSON keys mapped through
 * SerializedName. Equality is by value over all nine fields, so two instances parsed separately
 * compare equal when their contents match. Location is a data class, so its equals depends on this
 * class. FormElement compares lists of Location in the same way. The fontWeight string is read as
 * an integer by getFontStyle in the extensions file.
 */
package com.obretro.data.remote.dto.form.sections.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Objects

class TextFormat {

    @Expose
    var alignment: String? = null

    @Expose
    var color: String? = null

    @SerializedName("date_format")
    var dateFormat: String? = null

    @SerializedName("font_family")
    var fontFamily: String? = null

    @SerializedName("font_size")
    var fontSize: String? = null


    @SerializedName("number_lines")
    var numberLines: String? = null

    @SerializedName("text_align")
    var textAlign: String? = null


    @SerializedName("text_transform")
    var textTransform: String? = null

    @SerializedName("font_weight")
    var fontWeight: String? = null

    /**
     * Two instances are equal only when every one of the nine fields matches, with null matching
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TextFormat) return false

        return alignment == other.alignment &&
                color == other.color &&
                dateFormat == other.dateFormat &&
                fontFamily == other.fontFamily &&
                fontSize == other.fontSize &&
                numberLines == other.numberLines &&
                textAlign == other.textAlign &&
                textTransform == other.textTransform &&
                fontWeight == other.fontWeight
    }


    /**
     * Hashes the same nine fields that equals compares, so equal objects get equal hashes; a new
     * field must be added to both methods.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            alignment, color, dateFormat, fontFamily, fontSize, numberLines, textAlign,
            textTransform, fontWeight
        )
    }
}
