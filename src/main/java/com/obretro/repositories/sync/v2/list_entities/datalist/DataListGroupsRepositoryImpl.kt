/*
 * Syncs data list groups for the logged-in user between GetDataListGroupsQuery and a local DAO by
 * implementing the overridable members of BaseSyncRepositoryDetailR. Page fetches go through
 * getEntities and checkMore, which yield a last-page number and converted groups. getIdsForGetById
 * then selects the ids that are not yet stored with the fetched update time. requestById returns
 * an empty stream here, and handleGetByIdResponse stamps the current user id on a group. Every DAO
 * call and stored sync time uses currentUserId, captured once at construction. sort and the
 * companion getKeys order groups and schema keys.
 */
package com.obretro.repositories.sync.v2.list_entities.datalist

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.rxQuery
import com.obretro.data.db.dao.DataListGroupDao
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.data.remote.dto.data_list_groups.DataListGroup
import com.obretro.data.remote.dto.ui_response.UiElement
import com.obretro.data.toDataListGroup
import com.obretro.generated.graphql.GetDataListGroupsQuery
import com.obretro.repositories.sync.v2.BaseSyncRepositoryDetailR
import unnamed.Observable
import unnamed.CollectionUtils
import unnamed.DateParser
import unnamed.Maybe
import unnamed.OptionalValue
import unnamed.SchedulerProvider
import unnamed.toTransformedObservable
import java.util.Collections

class DataListGroupsRepositoryImpl
constructor(
    loginPreferences: LoginPreferences,
    private val syncInfoPreferences: SyncInfoPreferences,
    private val dataListGroupDao: DataListGroupDao,
    private val schedulerProvider: SchedulerProvider,
    private val apolloClient: ApolloClient
) : BaseSyncRepositoryDetailR<DataListGroup, Class<out Any?>>(apolloClient) {

    // Captured once, so a later login change does not affect this instance.
    private val currentUserId: Long = loginPreferences.userId

    // A null value returns null, but a non-null value whose dataListGroupId is null throws because
    // of the !!.
    override fun loadFromDbByServerId(value: DataListGroup?): DataListGroup? {
        if (value == null) {
            return null
        }
        return dataListGroupDao.getById(value.dataListGroupId!!, currentUserId)
    }

    override fun getDeletedAt(value: DataListGroup?): String? {
        return value?.deletedAt
    }

    override fun getUpdatedAt(value: DataListGroup?): String? {
        return value?.updatedAt
    }

    // The DAO Maybe is subscribed on the provider's IO scheduler.
    fun getDataListGroupById(id: Long): Maybe<DataListGroup> =
        dataListGroupDao.loadById(id, currentUserId).subscribeOn(schedulerProvider.io())

    fun loadById(id: Long): DataListGroup? {
        return dataListGroupDao.load(id, currentUserId)
    }

    // Mutates the given group in place and returns the same instance.
    override fun handleGetByIdResponse(value: DataListGroup): DataListGroup {
        value.userId = currentUserId
        return value
    }

    // Emits nothing and completes, so this repository fetches no group by id.
    override fun requestById(id: Long): Observable<DataListGroup> {
        return Observable.empty<DataListGroup>()
    }

    // The vararg overload is private and returns the stored rows for all the given ids in one DAO
    // call.
    private fun loadById(vararg ids: Long): MutableList<DataListGroup?>? {
        return dataListGroupDao.load(currentUserId, *ids)
    }

    override fun updateInDb(value: DataListGroup) {
        dataListGroupDao.updateDataListGroups(currentUserId, value)
    }

    // A null value is ignored, but a null dataListGroupId throws because of the !!.
    override fun deleteFromDb(value: DataListGroup?) {
        if (value != null) {
            dataListGroupDao.deleteById(value.dataListGroupId!!, currentUserId)
        }
    }

    // Returns the stored ids ordered so that a direct parent comes before its child; ids with no
    // stored row drop out. The result from mutableSetOf keeps insertion order. Example: group 1 is
    // the parent of 2; comparing 1 with 2 gives -1, so 1 is added first.
    fun sort(ids: MutableSet<Long>?): MutableSet<Long> {
        val result: MutableSet<Long> = mutableSetOf()

        // Null or empty input returns an empty set without a database read.
        if (ids.isNullOrEmpty()) return result

        // CollectionUtils.toPrimitive turns the boxed Long array into the primitive array that the
        // vararg needs.
        val items = loadById(*CollectionUtils.toPrimitive(ids.toTypedArray()))
        if (items.isNullOrEmpty()) return result // if it is empty it doesn't matter how to hierarchize the list

        // Parents are placed before their children
        Collections.sort(
            items
        ) { g1: DataListGroup?, g2: DataListGroup? ->
            when {
                g1 == null || g2 == null -> 0
                // Pairs that are not a direct parent and child compare as equal, including those
                // with a missing id.
                g1.dataListGroupId == null || g2.dataListGroupId == null -> 0
                g1.dataListGroupId == g2.parentDataListGroupId -> -1
                g2.dataListGroupId == g1.parentDataListGroupId -> 1
                else -> 0
            }
        }

        // Entries are unwrapped with !!, so a null entry in the DAO result throws here.
        for (group in items) result.add(group!!.dataListGroupId)

        return result
    }

    override fun insertValue(dataListGroup: Array<DataListGroup>?) {
        dataListGroup?.let {
            dataListGroupDao.insertDataListGroups(currentUserId, *dataListGroup)
        }
    }

    // These four members store sync times per user and keyed by the DataListGroup class.
    override fun getLastSyncTime(): Long {
        return syncInfoPreferences.getLastSyncTime(currentUserId, DataListGroup::class.java)
    }

    override fun saveLastSyncTime(time: Long) {
        syncInfoPreferences.setLastSyncTime(currentUserId, time, DataListGroup::class.java)
    }

    override fun getLastDeletedSyncTime(): Long {
        return syncInfoPreferences.getLastDeletedSyncTime(currentUserId, DataListGroup::class.java)
    }

    override fun saveLastDeletedSyncTime(time: Long) {
        syncInfoPreferences.setLastDeletedSyncTime(currentUserId, time, DataListGroup::class.java)
    }

    // Ids of groups that are not stored locally with the same update time
    override fun getIdsForGetById(dtos: List<DataListGroup?>): MutableList<Long> {
        var latestTime: Long = 0L
        val resultIds = mutableListOf<Long>()

        // Null groups and groups without an id are skipped.
        dtos.forEach { dataListGroup ->
            if (dataListGroup?.dataListGroupId != null) {
                // updatedAt is parsed to epoch millis; the !! below throws if the parser returns
                // null.
                val time = DateParser.parseToEpochMillis(dataListGroup.updatedAt)
                if (latestTime < time!!) latestTime = time

                // The id is requested only when the DAO has no row with this id and time, so an
                // unchanged stored group is not fetched again.
                val result = dataListGroupDao.getByIdAndTime(dataListGroup.dataListGroupId!!, time, currentUserId)
                if(result == null) resultIds.add(dataListGroup.dataListGroupId)
            }
        }
        return resultIds
    }

    companion object {

        /**
         * Returns the schema keys in ascending sequenceOrder and skips empty keys. A null group or
         * schema gives an empty list, never null. Example: a has order 2 and b has order 1, so the
         * result is [b, a].
         */
        fun getKeys(dataListGroup: DataListGroup?): List<String>? {
            val keys: MutableList<String> = mutableListOf()

            if (dataListGroup == null || dataListGroup.schema == null) {
                return keys
            }

            val entries: List<Map.Entry<String, UiElement>> = ArrayList(dataListGroup.schema!!.entries)
            Collections.sort(entries) { o1: Map.Entry<String, UiElement>?, o2: Map.Entry<String, UiElement>? ->
                if (o1 == null || o2 == null) return@sort 0
                val uiElement1 = o1.value
                val uiElement2 = o2.value
                if (uiElement1 == null || uiElement2 == null) return@sort 0
                // An element without a sequenceOrder compares as equal to any other, so it does
                // not move relative to them.
                if (uiElement1.sequenceOrder == null || uiElement2.sequenceOrder == null) return@sort 0
                if (uiElement1.sequenceOrder.toLong() < uiElement2.sequenceOrder.toLong()) return@sort -1
                if (uiElement1.sequenceOrder.toLong() > uiElement2.sequenceOrder.toLong()) return@sort 1
                0
            }

            for ((key) in entries) {
                if (key.isNotEmpty()) {
                    keys.add(key)
                }
            }

            return keys
        }
    }

    // A null response, or a result that is not the success variant, becomes (0, empty list).
    // Otherwise calculateLastPage uses the total amount, and each fragment is converted with
    // currentUserId.
    private fun checkMore(data: GetDataListGroupsQuery.Data?): Pair<Int, OptionalValue<List<DataListGroup>>> {
        val collection =
            data?.result?.asGetDataGroupsSuccess ?: return Pair(
                0,
                OptionalValue(ArrayList<DataListGroup>())
            )

        val lastPage = calculateLastPage(collection.amount)

        val rx =
            collection.data.map { it.fragments.dataGroupFragment.toDataListGroup(currentUserId) }

        return Pair(lastPage, OptionalValue(rx))
    }


    // Keeps the stored copy and discards newValue.
    override fun addLocalData(newValue: DataListGroup?, oldValue: DataListGroup?): DataListGroup? {
        return oldValue
    }

    override fun getType(): Class<*> {
        return DataListGroup::class.java
    }


    // page goes in as skip and requestInterval as take. The pair gives the from and to bounds, and
    // jsonObject is the archive flag.
    override fun getEntities(
        timestampParams: Pair<Int, Int>,
        jsonObject: Boolean,
        page: Int
    ): Observable<Pair<Int, OptionalValue<List<DataListGroup>>>> {
        return apolloClient.rxQuery(GetDataListGroupsQuery(
            skip = page,
            take = requestInterval,
            from = Input.fromNullable(timestampParams.first),
            to = Input.fromNullable(timestampParams.second),
            archive = Input.fromNullable(jsonObject)))
            .toTransformedObservable()
            .map { checkMore(it.data) }
    }

    // Same query without a time window; the boolean is sent only as the archive flag.
    override fun getEntities(
        id: Boolean,
        page: Int
    ): Observable<Pair<Int, OptionalValue<List<DataListGroup>>>> {
        return apolloClient.rxQuery(
            GetDataListGroupsQuery(
                skip = page,
                take = requestInterval,
                archive = Input.fromNullable(id)
            )
        )
            .toTransformedObservable()
            .map {
                checkMore(it.data)
            }
    }
}
