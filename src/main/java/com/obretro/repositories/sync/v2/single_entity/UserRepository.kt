package com.obretro.repositories.sync.v2.single_entity

import com.obretro.data.remote.dto.get_user_data.User
import unnamed.ReactiveFlowable
import unnamed.ReactiveSingle

interface UserRepository {

    fun getUser(): User?

    fun saveAuthData(authData: String)

    fun update(user: User)

    /**
     * Returns the saved user once the database write completes.
     */
    fun updateUserDb(userDto: User): ReactiveSingle<User>

    /**
     * Emits whether the password change succeeded.
     */
    fun changePassword(oldPassword: String, newPassword: String): ReactiveSingle<Boolean>

    fun getUserById(): ReactiveSingle<User>

    fun getUserByIdFlowable(): ReactiveFlowable<User>
}
