package com.obretro.repositories.upload

import unnamed.ReactiveSingle

interface UploadFileRepository {
    /**
     * Emits whether the database backup upload succeeded.
     */
    fun uploadDatabase():  ReactiveSingle<Boolean>
}
