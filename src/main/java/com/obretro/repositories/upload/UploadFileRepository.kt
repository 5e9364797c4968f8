/*
 * Declares a single operation that uploads the database and reports success.
 */
package com.obretro.repositories.upload

import io.reactivex.Single


interface UploadFileRepository {
    fun uploadDatabase():  Single<Boolean>
}
