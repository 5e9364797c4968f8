/*
 * Declares one generic create call, so a factory map can keep providers for several worker types
 * behind a single interface.
 */
package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Builds one kind of worker from the context and parameters WorkManager passes in.
 */
interface WorkerProvider<T : ListenableWorker> {
    fun create(appContext: Context, params: WorkerParameters): T
}
