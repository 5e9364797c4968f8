/*
 * Every field is nullable and starts as null, so a response without meta or data leaves them null
 * and callers must check both.
 */
package com.obretro.data.remote.dto.base

import com.google.gson.JsonElement

/**
 * Envelope of a REST response: meta tells how the call went (code, a message that may be a string
 * or an object of validation warnings, an error), data carries the payload.
 */
open class BaseResponse<T> {
    var meta: Meta? = null
    var data: T? = null

    class Meta {
        var code: Int? = null
        var message: JsonElement? = null
        var error: String? = null
    }
}
