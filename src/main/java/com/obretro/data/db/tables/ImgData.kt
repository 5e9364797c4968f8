/*
 * Each later assignment of filePath stamps updateTime with TimeUtils.now(); the constructor value
 * bypasses the setter.
 */
package com.obretro.data.db.tables

import unnamed.TimeUtils

class ImgData(
    var updateTime: Long? = null,
    filePath: String? = null,
) {
    var filePath: String? = filePath
        set(value) {
            field = value
            updateTime = TimeUtils.now()
        }
}
