/*
 * One selectable choice read from JSON, with a sequence order, value, color and a selected flag
 * that defaults to false. The raw label stays private and is reachable only through the formatted
 * label getter.
 */
package com.obretro.data.remote.dto.form.sections.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obretro.util.StringUtils

data class Option(
    @SerializedName("label")
    @Expose
    private val rawLabel: String? = null,

    @SerializedName("sequence_order")
    var sequenceOrder: Long? = null,

    @Expose
    var value: String? = null,

    var color: String? = null,
    @SerializedName("selected")
    var isSelected: Boolean = false
) {
    /**
     * The label is formatted again on every read and is not cached; a null raw label gives null.
     */
    val label: String?
        get() = if (rawLabel!=null) StringUtils.formatText(rawLabel) else null
}
