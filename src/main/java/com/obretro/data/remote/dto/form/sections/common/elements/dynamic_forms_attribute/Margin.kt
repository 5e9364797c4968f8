/*
 * Holds four nullable side offsets and compares them by value. Unset sides match only other unset
 * sides, and equal margins hash alike.
 */
package com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute

import java.util.Objects

class Margin {
    var right: Int? = null
    var top: Int? = null
    var left: Int? = null
    var bottom: Int? = null

    // Compared by value, as Rules compares its parts.
    override fun equals(other: Any?) =
        other is Margin && right == other.right && top == other.top && left == other.left && bottom == other.bottom

    override fun hashCode() = Objects.hash(right, top, left, bottom)
}
