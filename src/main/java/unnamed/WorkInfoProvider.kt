package unnamed

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.obretro.WeWorkTogetherApplication

/**
 * Every default method looks up WorkManager through the application context, so the application
 * instance must exist before any of them is called.
 */
interface WorkInfoProvider<T> {
    /**
     * Retrieves LiveData containing the WorkInfo list for background work.
     *
     * Background work is enqueued under the unique name "background_manager".
     *
     * @return LiveData containing a list of WorkInfo objects for background tasks
     */
    fun getBackgroundWorkInfos(): LiveData<List<WorkInfo>> {
        val workManager = WorkManager.getInstance(WeWorkTogetherApplication.instance.applicationContext)
        // Observers get a new list whenever work under this name changes state; the list is empty
        // when no such work exists.
        return workManager.getWorkInfosForUniqueWorkLiveData("background_manager")
    }

    /**
     * Retrieves LiveData containing the WorkInfo list for the main sync process.
     *
     * The main sync is enqueued under the unique name "main_sync".
     *
     * @return LiveData containing a list of WorkInfo objects for main sync tasks
     */
    fun getMainSyncWorkInfos(): LiveData<List<WorkInfo>> {
        val workManager = WorkManager.getInstance(WeWorkTogetherApplication.instance.applicationContext)
        return workManager.getWorkInfosForUniqueWorkLiveData("main_sync")
    }


    /**
     * Cancels all pending work managed by WorkManager.
     */
    fun cancelAllWork() {
        val workManager = WorkManager.getInstance(WeWorkTogetherApplication.instance.applicationContext)
        // This cancels every job in the app's WorkManager, not only the two named chains above.
        workManager.cancelAllWork()
    }
}
