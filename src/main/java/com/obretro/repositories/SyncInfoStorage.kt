/*
 * Stores timestamps of the last sync and of the last deleted-items sync, kept separately for each
 * user id and entity class.
 */
package com.obretro.repositories

interface SyncInfoStorage {

    fun getLastSyncTime(userId: Long, clazz: Class<*>): Long

    fun setLastSyncTime(userId: Long, time: Long, clazz: Class<*>)

    fun getLastDeletedSyncTime(userId: Long, clazz: Class<*>): Long

    fun setLastDeletedSyncTime(userId: Long, time: Long, clazz: Class<*>)

}
