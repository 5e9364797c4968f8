/*
 * Declares email and Google sign-up, each emitting success as a Boolean, and a call that persists
 * session data.
 */
package com.obretro.repositories.register

import io.reactivex.Single


interface RegisterRepository {
    fun register(email: String, password: String): Single<Boolean>
    fun saveAuthData(userId: Long, companyId: Long?, accessToken: String, refreshToken: String, login: String?, password: String?, needToSave: Boolean)
    fun signUpWithWithGoogle(idToken: String): Single<Boolean>
}
