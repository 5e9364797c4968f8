/*
 * Declares one entity's sync cycle; the default syncEntity fetches with getData, passes the
 * possibly empty value to handleDataFromServer, and keeps only completion or error.
 */
package com.obretro.repositories.sync.v2

import io.reactivex.Completable
import io.reactivex.Single
import unnamed.OptionalValue

interface IBaseSync<T> {

    fun getData(): Single<OptionalValue<T>>

    fun handleDataFromServer(data: T?): Single<OptionalValue<T>>

    fun updateData(data: T): Single<OptionalValue<T>>

    fun updateDb(data: T?)

    fun syncEntity(): Completable {
        return getData().flatMap { response ->
            handleDataFromServer(response.value)
        }.ignoreElement()
    }
}
