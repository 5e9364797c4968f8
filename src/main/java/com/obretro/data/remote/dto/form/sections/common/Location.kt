/*
 * Pairs an optional Position with an optional TextFormat, the latter read from the JSON key
 * text_format.
 */
package com.obretro.data.remote.dto.form.sections.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Location (
        @Expose
        var position: Position? = null,
        @SerializedName("text_format")
        var textFormat: TextFormat? = null
)
