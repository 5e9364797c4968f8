/*
 * Thin wrapper that returns the auth DAO's most recent stored auth record.
 */
package com.obretro.repositories

import com.obretro.data.db.dao.AuthDataDao

class AuthDataModel(private val authDataDao: AuthDataDao) {

    fun loadLastAuthData() = authDataDao.loadLastData()
}
