package unnamed

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import com.obretro.WeWorkTogetherApplication

/**
 * Every default method looks up WorkManager through the application context, so the application
 * instance must exist before any of them is called.
 */
interface WorkInfoProvider<T> {
    /**
     * Retrieves LiveData containing the WorkInfo list for background work.
     *
     * Background work is identified by "background_manager".
     *
     * @return LiveData containing a list of WorkInfo objects for background tasks
     */
    fun getBackgroundWorkInfos(): LiveData<List<WorkInfo>> {
        val workManager = WorkManager.getInstance(WeWorkTogetherApplication.instance.applicationContext)
        // Observers get a new list whenever work with this tag changes state; the list is empty
        // when no such work exists.
        return workManager.getWorkInfosByTagLiveData("background_manager")
    }

    /**
     * Retrieves LiveData containing the WorkInfo list for the main sync process.
     *
     * The main sync is identified by "main_sync".
     *
     * @return LiveData containing a list of WorkInfo objects for main sync tasks
     */
    fun getMainSyncWorkInfos(): LiveData<List<WorkInfo>> {
        val workManager = WorkManager.getInstance(WeWorkTogetherApplication.instance.applicationContext)
        return workManager.getWorkInfosByTagLiveData("main_sync")
    }


    /**
     * Cancels all pending work managed by WorkManager.
     */
    fun cancelAllWork() {
        val workManager = WorkManager.getInstance(WeWorkTogetherApplication.instance.applicationContext)
        // This cancels every job in the app's WorkManager, not only the two tagged groups above.
        workManager.cancelAllWork()
    }
}
