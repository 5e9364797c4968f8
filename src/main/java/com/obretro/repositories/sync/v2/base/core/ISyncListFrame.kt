/*
 * Contract for paged list sync that tracks updated and deleted records separately: each kind has
 * its own last-sync time, full sync stream and page-by-page fetch.
 */
package com.obretro.repositories.sync.v2.base.core

import com.obretro.data.remote.entities.BaseSyncResponse
import com.obretro.repositories.sync.v2.ISync
import unnamed.Observable
import unnamed.OptionalValue
import unnamed.Pair

interface ISyncListFrame<T,R> : ISync{
    fun getLastDeletedSyncTime():Long
    fun getLastSyncTime():Long
    fun getEntities(range:Pair<Int,Int>,isDeleted:Boolean ,pageSize:Int):Observable<Pair<Int,OptionalValue<List<T>>>>
    /**
     * Per-item timestamps are read as strings, while the saved sync times are Longs.
     */
    fun getUpdatedAt(value:T?):String?
    fun saveLastSyncTime(value: Long)
    fun saveLastDeletedSyncTime(value: Long)
    fun syncEntities():Observable<Class<*>>
    fun syncDeletedEntities():Observable<Class<*>>
    fun deleteFromDb(value:T?)
    /**
     * The page methods take a mutable entity list and return it paired with the page's response.
     */
    fun syncEntitiesByPage(page: Int , entities: MutableList<T>): Observable<Pair<BaseSyncResponse, MutableList<T>>>
    fun syncDeletedEntitiesByPage(page: Int , entities: MutableList<T>): Observable<Pair<BaseSyncResponse, MutableList<T>>>
    fun handleResponseList(response:BaseSyncResponse?,items: OptionalValue<List<T>>):Observable<BaseSyncResponse>
    fun getEntities(isDeleted:Boolean,pageSize:Int): Observable<Pair<Int, OptionalValue<List<T>>>>
    fun getDeletedAt(item: T?) : String?
}
