package com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute

import java.util.Objects

/**
 * Holds per-side border settings keyed by strings such as Border.TOP.
 */
open class BaseBody {
    var border: HashMap<String, Border>? = null

    // Compared by value, as Rules compares its parts.
    override fun equals(other: Any?) = other is BaseBody && border == other.border

    override fun hashCode() = Objects.hash(border)
}
