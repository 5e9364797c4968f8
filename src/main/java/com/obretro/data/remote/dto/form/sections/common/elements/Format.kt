/*
 * Wraps one nullable android string; equality comes from the data class.
 */
package com.obretro.data.remote.dto.form.sections.common.elements

data class Format(
    var android: String? = null
)
