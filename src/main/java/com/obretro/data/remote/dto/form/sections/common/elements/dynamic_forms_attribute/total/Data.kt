package com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.total

import com.google.gson.annotations.SerializedName
import com.obretro.data.remote.dto.form.Holder
import com.obretro.data.remote.dto.form.sections.common.TextFormat
import java.util.Objects

/**
 * Gson fills these fields from JSON; only text_format needs a mapping, the others match the JSON
 * keys by name, and any absent key stays null.
 */
class Data {
    // A `Data` object with a `text` field, a `text_format` field (of type `TextFormat`), a `holder` field (of type `Holder`), and a `width` field (of type `Int`).
    @SerializedName("text_format")
    var textFormat: TextFormat? = null
    var holder:Holder? = null
    var text:String? = null
    var width: Int? = null

    // Compared by value, as Rules compares its parts.
    override fun equals(other: Any?) =
        other is Data && textFormat == other.textFormat && holder == other.holder && text == other.text && width == other.width

    override fun hashCode() = Objects.hash(textFormat, holder, text, width)
}
