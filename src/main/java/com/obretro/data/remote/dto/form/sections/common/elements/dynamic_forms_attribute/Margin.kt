package com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute

/**
 * All four sides are nullable; an absent side stays null rather than 0.
 */
class Margin {
    var right: Int? = null
    var top: Int? = null
    var left: Int? = null
    var bottom: Int? = null
}
