/*
 * Fetches one record by server id and merges it with any stored copy.
 */
package com.obretro.repositories.sync.v2.base.core

import unnamed.Observable
import unnamed.OptionalValue

interface ISyncDetail<T>:ISyncBaseMethods<T>{
    fun requestById(id:Long):Observable<T>
    fun handleGetByIdResponse(value:T):T
    fun getIdsForGetById(values:List<T?>):MutableList<Long>

    fun getById(id:Long):Observable<OptionalValue<T >> {
        return requestById(id).map {valueFromRequest ->
            if(valueFromRequest != null){
                // When a stored match exists, its local fields are merged via addLocalData;
                // otherwise the server value is returned as is. Nothing here writes to the
                // database.
                val value = loadFromDbByServerId(valueFromRequest)
                OptionalValue(   if (value != null)
                                        addLocalData(value, valueFromRequest)
                                    else
                                        valueFromRequest)
            }
            else{
                OptionalValue(null)
            }

        }
    }
}
