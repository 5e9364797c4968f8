/*
 * Declares user operations: reading the user, storing auth data, local and database updates, a
 * password change, and single or streaming fetches.
 */
package com.obretro.repositories.sync.v2.single_entity

import com.obretro.data.remote.dto.get_user_data.User
import io.reactivex.Flowable
import io.reactivex.Single

interface UserRepository {

    fun getUser(): User?

    fun saveAuthData(authData: String)

    fun update(user: User)

    fun updateUserDb(userDto: User): Single<User>

    fun changePassword(oldPassword: String, newPassword: String): Single<Boolean>

    fun getUserById(): Single<User>

    fun getUserByIdFlowable(): Flowable<User>
}
