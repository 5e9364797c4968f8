/*
 * Reconciles a page of server records with local state for entities the server lets users edit.
 * handleResponseList tracks the newest server updatedAt in lastTimestamp and removes
 * server-deleted records from the database straight away. It then builds streams that push locally
 * created, updated and deleted records and insert new server records after getDetails. Those
 * streams are merged, and the original response is emitted once every stream has finished. sync()
 * runs replaceGlobalConnectionsWithLocal only after the parent sync succeeds.
 */
package com.obretro.repositories.sync.v2.list_entities.crud

import android.text.TextUtils
import com.obretro.data.remote.entities.BaseSyncResponse
import com.obretro.data.remote.entities.sync_warnings.SyncWarning
import com.obretro.repositories.sync.v2.base.core.ISyncCreate
import com.obretro.repositories.sync.v2.base.core.ISyncDeleted
import com.obretro.repositories.sync.v2.base.core.ISyncUpdate
import com.obretro.repositories.sync.v2.base.only_read.BaseSyncRepositoryR
import unnamed.CollectionUtils
import unnamed.DateParser
import unnamed.Observable
import unnamed.OptionalValue
import io.reactivex.Single
import com.apollographql.apollo.ApolloClient

/**
 * Класс синхронизации для всех данных
 * у которых есть возможность редактирования на сервере
 */
abstract class BaseSyncRepositoryCRUD<T, R, I, D> constructor(apolloClient: ApolloClient) : BaseSyncRepositoryR<T, R>(apolloClient),
    ISyncCreate<T>, ISyncDeleted<T, I, D>, ISyncUpdate<T> {
    /**
     * Cached success marker, created on first use by getSuccessOptional.
     */
    private var optional: OptionalValue<Boolean>? = null

    private fun getSuccessOptional(): OptionalValue<Boolean> {
        // Creates OptionalValue(true) once and returns that same instance on every later call, so
        // every stream item maps to one shared marker.
        if (optional == null) {
            optional = OptionalValue(true)
        }
        return optional!!
    }

    /**
     * Receives the whole server list and returns the records to insert locally. A null or empty
     * result means nothing is inserted.
     */
    protected abstract fun getEntitiesForInsert(list: List<T?>): List<T>?

    protected abstract fun getUpdatedEntities(list: List<T>?): List<T>?

    protected open fun getDetails(list: List<T>): Observable<List<T>> {
        return Observable.just(list)
    }


    override fun handleResponseList(
        response: BaseSyncResponse?,
        listOptional: OptionalValue<List<T>>
    ): Observable<BaseSyncResponse> {
        // A null list skips all database work and just emits the response.
        return if (listOptional.value != null) {
            val listFromNet = listOptional.value
            val localValues = getLocalValues()
            val localDeletedValues = getLocalDeletedValues()

            var deleteList: ArrayList<I>? = null
            // Each locally deleted record is turned into an id through getIdForDelete. A null id
            // throws because of the !! operator.
            if (!localDeletedValues.isEmpty()) {
                for (localDeletedValue in localDeletedValues) {
                    if (deleteList == null) {
                        deleteList = ArrayList()
                    }
                    deleteList!!.add(getIdForDelete(localDeletedValue)!!)
                }
            }

            var forInsert: List<T>? = null
            var forUpdate: List<T>? = null
            var getDeleteList: ArrayList<I>? = null
            if (listFromNet != null && !listFromNet.isEmpty()) {
                forInsert = getEntitiesForInsert(listFromNet)
                for (s in listFromNet) {
                    // lastTimestamp keeps the largest parsed updatedAt, and items with an empty
                    // updatedAt leave it alone. For example, items at 10:00 and 11:00 with
                    // lastTimestamp at 10:30 leave it at 11:00.
                    if (!TextUtils.isEmpty(getUpdatedAt(s))) {
                        val timestamp = DateParser.parseToEpochMillis(getUpdatedAt(s))
                        if (timestamp > lastTimestamp) {
                            lastTimestamp = timestamp
                        }
                    }
                    val dateInLong = DateParser.parseToEpochMillis(getUpdatedAt(s))
                    forUpdate = getListForUpdate(s, dateInLong)
                    if (response != null) {
                        // Server deletions are collected only when the response is flagged as
                        // deleted. getDeletedFromServer is called twice: once to check for null
                        // and once to get the value to add.
                        if (response.isDeleted()) {
                            if (getDeletedFromServer(s, dateInLong) != null) {
                                if (getDeleteList == null) {
                                    getDeleteList = ArrayList()
                                }
                                getDeleteList!!.add(getDeletedFromServer(s, dateInLong)!!)
                            }
                        }
                    }
                }
            }
            // This database delete happens immediately, before the returned Observable is
            // subscribed.
            if (getDeleteList != null && !getDeleteList.isEmpty()) {
                deleteFromDb(CollectionUtils.toArray(getDeleteList))
            }

            val updatedValues = getUpdatedEntities(forUpdate)

            var emptyObservable: ArrayList<Observable<*>>? = null
            if (!CollectionUtils.isEmpty(localValues)) {
                emptyObservable = ArrayList()
                // concatMap sends createValue calls one at a time, in list order, and each result
                // is mapped to the success marker.
                val deleteValueObservable = Observable.fromIterable(localValues)
                    .concatMap { value ->
                        createValue(value)
                    }
                    .map { getSuccessOptional() }
                emptyObservable!!.add(deleteValueObservable)
            }
            if (!CollectionUtils.isEmpty(updatedValues)) {
                if (emptyObservable == null) {
                    emptyObservable = ArrayList()
                }
                val updateValueObservable = Observable.fromIterable(updatedValues)
                    .concatMap { value ->
                        updateValue(value)
                    }
                    .map { getSuccessOptional() }
                emptyObservable!!.add(updateValueObservable)
            }

            if (!CollectionUtils.isEmpty(deleteList)) {
                if (emptyObservable == null) {
                    emptyObservable = ArrayList()
                }
                val deleteValueObservable = Observable.fromIterable(deleteList)
                    .concatMap { value ->
                        deleteValue(value)
                    }
                    .map { getSuccessOptional() }
                emptyObservable!!.add(deleteValueObservable)
            }
            if (forInsert != null && !forInsert.isEmpty()) {
                // insertValue runs inside map, so it only happens on subscription, after
                // getDetails has emitted.
                val insertValue = getDetails(forInsert)
                    .map { `val` ->
                        insertValue(CollectionUtils.toArray(`val`))
                        getSuccessOptional()
                    }
                if (emptyObservable == null) {
                    emptyObservable = ArrayList()
                }
                emptyObservable!!.add(insertValue)
            }
            if (!CollectionUtils.isEmpty(emptyObservable)) {
                // Each category stream is collected to a single list, so there is one emission per
                // category. take(size) completes after all of them, and the final list is replaced
                // by the original response. An error in any category fails the whole result.
                Observable.fromIterable(emptyObservable)
                    .flatMap { item -> item.toList().toObservable() }
                    .take(emptyObservable!!.size.toLong())
                    .toList()
                    .map<BaseSyncResponse> { response }
                    .toObservable()
            } else {
                Observable.fromCallable { response }
            }
        } else {
            Observable.fromCallable { response }
        }
    }

    override fun sync(): Single<List<SyncWarning>> {
        // If the parent sync fails, replaceGlobalConnectionsWithLocal is skipped.
        return super.sync()
            .doOnSuccess { replaceGlobalConnectionsWithLocal() }
    }

}
