/*
 * Holds an optional upper and lower bound as nullable Long values.
 */
package com.obretro.data.remote.dto.form.sections.details

class Items {
    var max: Long? = null
    var min: Long? = null
}
