package com.obretro.repositories.reset_pass

import io.reactivex.Single


interface ResetPasswordRepository {

    /**
     * Emits the success data, or an empty string when there is none.
     */
    fun resetPassword(email: String) : Single<String>
}
