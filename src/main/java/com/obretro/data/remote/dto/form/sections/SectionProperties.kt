/*
 * Optional column count and Margin for a section, null when unset.
 */
package com.obretro.data.remote.dto.form.sections

import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin

class SectionProperties {
    var columns:Int?=null
    var margin:Margin?=null
}
