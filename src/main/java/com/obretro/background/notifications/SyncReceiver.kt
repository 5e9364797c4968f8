/*
 * Turns sync broadcasts into WorkManager jobs. onReceive maps the sync_key extra to a SyncType and
 * gets the WorkManager from the application context on first use. A "sync" type is queued as its
 * own unique main sync; every other type gets a background worker appended to the shared
 * "background_manager" unique work. Before appending, hasPendingWork checks that chain's
 * unfinished items by tag so repeated broadcasts do not stack duplicate jobs. The sync
 * notification is cancelled at the end whenever a context is present.
 */
package com.obretro.background.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.obretro.background.main_sync.BackgroundFullSyncWorker
import com.obretro.background.main_sync.BackgroundSyncWorker
import com.obretro.background.main_sync.SyncWorker
import unnamed.CancelNotificationHandler
import unnamed.SyncType
import java.util.concurrent.TimeUnit

class SyncReceiver : BroadcastReceiver(), CancelNotificationHandler {

    private var workManager: WorkManager? = null

    /**
     * Blocks on the future for the chain's work infos. It returns true for an unfinished item that
     * carries the tag and, when certId is positive, also the "cert_id_key:<id>" tag. Any exception
     * is printed and counts as no pending work.
     */
    private fun hasPendingWork(tag: String, certId: Long): Boolean {
        val futures = workManager?.getWorkInfosForUniqueWork(BACKGROUND_MANAGER)
        try {
            val workStatuses = futures?.get() ?: return false
            for (workStatus in workStatuses) {
                val isFinished = workStatus.state.isFinished
                val containsTag = workStatus.tags.contains(tag)
                // A certId of zero or below never matches, so only positive ids are compared
                // against the id carried in a work item's tags.
                val certIdMatches = certId > 0L && workStatus.tags.contains("$CERT_ID_KEY:$certId")
                if (containsTag && !isFinished && (certId <= 0L || certIdMatches)) return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun enqueueSync(certId: Long, syncType: SyncType) {
        val isFullSync = syncType == SyncType.BACKGROUND_FULL
        // Passing -1 turns off the id check, so a full sync is skipped while any full sync is
        // pending for any certificate. A per-certificate sync is skipped only while one for the
        // same certId is pending.
        if (isFullSync && hasPendingWork(syncType.tag, -1)) return
        if (syncType == SyncType.BACKGROUND && hasPendingWork(syncType.tag, certId)) return

        val workerClass = if (isFullSync) BackgroundFullSyncWorker::class.java else BackgroundSyncWorker::class.java
        val data = Data.Builder().putLong(CERT_ID_KEY, certId)
        val work = OneTimeWorkRequest.Builder(workerClass)
            .setInputData(data.build())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag(syncType.tag)
            .addTag("$CERT_ID_KEY:$certId")
            .build()

        // APPEND_OR_REPLACE adds the new request after the work already in the unique chain, so
        // background syncs for different certificates run in sequence.
        workManager?.enqueueUniqueWork(BACKGROUND_MANAGER, ExistingWorkPolicy.APPEND_OR_REPLACE, work)
    }

    private fun enqueueMainSync() {
        val work = OneTimeWorkRequest.Builder(SyncWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(BackoffPolicy.LINEAR, BACKOFF_DELAY, TimeUnit.MILLISECONDS)
            .addTag("sync")
            .build()

        // KEEP leaves an existing "main_sync" in place instead of queuing another, and failed runs
        // back off linearly from 10000 ms.
        workManager?.enqueueUniqueWork("main_sync", ExistingWorkPolicy.KEEP, work)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val syncType = intent?.getStringExtra(SYNC_KEY)?.let { SyncType.fromTag(it) }
        syncType?.let {
            val certId = intent?.getLongExtra(CERT_ID_KEY, -1) ?: -1
            context?.applicationContext?.let { application ->
                if (workManager == null) workManager = WorkManager.getInstance(application)
                // The "sync" tag selects the main sync; every other type, full or per-certificate,
                // goes through enqueueSync with the certId extra (-1 if absent).
                if (syncType.tag == "sync") enqueueMainSync() else enqueueSync(certId, syncType)
            }
        }
        // Runs even when the intent carried no known sync type.
        context?.let { cxt ->
            cancelNotification(cxt, SYNC_NOTIFICATION_ID)
        }
    }

    companion object {
        const val BACKGROUND_MANAGER = "background_manager"
        const val CERT_ID_KEY = "cert_id_key"
        const val SYNC_KEY = "sync_key"
        const val SYNC_NOTIFICATION_ID = 145
        const val BACKOFF_DELAY = 10000L
    }
}
