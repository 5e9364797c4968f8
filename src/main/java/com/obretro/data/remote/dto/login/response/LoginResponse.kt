/*
 * Extends BaseResponse with an optional Token object and a separate access token string.
 */
package com.obretro.data.remote.dto.login.response

import com.obretro.data.remote.dto.base.BaseResponse

class LoginResponse : BaseResponse<Any?>() {
    var token: Token? = null
    var accessToken: String? = null
}
