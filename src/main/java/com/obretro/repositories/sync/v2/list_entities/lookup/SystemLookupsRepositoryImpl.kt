/*
 * Reads system lookups from the server page by page through GraphQL and supplies the hooks
 * BaseSyncRepositoryR calls to store them. These hooks fetch a page with or without a from/to
 * interval, read and save sync times keyed by the user and RecordSystemLookup, and insert, update,
 * delete and merge rows through RecordLookupsDao. userId is read once from LoginPreferences at
 * construction and scopes every preference key and every DAO lookup and delete.
 */
package com.obretro.repositories.sync.v2.list_entities.lookup

import com.obretro.data.LookupType
import com.obretro.data.db.dao.RecordLookupsDao
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.data.remote.dto.records_lookups.RecordLookup
import com.obretro.data.remote.dto.records_lookups.RecordSystemLookup
import com.obretro.data.toRecordLookup
import com.obretro.generated.graphql.GetRecordLookupsSystemQuery
import com.obretro.repositories.sync.v2.base.only_read.BaseSyncRepositoryR
import unnamed.ApolloClient
import unnamed.Input
import unnamed.Observable
import unnamed.OptionalValue
import unnamed.toTransformedObservable
import com.apollographql.apollo.rx2.Rx2Apollo

class SystemLookupsRepositoryImpl(
    loginPreferences: LoginPreferences,
    private val recordLookupsDao: RecordLookupsDao,
    private val syncInfoPreferences: SyncInfoPreferences,
    private val apolloClient: ApolloClient
) : BaseSyncRepositoryR<RecordLookup, Class<*>>(apolloClient) {

    /**
     * Read once at construction and not refreshed afterwards.
     */
    private val userId = loginPreferences.userId

    /**
     * Yields 0 and an empty list when data is null or not the success variant. Otherwise it
     * returns the page count from amount and every returned item converted with this repository's
     * userId.
     */
    private fun checkMore(data: GetRecordLookupsSystemQuery.Data?): Pair<Int, OptionalValue<List<RecordLookup>>> {
        val result = data?.result?.asGetLookupsSystemSuccess
            ?: return Pair(0, OptionalValue(arrayListOf()))
        val lastPage = calculateLastPage(result.amount)
        return Pair(lastPage,
            OptionalValue(result.data.map { it.fragments.recordLookupsSystemFragment.toRecordLookup(
                userId
            ) })
        )
    }

    /**
     * skip is passed straight through as an offset, unlike the manual repository, which multiplies
     * a page index. withDeleted becomes the archive flag.
     */
    override fun getEntities(timestampParams: Pair<Int, Int>, withDeleted: Boolean, skip: Int): Observable<Pair<Int, OptionalValue<List<RecordLookup>>>> {
        return Rx2Apollo.from(
                apolloClient
                    .query(GetRecordLookupsSystemQuery(
                        skip = skip, take = requestInterval,
                        from = Input.optional(timestampParams.first),
                        to = Input.optional(timestampParams.second),
                        archive = Input.optional(withDeleted)))
            )
            .toTransformedObservable()
            .map { checkMore(it.data) }
    }

    /**
     * Same query with no from/to bounds sent.
     */
    override fun getEntities(withDeleted: Boolean, skip: Int): Observable<Pair<Int, OptionalValue<List<RecordLookup>>>> {
        return Rx2Apollo.from(
                apolloClient
                    .query(GetRecordLookupsSystemQuery(
                        skip = skip, take = requestInterval,
                        archive = Input.optional(withDeleted)))
            )
            .toTransformedObservable()
            .map { checkMore(it.data) }
    }

    /**
     * All four timestamp accessors key on userId plus RecordSystemLookup's class, so system
     * lookups keep sync and deleted-sync times separate from other entities.
     */
    override fun getLastDeletedSyncTime(): Long = syncInfoPreferences.getLastDeletedSyncTime(userId, RecordSystemLookup::class.java)

    override fun getLastSyncTime(): Long = syncInfoPreferences.getLastSyncTime(userId, RecordSystemLookup::class.java)

    override fun saveLastDeletedSyncTime(time: Long) = syncInfoPreferences.setLastDeletedSyncTime(userId, time, RecordSystemLookup::class.java)

    override fun saveLastSyncTime(time: Long) = syncInfoPreferences.setLastSyncTime(userId, time, RecordSystemLookup::class.java)

    /**
     * Merges a server copy into an existing local row. It returns null unless the stored value has
     * a localId and newValue is present. Otherwise newValue takes the stored userId and localId.
     * If its parent lookup carries a server id, the matching parent row is found by server id,
     * userId and parentType, and its localId is filled in. If no such parent row exists yet,
     * localParentLookupId is left unchanged.
     */
    override fun addLocalData(value: RecordLookup?, newValue: RecordLookup?): RecordLookup? {
        if (value?.localId == null || newValue == null) return null

        newValue.userId = value.userId
        newValue.localId = value.localId
        newValue.parentLookup?.let {
            it.serverParentLookupId?.let { parentId ->
                recordLookupsDao.getRecordLookupsByServerId(parentId.toLong(), userId, it.parentType)?.let { parent ->
                    it.localParentLookupId = parent.localId
                }
            }
        }

        return newValue
    }

    /**
     * Does nothing when value or its serverId is null. Deletion is scoped to userId and the
     * lookup's own type.
     */
    override fun deleteFromDb(value: RecordLookup?) {
        value?.serverId?.let { serverId -> recordLookupsDao.deleteByServerId(serverId, userId, value.type) }
    }

    override fun deleteExcept(values: List<RecordLookup>) {
        // Nothing to remove for system lookups
    }

    /**
     * Returns the value for insertion only when it has a serverId, localEnq is non-null, and no
     * system row with that serverId and local time exists for this user. A repeat with the same
     * localEnq finds the earlier row and yields null; the return inside let exits the whole
     * function.
     */
    override fun getDataForInsert(value: RecordLookup, localEnq: Long?): RecordLookup? =
        value.serverId?.let { serverId ->
            if (localEnq == null ||
                recordLookupsDao.getByIdAndLocalTime(serverId, localEnq, userId, LookupType.SYSTEM) != null) return null

            value
        }

    override fun getDeletedAt(value: RecordLookup?): String? = value?.deletedAt

    override fun getUpdatedAt(value: RecordLookup?): String? = value?.updatedAt

    /**
     * A null array returns before any DAO call; otherwise its elements are spread into the vararg
     * insert.
     */
    override fun insertValue(newValue: Array<RecordLookup>?) {
        recordLookupsDao.insert(*newValue ?: return)
    }

    /**
     * A null value or serverId gives null without querying the DAO.
     */
    override fun loadFromDbByServerId(value: RecordLookup?): RecordLookup? = value?.serverId?.let { serverId -> recordLookupsDao.getByServerId(serverId, userId, value.type) }

    override fun setLocalUpdateAt(value: RecordLookup, localEnq: Long) {
        value.localUpdatedAt = localEnq
    }

    override fun updateInDb(value: RecordLookup) = recordLookupsDao.update(value)

    /**
     * Reports the same RecordSystemLookup class that keys the sync-time preferences.
     */
    override fun getType(): Class<*> = RecordSystemLookup::class.java
}
