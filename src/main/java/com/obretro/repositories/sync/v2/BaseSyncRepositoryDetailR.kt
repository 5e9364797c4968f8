/*
 * Adapts the read-only list sync to detail objects. Received items are inserted as they are, their
 * newest updatedAt advances lastTimestamp, and the ids chosen by getIdsForGetById are then fetched
 * one by one and written with updateInDb.
 */
package com.obretro.repositories.sync.v2

import android.text.TextUtils
import com.apollographql.apollo.ApolloClient
import com.obretro.data.remote.entities.BaseSyncResponse
import com.obretro.repositories.sync.v2.base.core.ISyncDetail
import com.obretro.repositories.sync.v2.base.only_read.BaseSyncRepositoryR
import unnamed.Observable
import unnamed.CollectionsUtil
import unnamed.DateParser
import unnamed.OptionalValue

abstract class BaseSyncRepositoryDetailR<T, R : Any> : BaseSyncRepositoryR<T, R>, ISyncDetail<T> {

    constructor(apolloClient: ApolloClient) : super(apolloClient)

    override fun deleteExcept(values: List<T>) {
        // No delete except operation for detail object
    }

    override fun getById(id: Long): Observable<OptionalValue<T>> {
        return super<ISyncDetail>.getById(id)
    }

    override fun getDataForInsert(value: T, id: Long?): T? {
        return value
    }

    override fun setLocalUpdateAt(value: T, timestamp: Long) {}

    /**
     * Returns the original response in every branch: with a null list nothing else happens, and
     * with an empty list only itemsForInsertWasEmpty runs. The per-id fetches are chained into the
     * returned Observable, so they run only when it is subscribed, and it then emits the response
     * once for each getById emission rather than once overall.
     */
    override fun handleResponseList(response: BaseSyncResponse?, listOptional: OptionalValue<List<T>>): Observable<BaseSyncResponse> {
        if (listOptional.value == null) {
            return Observable.fromCallable {
                response
            }
        }

        listOptional.value?.let {
            var getByIdResponse: MutableCollection<Long>? = if (it.isEmpty()) null else getIdsForGetById(it)


            if (it.isEmpty()) {
                itemsForInsertWasEmpty()
            } else {
                it.forEach { value ->
                    if (!TextUtils.isEmpty(getUpdatedAt(value))) {
                        val timestamp = DateParser.parseToEpochMillis(getUpdatedAt(value))
                        // Keeps the largest parsed updatedAt seen so far and skips entries with an
                        // empty updatedAt; values at 1000 and 3000 leave lastTimestamp at 3000 if
                        // it was lower.
                        if (timestamp > lastTimestamp) {
                            lastTimestamp = timestamp
                        }

                    }

                }

                insertValue(CollectionsUtil.toArray(it))
            }


            if (getByIdResponse != null && !getByIdResponse.isEmpty()) {
                return Observable.fromIterable(getByIdResponse)
                        .flatMap { id -> getById(id).map { getByIdResponse ->
                            if (!getByIdResponse.isEmpty()) {
                                updateInDb(handleGetByIdResponse(getByIdResponse.value!!))
                            }
                            OptionalValue(true)
                        } }.map {
                            response
                        }
            }
        }

        return Observable.fromCallable {
            response
        }
    }

    protected open fun itemsForInsertWasEmpty() {}

}
