package unnamed

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.obretro.WeWorkTogetherApplication
import com.obretro.background.notifications.SyncReceiver

/**
 * The sync work a screen watches, as SyncReceiver enqueues it: the main sync under the unique name
 * "main_sync", the background syncs under SyncReceiver.BACKGROUND_MANAGER. The defaults reach
 * WorkManager through the application, which must exist before they are called.
 */
interface SyncWorkObserver<T> {

    @Suppress("UNCHECKED_CAST")
    fun getWorkInfoLiveData(): LiveData<List<WorkInfo>?> =
        workManager().getWorkInfosForUniqueWorkLiveData("main_sync") as LiveData<List<WorkInfo>?>

    fun getSyncStateLiveData(): LiveData<List<WorkInfo>> =
        workManager().getWorkInfosForUniqueWorkLiveData(SyncReceiver.BACKGROUND_MANAGER)

    /**
     * Cancels every sync, enqueued or running; used when the user is logged out.
     */
    fun resetSyncState() {
        workManager().cancelAllWork()
    }

    private fun workManager(): WorkManager =
        WorkManager.getInstance(WeWorkTogetherApplication.instance.applicationContext)
}
