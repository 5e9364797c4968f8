/*
 * Image row with an id, an optional hash and an optional file path.
 */
package com.obretro.data.db.tables

data class ImageTable(
    var id: Long? = null,
    var hash: String? = null,
    var filePath: String? = null
)
