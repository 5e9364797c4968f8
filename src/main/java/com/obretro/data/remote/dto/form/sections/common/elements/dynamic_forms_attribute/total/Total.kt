package com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.total

import com.google.gson.annotations.SerializedName
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin

class Total {
    var margin: Margin? = null

    /**
     * Gson reads this from the snake_case key; without the annotation the camelCase name would not
     * match and the value would stay null.
     */
    @SerializedName("total_exclude_vat")
    var totalExcludeVat: TotalBody? = null

    var total: TotalBody? = null
    var width: Int? = null
    @SerializedName("vat_total")
    var vatTotal: TotalBody? = null
}
