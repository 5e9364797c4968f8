package com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute

/**
 * Width and color are both optional and default to null.
 */
class Border {
    var width: Int? = null
    var color: String? = null

    companion object {
        /**
         * Keys used in BaseBody.border maps.
         */
        const val TOP = "top"
        const val BOTTOM = "bottom"
    }


}
