/*
 * Accumulates sync warnings that callers can read, append to, or clear.
 */
package com.obretro.repositories.sync.v2

import com.obretro.data.remote.entities.sync_warnings.SyncWarning

interface ISyncWarnings {
    fun getWarnings(): List<SyncWarning>
    fun addWarning(warning:SyncWarning)
    fun clearWarnings()
}
