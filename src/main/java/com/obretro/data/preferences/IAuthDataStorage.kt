/*
 * Declares the auth storage contract: getters and setters for the token, email, password, user id
 * and save flag, plus AuthData record operations with both synchronous and RxJava-based loads.
 */
package com.obretro.data.preferences

import com.obretro.data.db.tables.AuthData
import io.reactivex.Single
import io.reactivex.Maybe

interface IAuthDataStorage {
    fun cleanAuthData()

    fun getAccessToken(): String?

    fun setAccessToken(accessToken: String?)

    fun getEmail(): String?

    fun setEmail(email: String?)

    fun getLastData(): AuthData?

    fun getNeedToSaveAuthData(): Boolean

    fun getPassword(): String?

    fun setPassword(password: String?)

    fun getUserId(): Long

    fun setUserId(userId: Long)

    fun insert(authData: AuthData)

    /**
     * Returns a nullable record for the given combination string.
     */
    fun loadAuthData(combination: String): AuthData?

    fun loadLastData(): Maybe<AuthData>

    fun loadLastDataSingle(): Single<AuthData>

    fun needToSaveAuthData(needToSave: Boolean)

    fun removeAllAuthData()

    fun removeCombination()
}
