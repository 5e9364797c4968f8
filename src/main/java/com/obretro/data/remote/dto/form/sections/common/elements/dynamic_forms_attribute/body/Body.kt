/*
 * Adds a map of Data columns and a margin to the border map inherited from BaseBody. equals
 * requires another Body, passes through the BaseBody check, and then compares columns and margin.
 * hashCode mixes the parent hash with both fields, so equal bodies hash alike.
 */
package com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.body

import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.BaseBody
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.total.Data
import java.util.Objects

class Body : BaseBody() {
    var columns: HashMap<String, Data>? = null
    var margin: Margin? = null

    // Compared by value, as Rules compares its parts.
    override fun equals(other: Any?) =
        other is Body && super.equals(other) && columns == other.columns && margin == other.margin

    override fun hashCode() = Objects.hash(super.hashCode(), columns, margin)

    companion object {
        const val AMOUNT = "amount"
        const val UNITS = "units"
        const val PRICE = "price"
        const val DESCRIPTION = "description"
        const val VAT = "vat"
    }
}
