package unnamed

/*
 * Names under which the decompiled sources refer to library classes.
 */

typealias ValuePair<A, B> = Pair<A, B>
typealias ag0<T> = io.reactivex.Flowable<T>
typealias cb2<T> = io.reactivex.Single<T>
typealias ContextColors = androidx.core.content.ContextCompat
typealias DaggerProvider<T> = javax.inject.Provider<T>
typealias Flowable<T> = io.reactivex.Flowable<T>
typealias MainThreadSchedulers = io.reactivex.android.schedulers.AndroidSchedulers
typealias pa1<T> = io.reactivex.Flowable<T>
typealias ReactiveFlowable<T> = io.reactivex.Flowable<T>
typealias ReactiveHolder<U, D> = io.reactivex.SingleTransformer<U, D>
typealias ReactiveSingle<T> = io.reactivex.Single<T>
typealias WorkScheduler = io.reactivex.Scheduler
typealias WorkSchedulers = io.reactivex.schedulers.Schedulers
