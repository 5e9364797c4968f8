/*
 * Implements auth storage by sending plain values (token, email, password, user id and the save
 * flag) to the preferences object and saved auth records to the DAO. It keeps no state of its own,
 * so each call reads or writes the backing store directly. The reactive loads come straight from
 * the DAO as Maybe or Single.
 */
package com.obretro.data.preferences

import com.obretro.data.db.dao.AuthDataDao
import com.obretro.data.db.tables.AuthData
import io.reactivex.Single
import io.reactivex.Maybe

class AuthDataStorage(
        private val userDataPreferences: UserDataPreferences,
        private val authDataDao: AuthDataDao
) : IAuthDataStorage {

    override fun cleanAuthData() = userDataPreferences.cleanAuthData()

    override fun getAccessToken(): String? = userDataPreferences.accessToken

    override fun setAccessToken(accessToken: String?) {
        userDataPreferences.accessToken = accessToken
    }

    override fun getEmail(): String? = userDataPreferences.email

    override fun setEmail(email: String?) {
        userDataPreferences.email = email
    }

    /**
     * This is a synchronous read from the DAO, unlike the reactive loadLastData variants below.
     */
    override fun getLastData(): AuthData? = authDataDao.lastData

    override fun getNeedToSaveAuthData(): Boolean = userDataPreferences.needToSaveAuthData

    override fun getPassword(): String? = userDataPreferences.password

    override fun setPassword(password: String?) {
        userDataPreferences.password = password
    }

    override fun getUserId(): Long = userDataPreferences.userId

    override fun setUserId(userId: Long) {
        userDataPreferences.userId = userId
    }

    override fun insert(authData: AuthData) {
        authDataDao.insert(authData)
    }

    override fun loadAuthData(combination: String): AuthData? = authDataDao.loadAuthData(combination)

    override fun loadLastData(): Maybe<AuthData> = authDataDao.loadLastData()

    override fun loadLastDataSingle(): Single<AuthData> = authDataDao.loadLastDataSingle()

    /**
     * Only writes the flag, which getNeedToSaveAuthData reads back from the same preferences.
     */
    override fun needToSaveAuthData(needToSave: Boolean) {
        userDataPreferences.needToSaveAuthData(needToSave)
    }

    override fun removeAllAuthData() {
        userDataPreferences.removeAllAuthData()
    }

    /**
     * Goes to the DAO, while removeAllAuthData clears the preferences instead.
     */
    override fun removeCombination() {
        authDataDao.removeCombination()
    }
}
