package com.obretro.data.preferences

/**
 * Stored user session values and flags.
 */
interface UserDataPreferences {
    fun cleanAuthData()

    var accessToken: String?

    var email: String?

    val needToSaveAuthData: Boolean

    var password: String?

    var userId: Long

    var version: Int

    val isLogin: Boolean

    /**
     * Sets the flag that enables saving of auth data.
     */
    fun needToSaveAuthData(needToSave: Boolean)

    fun removeAllAuthData()
}
