/*
 * Optional Long min and max bounds, each left null when not set.
 */
package com.obretro.data.remote.dto.form.sections.common

import com.google.gson.annotations.Expose

class CharForForm {

    @Expose
    var min: Long? = null

    @Expose
    var max: Long? = null
}
