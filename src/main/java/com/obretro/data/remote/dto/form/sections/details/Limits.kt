/*
 * Groups three optional limits for a form detail: a CharForForm read from the JSON key char, Items
 * bounds and a ServerImage.
 */
package com.obretro.data.remote.dto.form.sections.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obretro.data.remote.dto.form.sections.common.CharForForm
import com.obretro.data.remote.dto.form.sections.signature.ServerImage

data class Limits(
    @Expose
    @SerializedName("char")
    var charEl: CharForForm? = null,

    var items: Items? = null,

    var image: ServerImage? = null
)
