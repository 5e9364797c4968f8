/*
 * Extension functions give every RxJava stream type the same pairing, used as
 * stream.compose(schedulerProvider.single()) and so on. subscribeOn moves the upstream work to
 * ioScheduler, and observeOn delivers results on mainThreadScheduler.
 */
package unnamed

import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer

/*
 * The presenters' streams work on the io scheduler and answer on the main thread.
 */

fun SchedulerProvider.completable(): CompletableTransformer =
    CompletableTransformer { upstream ->
        upstream.subscribeOn(ioScheduler()).observeOn(mainThreadScheduler())
    }

/**
 * Delegates to RxSchedulers.singleSchedulers, so the pairing for Single is defined in one place
 * shared with SchedulerUtil.
 */
fun <T> SchedulerProvider.single(): SingleTransformer<T, T> = RxSchedulers.singleSchedulers(this)

fun <T> SchedulerProvider.observable(): ObservableTransformer<T, T> =
    ObservableTransformer { upstream ->
        upstream.subscribeOn(ioScheduler()).observeOn(mainThreadScheduler())
    }

fun <T> SchedulerProvider.maybe(): MaybeTransformer<T, T> =
    MaybeTransformer { upstream ->
        upstream.subscribeOn(ioScheduler()).observeOn(mainThreadScheduler())
    }

fun <T> SchedulerProvider.flowable(): FlowableTransformer<T, T> =
    FlowableTransformer { upstream ->
        upstream.subscribeOn(ioScheduler()).observeOn(mainThreadScheduler())
    }
