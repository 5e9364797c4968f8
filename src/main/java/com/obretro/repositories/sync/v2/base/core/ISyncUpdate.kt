/*
 * Pushes an edited record to the server and stores the merged reply, reusing the same path as
 * creation.
 */
package com.obretro.repositories.sync.v2.base.core

import android.annotation.SuppressLint
import unnamed.Observable
import unnamed.OptionalValue

interface ISyncUpdate<T> : IMaker<T>{
    fun getListForUpdate(value:T?,updatedTime:Long):List<T>?
    fun updateValueRequest(value:T):Observable<T>
    @SuppressLint("unchecked")
    fun updateValue(value:T):Observable<OptionalValue<T>> {
        changeDateFormatOfUpdatedAt(value)
        return createData(value, updateValueRequest(value))
    }

}
