/*
 * Creates a record on the server by normalizing its update date, sending it, and storing the
 * merged reply.
 */
package com.obretro.repositories.sync.v2.base.core

import android.annotation.SuppressLint
import unnamed.Observable
import unnamed.OptionalValue

interface ISyncCreate<T> : IMaker<T>{
    fun replaceGlobalConnectionsWithLocal()
    fun createValueRequest(value:T):Observable<T>
    fun getLocalValues():List<T>

    @SuppressLint("unchecked")
    fun createValue(value:T):Observable<OptionalValue<T>> {
        // The date is reformatted before createValueRequest builds the request.
        changeDateFormatOfUpdatedAt(value)
        return createData(value, createValueRequest(value))
    }
}
