/*
 * Base for sync repositories: keeps the last seen and last deleted timestamps for subclasses,
 * builds integer from/to parameters for a time window that ends at getToTime (which subclasses may
 * override), and passes failures to ApolloExceptionFactory.
 */
package com.obretro.repositories.sync

import com.obretro.data.remote.ApolloExceptionFactory
import fragment.Failure
import unnamed.TimeHelper

abstract class BaseRepository {

    protected var lastTimestamp: Long = 0
    protected var lastDeletedTimestamp: Long = 0

    open fun getToTime(): Long {
        return TimeHelper.currentTimestamp()
    }

    protected fun getFromToParams(timestamp: Long): Pair<Int, Int> {
        // The one added after conversion keeps the given timestamp itself out of the new window.
        val fromTime = TimeHelper.toTimestamp(timestamp) + 1
        val toTime = getToTime()

        // Both ends are narrowed with toInt, which wraps any value above Int.MAX_VALUE.
        return Pair(fromTime.toInt(), toTime.toInt())
    }

    protected fun handleFailure(failure: Failure) {
        ApolloExceptionFactory.handleFailure(failure)
    }

    companion object {
        const val FIRST_PAGE = 0

        private const val FROM = "from"
        private const val TO = "to"

        private const val PARAM_MAP_CAPACITY = 2
    }

}
