/*
 * Shared step for create and update: each server reply is merged through addLocalData, stored
 * locally, and wrapped in an OptionalValue.
 */
package com.obretro.repositories.sync.v2.base.core

import unnamed.CollectionUtils
import unnamed.Observable
import unnamed.OptionalValue

interface IMaker<T> : ISyncBaseMethods<T>{
    fun changeDateFormatOfUpdatedAt(value:T?)
    fun createData(value:T, requestObservable:Observable<T>):Observable<OptionalValue<T>> {
        return requestObservable.map {item ->
            if(item != null){
                val valueCreated = addLocalData(value, item)
                val values = CollectionUtils.toArray(valueCreated)
                // Insertion is skipped when the merged value converts to null or an empty array.
                if(values != null && values.isNotEmpty()) {
                    insertValue(values)
                }
                OptionalValue(valueCreated)
            }
            else{
                OptionalValue(null)
            }
        }
    }
}
