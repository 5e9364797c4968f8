/*
 * Callback pair a screen implements to hear a sync's server alerts and its running progress.
 */
package unnamed

import com.obretro.data.ErrorAlertDto

/**
 * What a screen does when a sync reports the server's alert or its progress.
 */
interface SyncCallbacks {

    fun onErrorAlert(dto: ErrorAlertDto)

    fun onSyncProgress(processed: Long, total: Long, percent: Int, etaSeconds: Long, speedBytesPerSec: Long)
}
