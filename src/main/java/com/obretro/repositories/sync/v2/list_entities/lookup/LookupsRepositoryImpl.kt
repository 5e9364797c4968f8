/*
 * Serves the current user's record lookups from the local database and syncs them page by page
 * from a GraphQL server. Local reads and writes go through the DAO on the IO scheduler. sync()
 * asks the DAO for data list default ids and fetches page 0, which reports how many pages exist.
 * Each page's system and custom lists go to the two delegate repositories before the page's
 * response is emitted. The warnings list lives across sync calls and is emptied at the start of
 * each one.
 */
package com.obretro.repositories.sync.v2.list_entities.lookup

import android.text.TextUtils
import com.obretro.data.LookupType
import com.obretro.data.db.dao.RecordLookupsDao
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.data.remote.dto.records_lookups.ParentLookup
import com.obretro.data.remote.dto.records_lookups.RecordLookup
import com.obretro.data.remote.entities.BaseSyncResponse
import com.obretro.data.remote.entities.sync_warnings.SyncWarning
import com.obretro.data.toRecordLookup
import com.obretro.generated.graphql.GetLookupsByDataListQuery
import com.obretro.repositories.sync.v2.ISync
import type.Datalist
import unnamed.ApolloClient
import unnamed.Flowable
import unnamed.Input
import unnamed.LookupRepository
import unnamed.Observable
import unnamed.OptionalValue
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import unnamed.UserIdGetter
import unnamed.toTransformedObservable
import io.reactivex.Single
import com.apollographql.apollo.rx2.Rx2Apollo

open class LookupsRepositoryImpl(
    private val recordLookupsDao: RecordLookupsDao,
    private val schedulerProvider: SchedulerProvider,
    private val syncInfoPreferences: SyncInfoPreferences,
    private val systemLookup: SystemLookupsRepositoryImpl,
    private val customLookup: CustomLookupsRepositoryImpl,
    private val apolloClient: ApolloClient,
    userIdGetter: UserIdGetter
) : LookupRepository, ISync {
    /**
     * Read once at construction; every DAO query and every created lookup is scoped to this id.
     */
    protected val userId: Long = userIdGetter.userId

    /**
     * Page size for server requests and the divisor in calculateLastPage.
     */
    protected val requestInterval: Int = 100

    /**
     * Created lazily by getWarnings and kept between syncs; clearWarnings only empties it.
     */
    private var warnings: MutableList<SyncWarning>? = null



    override fun loadByDataListDefaultId (
        dataListDefaultId: Long,
        text: String?
    ): Flowable<List<RecordLookup>> {
        // A null or empty text selects the unfiltered DAO query; any other text is passed on as a
        // filter.
        return (if (text != null && !TextUtils.isEmpty(text)) {
            recordLookupsDao.getRecordLookupsByDataListDefaultId(
                dataListDefaultId,
                userId,
                text
            )
        } else {
            recordLookupsDao.getRecordLookupsByDataListDefaultId(dataListDefaultId, userId)
        }).subscribeOn(schedulerProvider.io())
    }

    override fun loadByDataListDefaultIdAndParentId(
        dataListDefaultId: Long,
        parentIds: LongArray?,
        text: String?
    ): Flowable<List<RecordLookup>> {
        // Same text rule as loadByDataListDefaultId; parentIds is passed through even when null.
        return (if (text != null && !TextUtils.isEmpty(text)) {
            recordLookupsDao.loadByDataListDefaultIdAndParentId(
                dataListDefaultId,
                parentIds,
                userId,
                text
            )
        } else {
            recordLookupsDao.loadByDataListDefaultIdAndParentId(dataListDefaultId, parentIds, userId)
        }).subscribeOn(schedulerProvider.io())
    }

    override fun loadCountRecordsByText (
        dataListDefaultId: Long,
        parentIds: LongArray?,
        text: String?
    ): Flowable<Int> {
        // A non-null parentIds selects the DAO overload that also filters by parents.
        return if (parentIds != null) recordLookupsDao.countByFullText(
            dataListDefaultId,
            userId,
            text,
            parentIds
        ) else recordLookupsDao.countByFullText(dataListDefaultId, userId, text)
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * Returns false without touching the database when the lookup or its localId is null.
     */
    override fun markAsDelete(lookup: RecordLookup?): Observable<Boolean> {
        return Observable.fromCallable {
            if (lookup?.localId != null) {
                // Only the direct children returned by the DAO are flagged; null entries in that
                // list are skipped.
                val childes = recordLookupsDao.getChildes(lookup.localId!!, userId)
                val deletingItems = ArrayList<RecordLookup>()
                deletingItems.add(lookup)
                if (childes != null && !childes.isEmpty()) {
                    for (item in childes) {
                        if (item != null) {
                            item.needToDelete = true
                            deletingItems.add(item)
                        }
                    }
                }
                // The spread operator sends the lookup and its flagged children to one vararg
                // update call.
                recordLookupsDao.update(*deletingItems.toTypedArray())
                return@fromCallable true
            } else {
                return@fromCallable false
            }
        }.subscribeOn(schedulerProvider.io())
    }

    override fun getType(): Class<*> {
        return RecordLookup::class.java
    }



    /**
     * Builds a CUSTOM lookup whose data and title are both the given text, stamped with the
     * current time.
     */
    override fun createRecordLookup(data: String?, dataListDefaultId: Long, clickedRowLocalId: Long?): Observable<RecordLookup?> {
        return Observable.fromCallable {
            val lookup = RecordLookup()
            lookup.dataListDefaultId = dataListDefaultId
            lookup.data = data
            lookup.title = data
            lookup.type = LookupType.CUSTOM
            lookup.createdAt = TimeUtils.now().toString()
            lookup.localUpdatedAt = TimeUtils.now()
            lookup.userId = userId

            if (null != clickedRowLocalId) {
                val parentRowLookup = recordLookupsDao.loadByLocalId(clickedRowLocalId, userId)
                // A parent link is set only when the clicked row exists and has both a type and a
                // localId; otherwise the lookup is saved without a parent.
                if (null != parentRowLookup && null != parentRowLookup.type && null != parentRowLookup.localId) {
                    val parentLookup = ParentLookup()
                    parentLookup.localParentLookupId = parentRowLookup.localId
                    parentLookup.serverParentLookupId = parentRowLookup.serverId
                    parentLookup.parentType = parentRowLookup.type
                    lookup.parentLookup = parentLookup
                }
            }

            // insert returns one id per inserted row; index 0 belongs to the single lookup passed
            // in, and its value becomes the lookup's localId.
            lookup.localId = recordLookupsDao.insert(lookup)[0]
            return@fromCallable lookup
        }
            .subscribeOn(schedulerProvider.io())
    }

    fun handleResponseList(
        response: BaseSyncResponse?,
        listSystem: OptionalValue<List<RecordLookup>>,
        listCustom: OptionalValue<List<RecordLookup>>
    ): Observable<BaseSyncResponse> {
        // Both delegates run merged, and toList waits until both complete; their outputs are
        // discarded and the original response is emitted once.
        return Observable.merge(
            systemLookup.handleResponseList(response, listSystem),
            customLookup.handleResponseList(response, listCustom)
        ).toList().flatMapObservable<BaseSyncResponse> {
            Observable.fromCallable { response }
        }
    }

    open fun getLastSyncTime(dataListDefaultId: Long): Long {
        // A missing timestamp becomes 0, so that data list is requested from time zero.
        return recordLookupsDao.getLastUpdatedByDataList(userId, dataListDefaultId)?: 0
    }

    open fun saveLastSyncTime(dataListDefaultId: Long, lastSyncTime: Long) {
        // Stores a time 1000 past the given one, e.g. 5000 is saved as 6000.
        syncInfoPreferences.setLastSyncDataListDefault(userId, dataListDefaultId, lastSyncTime + 1000)
    }

    private fun addWarning(warning: SyncWarning) {
        getWarnings().add(warning)
    }

    /**
     * Creates the list on first use and caches it in the field, so callers never receive null.
     */
    private fun getWarnings(): MutableList<SyncWarning> {
        var warnings = this.warnings
        if (warnings == null) {
            warnings = ArrayList()
            this.warnings = warnings
        }
        return warnings
    }

    private fun clearWarnings() {
        this.warnings?.takeIf { it.isNotEmpty() }?.clear()
    }

    /**
     * Rounds up, e.g. 250 elements at 100 per page gives ceil(2.5) = 3; null or 0 gives 0.
     */
    protected fun calculateLastPage(totalElements: Int?): Int {
        return if (totalElements == null) {
            0
        } else Math.ceil(totalElements / requestInterval.toDouble()).toInt()
    }

    fun getByServerId(serverId: Long, listType: LookupType?): RecordLookup {
        return recordLookupsDao.getByServerId(serverId, userId, listType)
    }

    fun getByLocalId(localId: Long): RecordLookup {
        return recordLookupsDao.getLookupByLocalId(localId, userId)
    }

    fun loadByLocalIds(localIds: LongArray?): Flowable<List<RecordLookup>> {
        return recordLookupsDao.getByLocalIds(localIds?: longArrayOf(), userId)
            .subscribeOn(schedulerProvider.io())
    }

    fun loadByLocalIdsAndDataListDefaults(localIds: LongArray?, dataListDefaultIds: Set<Long>?): Flowable<List<Pair<Long, ArrayList<RecordLookup>>>> {
        return Flowable.fromCallable {
            recordLookupsDao.loadByLocalIdsAndDataListDefaults(userId, dataListDefaultIds, localIds)
        }
            .subscribeOn(schedulerProvider.io())
    }

    override fun sync(): Single<List<SyncWarning>> {
        // defer makes each subscription clear the warnings and read the DAO ids afresh. The result
        // is the warnings list, read after every page response has arrived.
        return Single.defer {
            clearWarnings()

            return@defer syncEntities(recordLookupsDao.getDefaultIdsWithMaxTimestamp(userId)).toList().map { getWarnings() }
        }
    }

    open fun syncEntities(dataListDefaultIds: List<Long>?): Observable<BaseSyncResponse> {
        // Completes with no items, so sync then returns an empty warnings list.
        if (dataListDefaultIds == null || dataListDefaultIds.isEmpty() == true) {
            return Observable.empty()
        }

        // The first page reports the page count; pages 1..lastPage are then requested as well.
        return syncEntitiesByPage(0, dataListDefaultIds.toList()).flatMap<BaseSyncResponse> { response ->
            if (response != null && response.getLastPage() != null && response.getLastPage()!! > 1) {
                // Collects the page numbers 1 through lastPage, e.g. a last page of 3 yields [1,
                // 2, 3]. In this branch the page-0 response is not emitted; only the responses of
                // these pages are.
                val lastPages = ArrayList<Int>()
                var lastPage = 1
                while (lastPage <= response.getLastPage()!!) {
                    lastPages.add(lastPage)
                    ++lastPage
                }

                if (lastPages.isNotEmpty() == true) {
                    // flatMap subscribes to each page request without waiting for earlier pages,
                    // so their responses can arrive in any order.
                    return@flatMap Observable.fromIterable(lastPages).flatMap<BaseSyncResponse> { page ->
                        syncEntitiesByPage(page, dataListDefaultIds.toList())
                    }
                } else {
                    if (response != null) {
                        Observable.just(response)
                    } else {
                        Observable.empty<BaseSyncResponse>()
                    }
                }
            } else {
                // With a last page of 1 or less, the page-0 response is the only one emitted.
                if (response != null) {
                    Observable.just(response)
                } else {
                    Observable.empty<BaseSyncResponse>()
                }
            }
        }
    }

    /**
     * Wraps each page in a fresh response marked not deleted, carrying the last page computed from
     * that page's total.
     */
    fun syncEntitiesByPage(page: Int, dataListDefaultIds: List<Long>): Observable<BaseSyncResponse> {
        return getEntities(page, dataListDefaultIds)
            .flatMap { entitiesResponse ->
                handleResponseList(BaseSyncResponse().setDeleted(false).setLastPage(entitiesResponse.first),
                        entitiesResponse.second, entitiesResponse.third)
            }
    }

    /**
     * Builds one Datalist per default id. Each uses requestInterval as the limit and
     * requestInterval × page as the offset, e.g. page 2 starts at 200. Its start fields come from
     * that id's last sync time.
     */
    private fun getEntities(page: Int, dataListDefaultIds: List<Long>): Observable<Triple<Int, OptionalValue<List<RecordLookup>>, OptionalValue<List<RecordLookup>>>> {
        val dataLists: MutableList<Datalist> = mutableListOf()

        for (defaultId in dataListDefaultIds) {
            val lastTimeStamp = getLastSyncTime(defaultId)
            val startTime = TimeUtils.toDatePair(lastTimeStamp)

            // defaultId is narrowed to Int for the query input.
            dataLists.add(Datalist(defaultId.toInt(), Input.optional(requestInterval), Input.optional(requestInterval * page), startTime.first, startTime.second))
        }

        // Every data list travels in a single query, and each response is reduced by checkMore.
        return Rx2Apollo.from(apolloClient.query(GetLookupsByDataListQuery(dataLists))).toTransformedObservable().map {resp ->
            checkMore(resp.data)
        }
    }

    // Maps a response page to (last page, system lookups, custom lookups); an unsuccessful response gives page 0 and empty lists.
    private fun checkMore(data: GetLookupsByDataListQuery.Data?): Triple<Int, OptionalValue<List<RecordLookup>>, OptionalValue<List<RecordLookup>>> {
        val result = data?.result?.asGetLookupsByDataListSuccess?.let {
            it
        }

        result?: return Triple(0, OptionalValue(ArrayList()), OptionalValue(ArrayList()))

        // amount is the total element count, so lastPage = ceil(amount / requestInterval).
        val lastPage = calculateLastPage(result.amount)
        // When the server omits the system list, the OptionalValue wraps null rather than an empty
        // list.
        val systemLookups = result.data.system?.let { system ->
            system.map { recordLookup->
                recordLookup.fragments.recordLookupsSystemFragment.toRecordLookup(userId)
            }
        }

        // Custom entries use their own fragment and are converted to RecordLookup with the same
        // userId.
        val customLookups = result.data.custom?.let { customs ->
            customs.map { recordLookup->
                recordLookup.fragments.recordLookupsCustomFragment.toRecordLookup(userId)
            }
        }

        return Triple(lastPage, OptionalValue(systemLookups), OptionalValue(customLookups))
    }
}
