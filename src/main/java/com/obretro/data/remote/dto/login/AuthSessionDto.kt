/*
 * Session identity read from JSON user_id, company_id and email; each may be null.
 */
package com.obretro.data.remote.dto.login

import com.google.gson.annotations.SerializedName

data class AuthSessionDto(
    @field:SerializedName("user_id") val userId: Long?,
    @field:SerializedName("company_id") val companyId: Long?,
    val email: String?,
)
