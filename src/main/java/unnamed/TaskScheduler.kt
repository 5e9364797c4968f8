package unnamed

interface TaskScheduler {

    /**
     * The delay is in milliseconds; the caller keeps the returned Disposable.
     */
    fun scheduleTask(delayMillis: Long): Disposable

    fun cancel(callback: SyncRepository.SyncCallback)

    fun sync(): Disposable
}
