/*
 * Sends a delete request for an id and mirrors it by deleting that id locally.
 */
package com.obretro.repositories.sync.v2.base.core

import com.obretro.data.remote.entities.TransformedData
import unnamed.CollectionUtils
import unnamed.Observable
import unnamed.OptionalValue

interface ISyncDeleted<T,I,D>:ISyncBaseMethods<T>{

    fun getLocalDeletedValues():List<T>
    fun deleteRequest(value:I):Observable<TransformedData<D>>
    fun deleteFromDb(ids:Array<I>?)
    fun getIdForDelete(value:T?):I?
    fun getDeletedFromServer(first:T?, second:Long):I?

    fun deleteValue(value: I): Observable<OptionalValue<Any?>> {
        // Local removal runs inside map, so it happens only for items the delete request emits;
        // the result is always an empty OptionalValue.
        return deleteRequest(value).map {
            deleteFromDb(CollectionUtils.toArray(value))
            OptionalValue(null)
        }
    }
}
