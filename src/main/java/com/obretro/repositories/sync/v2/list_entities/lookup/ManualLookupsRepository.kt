/*
 * Declares syncing lookups for a given list of data list default ids.
 */
package com.obretro.repositories.sync.v2.list_entities.lookup

import com.obretro.data.remote.entities.BaseSyncResponse
import unnamed.Observable

interface ManualLookupsRepository {
    fun syncEntities(dataListDefaultIds: List<Long>?): Observable<BaseSyncResponse>
}
