/*
 * Print rules for a form element, mapped by Gson; fieldType defaults to 0 and the rest to null, so
 * missing JSON keys keep those defaults.
 */
package com.obretro.data.remote.dto.form.sections.common.elements.print

import com.google.gson.annotations.SerializedName
import com.obretro.data.remote.dto.form.Holder
import com.obretro.data.remote.dto.form.sections.common.Option

data class PrintRules(
    @SerializedName("field_type")
    var fieldType: Int= 0,
    var description: String? = null,
    var symbol: String? = null,
    var options: List<Option>? = null,
    var holder: Holder? = null,
    var showIn: String? = null
)
