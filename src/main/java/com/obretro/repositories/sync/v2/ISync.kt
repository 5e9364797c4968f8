/*
 * A sync unit reports a class and yields sync warnings.
 */
package com.obretro.repositories.sync.v2

import com.obretro.data.remote.entities.sync_warnings.SyncWarning
import io.reactivex.Single

interface ISync {
    fun getType(): Class<*>
    fun sync(): Single<List<SyncWarning>>
}
