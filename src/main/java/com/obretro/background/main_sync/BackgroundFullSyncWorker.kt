/*
 * Runs the shared sync pipeline inherited from SyncWorker, but tags every start, progress, success
 * and error result with SyncType.BACKGROUND_FULL. The nested Factory keeps the four collaborators
 * and builds a new worker for each request from the app context and WorkerParameters.
 */
package com.obretro.background.main_sync

import android.content.Context
import androidx.work.WorkerParameters
import com.obretro.data.InternetConnection
import com.obretro.data.preferences.SyncInfoPreferences
import unnamed.SchedulerProvider
import unnamed.SyncType
import unnamed.TaskScheduler
import unnamed.WorkerProvider

class BackgroundFullSyncWorker(
    synchronization: TaskScheduler,
    syncInfoPreferences: SyncInfoPreferences,
    connectionService: InternetConnection,
    schedulerProvider: SchedulerProvider,
    context: Context,
    params: WorkerParameters
) : SyncWorker(synchronization, syncInfoPreferences, connectionService, schedulerProvider, context, params) {

    class Factory(
        private val synchronization: TaskScheduler,
        private val syncInfoPreferences: SyncInfoPreferences,
        private val connectionService: InternetConnection,
        private val schedulerProvider: SchedulerProvider
    ) : WorkerProvider<BackgroundFullSyncWorker> {

        override fun create(appContext: Context, params: WorkerParameters): BackgroundFullSyncWorker {
            return BackgroundFullSyncWorker(synchronization, syncInfoPreferences, connectionService, schedulerProvider, appContext, params)
        }
    }

    companion object {}

    /**
     * This override is the only behavioural change; every build method in SyncWorker and the error
     * notification read it.
     */
    override fun getSyncType(): SyncType = SyncType.BACKGROUND_FULL
}
