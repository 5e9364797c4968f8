/*
 * Adds single-record sync by id to the general sync contract.
 */
package com.obretro.repositories.sync.v2

import com.obretro.data.remote.entities.sync_warnings.SyncWarning
import io.reactivex.Single

interface ICertificateSync : ISync {
    fun syncOne(id: Long): Single<List<SyncWarning>>
}
