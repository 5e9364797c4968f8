/*
 * Records whether a sync result was a deletion and its last page number, with setters that return
 * this so calls can be chained.
 */
package com.obretro.data.remote.entities

class BaseSyncResponse {
    private var isDeleted: Boolean = false
    private var lastPage: Int? = null

    fun getLastPage(): Int? = lastPage
    fun setLastPage(lastPage: Int?): BaseSyncResponse {
        this.lastPage = lastPage
        return this
    }

    fun isDeleted(): Boolean = isDeleted

    fun setDeleted(isDeleted: Boolean): BaseSyncResponse {
        this.isDeleted = isDeleted
        return this
    }
}
