/*
 * Runs one sync as an RxJava WorkManager worker. It checks connectivity, registers a callback on
 * the TaskScheduler, and starts either a full sync or a single-item sync. It turns the callback's
 * progress, error and completion into JSON Data stored under fixed keys. createWork records the
 * start time and wraps the lazy syncSingle so that any error ends as a failure result rather than
 * propagating. The companion's parse functions read those same keys back. certId and
 * syncDisposable are shared between the Single and its error and dispose hooks.
 */
package com.obretro.background.main_sync

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.obretro.data.InternetConnection
import com.obretro.data.exceptions.NoInternetException
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.util.JsonUtil
import unnamed.ClockHelper
import unnamed.ErrorLogger
import unnamed.ResultStatus
import unnamed.SchedulerProvider
import unnamed.SchedulerTransformers
import unnamed.SyncItem
import unnamed.SyncRepository
import unnamed.SyncType
import unnamed.TaskScheduler
import unnamed.WorkerProvider
import unnamed.buildProgressNotification
import unnamed.notifySync
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import androidx.work.ForegroundInfo

open class SyncWorker(
    private val synchronization: TaskScheduler,
    private val syncInfoPreferences: SyncInfoPreferences,
    private val connectionService: InternetConnection,
    private val schedulerProvider: SchedulerProvider,
    context: Context,
    params: WorkerParameters
) : RxWorker(context, params) {

    companion object {
        /**
         * Input key for an optional item id. A positive value selects syncOne. A missing key is
         * read as -1, which gives a full sync.
         */
        private const val CERT_ID_KEY = "cert_id_key"
        private const val PROGRESS_DATA_KEY = "progress_key"
        private const val FINISH_DATA_KEY = "finish_key"
        private const val START_DATA_KEY = "start_key"
        private const val EXCEPTION_DATA_KEY = "exception_key"
        /**
         * The foreground info and each progress update use this one id, so updates replace the
         * same notification.
         */
        private const val NOTIFICATION_ID = 12

        /**
         * Reads progress Data; when both keys parse, the START entry is returned instead of the
         * progress entry.
         */
        fun <T> parseProgressData(data: Data?): unnamed.Result<T>? {
            val progress = JsonUtil.parseGenericSyncResult<T>(data?.getString(PROGRESS_DATA_KEY))
            val start = JsonUtil.parseGenericSyncResult<T>(data?.getString(START_DATA_KEY))
            return start ?: progress
        }

        fun parseFinishData(data: Data): unnamed.Result<List<SyncItem>>? = JsonUtil.parseSyncResult(data.getString(FINISH_DATA_KEY))

        fun parseExceptionData(data: Data): unnamed.Result<List<SyncItem>>? = com.obretro.util.JsonUtil.parseSyncResult(data.getString(EXCEPTION_DATA_KEY))

        /**
         * Reads final output Data: the exception entry wins over the finish entry, and a null data
         * gives null.
         */
        fun parseResultData(data: Data?): unnamed.Result<List<SyncItem>>? {
            val finish = data?.let { parseFinishData(it) }
            val exception = data?.let { parseExceptionData(it) }
            return exception ?: finish
        }
    }

    /**
     * Built once per worker on first access. A false first connectivity value becomes
     * NoInternetException before any callback is registered or sync started.
     */
    protected val syncSingle: Single<ListenableWorker.Result> by lazy {

        connectionService.checkInternet()
                .firstOrError()
                .map { hasInternet -> if (hasInternet) hasInternet else throw NoInternetException() }
                .flatMap {
                    // Bridges the callback-based scheduler into a Single: onComplete emits
                    // success, onError emits the error, and both are ignored after disposal.
                    Single.create<ListenableWorker.Result> { emitter ->
                        synchronization.setCallback(object : SyncRepository.SyncCallback {
                            @SuppressLint("VisibleForTests")
                            override fun onProgress(progress: Int) {
                                notificationManager?.let { nm ->
                                    nm.notify(NOTIFICATION_ID, nm.buildProgressNotification(progress))
                                }
                                buildProgressData(progress)?.let { setProgressAsync(it) }
                            }

                            // Error data is published even when t is null; only a non-null
                            // throwable is logged and fails the Single.
                            override fun onError(t: Throwable?) {
                                if (!emitter.isDisposed) {
                                    buildErrorData(t)?.let { setProgressAsync(it) }
                                    if (t != null) {
                                        ErrorLogger.recordError(t)
                                        emitter.onError(t)
                                    }
                                }
                            }

                            override fun onComplete(items: List<SyncItem>?) {
                                if (!emitter.isDisposed) {
                                    // buildSuccessData also stores the last sync time; if it
                                    // returned null the worker would still succeed, with empty
                                    // output.
                                    val result = buildSuccessData(items?.toMutableList())?.let { ListenableWorker.Result.success(it) }
                                            ?: ListenableWorker.Result.success()
                                    emitter.onSuccess(result)
                                }
                            }
                        })

                        // Posted after the callback is set and before the sync is launched;
                        // startTime is already set by createWork at this point.
                        buildStartData()?.let { setProgressAsync(it) }
                        certId = inputData?.getLong(CERT_ID_KEY, -1L) ?: -1L
                        // a positive cert id from the input data limits the sync to that single item
                        syncDisposable = if (certId > 0) {
                            // The returned Disposable is kept so doOnDispose can cancel a running
                            // sync.
                            synchronization.syncOne(certId)
                        } else {
                            synchronization.sync()
                        }
                    }
                }
                .compose(SchedulerTransformers.applySchedulers(schedulerProvider))
                .doOnSubscribe { ErrorLogger.reset() }
                .doOnError {
                    // Resetting to -1 here runs before createWork's onErrorReturn. For example, a
                    // failed syncOne(42) reports 42 in its callback error data but -1 in the final
                    // failure Data.
                    certId = -1
                    ErrorLogger.recordError(it)
                }
                .doOnDispose {
                    certId = -1
                    // Cancels the scheduler's work only while it is still active, so disposing the
                    // worker also stops the sync.
                    if (syncDisposable?.isDisposed == false) {
                        syncDisposable?.dispose()
                    }
                }
    }

    private var syncDisposable: Disposable? = null

    val notificationManager: NotificationManager? by lazy {
        ContextCompat.getSystemService(context, NotificationManager::class.java)
    }

    private var certId: Long = -1

    /**
     * Relies on declaration order: notificationManager is declared above, and init below runs
     * after this value is built.
     */
    private val notification = notificationManager?.let { it.buildProgressNotification() }

    init {
        notification?.let {
            // Promotes the worker to foreground with the progress notification. This is skipped
            // when no NotificationManager is available.
            setForegroundAsync(ForegroundInfo(NOTIFICATION_ID, it))
        }
    }

    /**
     * Subclasses override this to tag every result and the error notification; the base class uses
     * FOREGROUND.
     */
    open fun getSyncType(): SyncType {
        return SyncType.FOREGROUND
    }

    /**
     * Stays null until createWork; every built result carries it.
     */
    private var startTime: Long? = null

    /**
     * startTime must be set before subscribing, because the build methods read it inside the
     * Single. On error, a sync notification for this worker's type is posted first. The error then
     * becomes Result.failure carrying the error Data, or empty output if that Data is null.
     */
    override fun createWork(): Single<ListenableWorker.Result> {
        startTime = ClockHelper.currentTimestamp()
        return syncSingle.doOnError {
            notificationManager?.let {
                it.notifySync(getSyncType())
            }
        }.onErrorReturn {
            ErrorLogger.recordError(it)
            buildErrorData(it)?.let { r ->
                ListenableWorker.Result.failure(r)
            } ?: ListenableWorker.Result.failure()
        }
    }

    open fun buildProgressData(progress: Int): Data? {
        val result = unnamed.Result<List<SyncItem>>(ResultStatus.IN_PROGRESS, startTime, getSyncType(), certId)
        result.progress = progress
        return workDataOf(PROGRESS_DATA_KEY to JsonUtil.toSyncResultJson(result))
    }

    open fun buildStartData(): Data? {
        val result = unnamed.Result<List<SyncItem>>(ResultStatus.START, startTime, getSyncType(), certId)
        return workDataOf(START_DATA_KEY to JsonUtil.toSyncResultJson(result))
    }

    /**
     * Side effect: the current time is saved as the last sync time before the result is
     * serialized, so any call counts as a finished sync.
     */
    open fun buildSuccessData(items: List<SyncItem>?): Data? {
        val now = ClockHelper.now()
        syncInfoPreferences.setLastSyncTime(now)
        val result = unnamed.Result<List<SyncItem>>(ResultStatus.SUCCESS_FINISH, startTime, getSyncType(), certId)
        result.progress = 101
        result.value = items
        return workDataOf(Pair(FINISH_DATA_KEY, JsonUtil.toSyncResultJson(result)))
    }

    open fun buildErrorData(t: Throwable?): Data? {
        // This constructor overload takes the throwable second and startTime fourth, unlike the
        // other builders.
        val result = unnamed.Result<List<SyncItem>>(ResultStatus.ERROR, t, getSyncType(), startTime, certId)
        return workDataOf(EXCEPTION_DATA_KEY to JsonUtil.toSyncResultJson(result))
    }

    /**
     * Takes schedulerProvider second, unlike the worker constructor; create reorders the
     * arguments.
     */
    open class Factory(
        private val synchronization: TaskScheduler,
        private val schedulerProvider: SchedulerProvider,
        private val syncInfoPreferences: SyncInfoPreferences,
        private val connectionService: InternetConnection
    ) : WorkerProvider<SyncWorker> {

        override fun create(appContext: Context, params: WorkerParameters): SyncWorker {
            return SyncWorker(synchronization, syncInfoPreferences, connectionService, schedulerProvider, appContext, params)
        }
    }
}
