package com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute

/**
 * Holds per-side border settings keyed by strings such as Border.TOP.
 */
open class BaseBody {
    var border: HashMap<String, Border>? = null
}
