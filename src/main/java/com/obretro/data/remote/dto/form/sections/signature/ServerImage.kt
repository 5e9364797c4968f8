/*
 * Carries an image height and width, both kept as nullable strings.
 */
package com.obretro.data.remote.dto.form.sections.signature

import com.google.gson.annotations.Expose

class ServerImage {
    @Expose
    var height: String? = null

    @Expose
    var width: String? = null
}
