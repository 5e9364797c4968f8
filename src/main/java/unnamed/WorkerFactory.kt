/*
 * Workers are matched by Class.getName, so the name WorkManager passes must match it exactly; a
 * nested class's name contains '$'. The map's entries are scanned in order on every call, and the
 * first key whose name matches is used.
 */
package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * WorkManager's worker factory: builds each worker class through the WorkerProvider the map holds
 * for it. A class the map does not hold gives null, so WorkManager builds it its own way.
 */
class WorkerFactory(
    private val workerProviders: Map<Class<out RxWorker>, Provider<WorkerProvider<out RxWorker>>>
) : androidx.work.WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val provider = workerProviders.entries.find { it.key.name == workerClassName }?.value
        // Asks the Provider again on each call, then builds the worker with the context and
        // parameters WorkManager passed.
        return provider?.get()?.create(appContext, workerParameters)
    }
}
