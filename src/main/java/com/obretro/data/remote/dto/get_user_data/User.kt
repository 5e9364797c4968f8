/*
 * Holds a user's profile fields on top of BaseData, reading JSON id into userId and login_count
 * into loginCount, with value-based equality.
 */
package com.obretro.data.remote.dto.get_user_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obretro.data.remote.entities.BaseData

import java.util.Objects

class User : BaseData() {
    var email: String? = null

    @SerializedName("id")
    var userId: Long? = null

    @Expose
    var lastLogin: String? = null

    @SerializedName("login_count")
    var loginCount: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // Two users are equal only if BaseData's own equals also holds, and hashCode mixes in
        // super.hashCode() so equal users still hash alike.
        if (!super.equals(other)) return false
        val user = other as User
        return userId == user.userId && email == user.email && lastLogin == user.lastLogin && loginCount == user.loginCount
    }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), userId, email, lastLogin, loginCount)
    }
}
