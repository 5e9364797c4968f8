/*
 * Describes one border line by width and color, with value equality so that comparisons nested
 * under Rules treat matching borders as equal.
 */
package com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute

import java.util.Objects

class Border {
    var width: Int? = null
    var color: String? = null

    // Compared by value, as Rules compares its parts.
    override fun equals(other: Any?) = other is Border && width == other.width && color == other.color

    override fun hashCode() = Objects.hash(width, color)

    companion object {
        const val TOP = "top"
        const val BOTTOM = "bottom"
    }


}
