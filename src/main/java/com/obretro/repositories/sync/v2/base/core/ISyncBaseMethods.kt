/*
 * Local storage and merge hooks shared by create, update, detail and delete flows.
 */
package com.obretro.repositories.sync.v2.base.core

interface ISyncBaseMethods<T>{
    fun insertValue(values:Array<T>?)
    fun updateInDb(value:T)
    fun loadFromDbByServerId(value:T?):T?
    fun addLocalData(value:T?,
                     afterServer:T?):T?
}
