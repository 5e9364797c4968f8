package com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.total

import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.BaseBody
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin
import java.util.Objects

/**
 * Both text and data hold a Data object, and either may be null when the key is absent from the
 * JSON.
 */
class TotalBody:BaseBody() {
    var margin: Margin? = null
    // The `text` property is of type `Data` and
    // represents the text associated with this TotalBody
    var text: Data? = null
    var data: Data? = null

    // Compared by value, as Rules compares its parts.
    override fun equals(other: Any?) =
        other is TotalBody && super.equals(other) && margin == other.margin && text == other.text && data == other.data

    override fun hashCode() = Objects.hash(super.hashCode(), margin, text, data)
}
