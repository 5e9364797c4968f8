/*
 * io() hands out RxJava's shared io pool directly. singleSchedulers instead asks the given
 * SchedulerProvider for both schedulers, so the provider decides the threads.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * Schedulers for the repositories' streams.
 */
object RxSchedulers {

    @JvmStatic
    fun io(): Scheduler = Schedulers.io()

    /**
     * Works on the io scheduler and answers on the main thread.
     */
    @JvmStatic
    fun <T> singleSchedulers(schedulerProvider: SchedulerProvider): SingleTransformer<T, T> =
        SingleTransformer { upstream ->
            upstream.subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
        }
}
