package com.obretro.repositories.reset_pass

import unnamed.ReactiveSingle

interface ResetPasswordRepository {

    /**
     * Emits the success data, or an empty string when there is none.
     */
    fun resetPassword(email: String) : ReactiveSingle<String>
}
