/*
 * Runs a read-only pull sync for one entity type: it pages through the server's changed or deleted
 * records, applies them to the local database and moves the stored sync times forward. sync()
 * drains deleted records first and then updated ones. Each of those passes fetches page 0, learns
 * the last page, then requests the remaining pages, and every page adds its items to one list
 * shared across that pass. Deleted results remove matching local rows; other results go through
 * handleResponseList for insert and pruning. Warnings added through addWarning go into one list
 * that sync() clears when each run starts.
 */
package com.obretro.repositories.sync.v2.base.only_read

import android.text.TextUtils
import com.obretro.data.remote.entities.BaseSyncResponse
import com.obretro.data.remote.entities.sync_warnings.SyncWarning
import com.obretro.repositories.sync.v2.BaseFileUploadModel
import com.obretro.repositories.sync.v2.ISyncWarnings
import com.obretro.repositories.sync.v2.base.core.ISyncBaseMethods
import com.obretro.repositories.sync.v2.base.core.ISyncListFrame
import unnamed.ApolloClient
import unnamed.CollectionUtils
import unnamed.DateParser
import unnamed.Observable
import unnamed.OptionalValue
import unnamed.TimeHelper
import io.reactivex.Single

abstract class BaseSyncRepositoryR<T, R>(apolloClient: ApolloClient) : BaseFileUploadModel(apolloClient),
        ISyncListFrame<T, R>, ISyncBaseMethods<T>, ISyncWarnings{
    
    /**
     * Collects warnings across a sync run; getWarnings returns this same list object, so a later
     * clearWarnings also empties what callers already hold.
     */
    protected val warningsList by lazy { mutableListOf<SyncWarning>() }
    
    /**
     * Page size, used both for request offsets and for turning a total count into a page count.
     */
    open val requestInterval: Int
        get() = 100
    
    override fun addWarning(syncWarning: SyncWarning) {
        warningsList.add(syncWarning)
    }
    
    /**
     * A null count gives 0; otherwise the count is rounded up, so 250 items at the default
     * interval of 100 give ceil(2.5) = 3 pages, and 0 items give 0.
     */
    protected fun calculateLastPage(integer: Int?): Int {
        return integer?.let { Math.ceil(integer / requestInterval.toDouble()).toInt() } ?: 0
    }
    
    override fun clearWarnings() {
        warningsList.clear()
    }
    
    fun getEntitiesBase(deleted: Boolean, page: Int): Observable<Pair<Int, OptionalValue<List<T>>>> {
        return Observable.fromCallable<OptionalValue<Long?>> {
            val syncTime = if (deleted) getLastDeletedSyncTime() else getLastSyncTime()
            // A stored time of 0 means no earlier sync, so no from/to window is sent and the
            // unfiltered request is used instead.
            OptionalValue(if (syncTime == 0L) null else syncTime)
        }.concatMap {
            it.value?.let {
                // The offset is page times requestInterval, so page 2 asks from item 200.
                getEntities(getFromToParams(it), deleted, page * requestInterval)
            } ?: getEntities(deleted, page * requestInterval)
        }
    }
    
    override fun getWarnings(): List<SyncWarning> {
        return warningsList
    }
    
    override fun handleResponseList(response: BaseSyncResponse?, listOptional: OptionalValue<List<T>>): Observable<BaseSyncResponse> {
        listOptional.value?.let {
            if (!CollectionUtils.isEmpty(it)) {
                val listNoWarning = mutableListOf<T>()
                val listWithWarning = mutableListOf<T>()
                it.forEach {
                    // Items that are null or have no updated-at value are skipped entirely: they
                    // are neither inserted nor passed to deleteExcept.
                    if (it != null && !TextUtils.isEmpty(getUpdatedAt(it))) {
                        listWithWarning.add(it)
                        val tmp = DateParser.parseToEpochMillis(getUpdatedAt(it))
                        // lastTimestamp keeps the newest updated-at seen, which sync() later
                        // stores as the next starting point.
                        if (tmp > lastTimestamp) {
                            lastTimestamp = tmp
                        }
                        val serverLastUpdatedAt = DateParser.parseToEpochMillis(getUpdatedAt(it))
                        setLocalUpdateAt(it, serverLastUpdatedAt)
                        // A null from getDataForInsert keeps the item out of the insert, but the
                        // item still counts as present for deleteExcept.
                        getDataForInsert(it, serverLastUpdatedAt)?.let {
                            listNoWarning.add(it)
                        }
                    }
                }
                if (!listNoWarning.isEmpty()) {
                    insertValue(CollectionUtils.toArray(listNoWarning))
                }
                if (!listWithWarning.isEmpty()) {
                    deleteExcept(listWithWarning)
                }
            }
        }
        // Emits the given response whether or not anything was written.
        return Observable.fromCallable { response }
    }
    
    override fun sync(): Single<List<SyncWarning>> {
        // Deferred so that warnings are cleared when the Single is subscribed, not when sync() is
        // called.
        return Single.defer {
            clearWarnings()
            return@defer syncDeletedEntities()
                    .toList()
                    .flatMap {
                        syncEntities()
                                .toList()
                    }
                    .map {
                        // A seen timestamp only moves the stored time forward, one second past the
                        // newest record, so 5000 becomes 6000. When none was seen, the current
                        // time is stored instead.
                        if (lastDeletedTimestamp > 0) {
                            if (lastDeletedTimestamp > getLastDeletedSyncTime()) {
                                saveLastDeletedSyncTime(lastDeletedTimestamp + 1000L)
                            }
                        } else {
                            saveLastDeletedSyncTime(TimeHelper.now())
                        }
                        if (lastTimestamp > 0) {
                            if (lastTimestamp > getLastSyncTime()) {
                                saveLastSyncTime(lastTimestamp + 1000L)
                            }
                        } else {
                            saveLastSyncTime(TimeHelper.now())
                        }
                        it
                    }
                    .map {
                        // The results of the entity passes are dropped; only the collected
                        // warnings reach the caller.
                        getWarnings()
                    }
        }
    }
    
    override fun syncDeletedEntities(): Observable<Class<*>> {
        return syncEntities(true)
    }
    
    /**
     * Appends this page's items to the caller's fullList and returns that same list, so every page
     * of one pass fills one accumulator.
     */
    override fun syncDeletedEntitiesByPage(page: Int, fullList: MutableList<T>): Observable<Pair<BaseSyncResponse, MutableList<T>>> {
        return getEntitiesBase(true, page).map {
            val intLastPage = it.first as Int
            val baseSyncResponse = BaseSyncResponse()
                    .setDeleted(true)
                    .setLastPage(intLastPage)
            
            val optional : OptionalValue<MutableList<T>> = it.second as OptionalValue<MutableList<T>>
            if (!optional.isEmpty()) {
                fullList.addAll(optional.value!!)
            }
            
            Pair(baseSyncResponse, fullList)
        }
    }
    
    override fun syncEntities(): Observable<Class<*>> {
        return syncEntities(false)
    }
    
    /**
     * Works like the deleted variant, but the response is flagged as not deleted, which later
     * sends it to handleResponseList.
     */
    override fun syncEntitiesByPage(page: Int, fullList: MutableList<T>): Observable<Pair<BaseSyncResponse, MutableList<T>>> {
        return getEntitiesBase(false, page)
                .flatMap {
                    val intLastPage = it.first as Int
                    val baseSyncResponse = BaseSyncResponse()
                            .setDeleted(false)
                            .setLastPage(intLastPage)
                    val optional : OptionalValue<MutableList<T>> = it.second as OptionalValue<MutableList<T>>
                    if (!optional.isEmpty()) {
                        fullList.addAll(optional.value!!)
                    }
                    Observable.fromCallable { Pair(baseSyncResponse, fullList) }
                }
        
    }
    
    
    private fun syncEntities(deleted: Boolean): Observable<Class<*>> {
        // Page 0 always starts with a new list, and that list is passed on to every later page of
        // this pass.
        return (if (deleted) syncDeletedEntitiesByPage(0, mutableListOf()) else syncEntitiesByPage(0, mutableListOf()))
                .flatMap {
                    val response = it.first as BaseSyncResponse?
                    val list : MutableList<T> = it.second as MutableList<T>
                    // With more than one page, pages 1 through lastPage are requested, and their
                    // pairs are emitted instead of the page-0 pair; a last page of 3 gives
                    // requests for pages 1, 2 and 3.
                    if (response != null && response.getLastPage() != null && response.getLastPage()!! > 1) {
                        val listOfPages = mutableListOf<Int>()
                        for (i in 1..response.getLastPage()!!) {
                            listOfPages.add(i)
                        }
                        if (!listOfPages.isEmpty()) {
                            // flatMap subscribes to every page request without waiting for the
                            // previous one, and all of them add to the shared list.
                            return@flatMap Observable.fromIterable<Int>(listOfPages)
                                    .flatMap {
                                        if (deleted) {
                                            syncDeletedEntitiesByPage(it, list)
                                        } else {
                                            syncEntitiesByPage(it, list)
                                        }
                                    }
                        }
                    }
                    // A single-page result passes through as it is; a null response ends this pass
                    // with no items.
                    if (response != null) {
                        Observable.just(it)
                    } else {
                        Observable.empty()
                    }
                }
                .concatMap {
                    // concatMap handles each pair in order; each pair carries the shared list as
                    // filled at the time it was emitted.
                    val baseSyncResponse = it.first as BaseSyncResponse?
                    if (baseSyncResponse != null && baseSyncResponse.isDeleted()) {
                        Observable.fromCallable {
                            val list = it.second as MutableList<T>
                            if (!list.isEmpty()) {
                                list.forEach { deleteToBeDeleted ->
                                    if (deleteToBeDeleted != null) {
                                        // Only records that exist locally are deleted and counted
                                        // toward lastDeletedTimestamp.
                                        if (loadFromDbByServerId(deleteToBeDeleted) != null) {
                                            val deleteServerTimestamp = DateParser.parseToEpochMillis(getDeletedAt(deleteToBeDeleted))
                                            if (lastDeletedTimestamp < deleteServerTimestamp) {
                                                lastDeletedTimestamp = deleteServerTimestamp
                                            }
                                            deleteFromDb(deleteToBeDeleted)
                                        }
                                    }
                                }
                            }
                            baseSyncResponse
                        }
                    } else {
                        handleResponseList(baseSyncResponse, OptionalValue(it.second as List<T>))
                    }
                }
                .map {
                    // Each processed pair is reported downstream as the entity class from getType.
                    getType()
                }
    }
    
    /**
     * Receives every item in a batch that had an updated-at value; the implementation decides
     * which local rows to remove relative to them.
     */
    protected abstract fun deleteExcept(listWithWarning: List<T>)
    
    /**
     * Returns the row to insert for a server item, or null to leave it out of the insert.
     */
    protected abstract fun getDataForInsert(t: T, serverLastUpdatedAt: Long?): T?
    
    protected abstract fun setLocalUpdateAt(t: T, serverLastUpdatedAt: Long)
}
