/*
 * Hands out one transformer object that applies the same io and main scheduler pair to either a
 * Single or a Flowable.
 */
package unnamed

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import org.reactivestreams.Publisher

object RxUtils {

    /**
     * Subscribes on the io scheduler and delivers on the main thread; fits both Single.compose and
     * Flowable.compose.
     */
    @JvmStatic
    fun <T> applySchedulers(schedulerProvider: SchedulerProvider): SchedulersTransformer<T> =
        SchedulersTransformer(schedulerProvider)

    /**
     * Implements both transformer interfaces, so the upstream's type picks the apply overload. The
     * provider is asked for its schedulers on every apply, not once.
     */
    class SchedulersTransformer<T>(private val schedulerProvider: SchedulerProvider) :
        SingleTransformer<T, T>, FlowableTransformer<T, T> {

        override fun apply(upstream: Single<T>): SingleSource<T> =
            upstream.subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())

        override fun apply(upstream: Flowable<T>): Publisher<T> =
            upstream.subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
    }
}
