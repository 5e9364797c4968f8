/*
 * Holds a Margin, a color read from background_color and an orientation string, each null when
 * absent.
 */
package com.obretro.data.remote.dto.form.sections

import com.google.gson.annotations.SerializedName
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin

class InvoiceProperties {
    var margin: Margin? = null

    @SerializedName("background_color")
    var backgroundColor: String? = null
    var orientation: String? = null
}
