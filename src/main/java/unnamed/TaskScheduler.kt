package unnamed

interface TaskScheduler {

    /**
     * Syncs what one certificate needs and that certificate; the caller keeps the returned
     * Disposable.
     */
    fun syncOne(companyId: Long): Disposable

    fun setCallback(listener: SyncRepository.SyncCallback?)

    fun sync(): Disposable
}
