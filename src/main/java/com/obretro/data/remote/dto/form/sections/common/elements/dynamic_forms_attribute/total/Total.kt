/*
 * Holds a total block mapped from JSON by Gson: three TotalBody parts plus margin and width, each
 * left null when its key is missing.
 */
package com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.total

import com.google.gson.annotations.SerializedName
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin
import java.util.Objects

class Total {
    var margin: Margin? = null

    /**
     * Gson reads this from the snake_case key, not from the property name.
     */
    @SerializedName("total_exclude_vat")
    var totalExcludeVat: TotalBody? = null

    var total: TotalBody? = null
    var width: Int? = null
    @SerializedName("vat_total")
    var vatTotal: TotalBody? = null

    // Compared by value, as Rules compares its parts.
    override fun equals(other: Any?) =
        other is Total && margin == other.margin && totalExcludeVat == other.totalExcludeVat && total == other.total && width == other.width && vatTotal == other.vatTotal

    /**
     * Hashes the same five fields that equals compares, so equal totals always get equal hashes.
     */
    override fun hashCode() = Objects.hash(margin, totalExcludeVat, total, width, vatTotal)
}
