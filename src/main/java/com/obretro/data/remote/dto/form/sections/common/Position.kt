/*
 * An optional page number plus float x, y, width and height values, each null until set.
 */
package com.obretro.data.remote.dto.form.sections.common

import com.google.gson.annotations.Expose

class Position {

    @Expose
    var page: Int? = null

    @Expose
    var x: Float? = null

    @Expose
    var y: Float? = null

    @Expose
    var width: Float? = null

    @Expose
    var height: Float? = null
}
