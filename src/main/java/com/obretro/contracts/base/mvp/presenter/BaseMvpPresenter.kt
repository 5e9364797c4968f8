/*
 * Gives every presenter in this hierarchy a scheduler provider and one shared CompositeDisposable.
 * Subclasses apply the matching *Schedulers() transformer to their streams and add their
 * subscriptions to the composite, and onDestroy disposes them all together.
 */
package com.obretro.contracts.base.mvp.presenter

import com.obretro.WeWorkTogetherApplication
import moxy.MvpPresenter
import moxy.MvpView
import unnamed.CompletableTransformer
import unnamed.CompositeDisposable
import unnamed.FlowableTransformer
import unnamed.MaybeTransformer
import unnamed.ObservableTransformer
import unnamed.SchedulerProvider
import unnamed.SingleTransformer
import unnamed.completable
import unnamed.flowable
import unnamed.maybe
import unnamed.observable
import unnamed.single

abstract class BaseMvpPresenter<V : MvpView>(
    protected open val schedulerProvider: SchedulerProvider = WeWorkTogetherApplication.component
) : MvpPresenter<V>() {

    /**
     * Created on first access, so a presenter that never subscribes allocates none; disposables()
     * returns this same instance.
     */
    val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    protected fun completableSchedulers(): CompletableTransformer = schedulerProvider.completable()

    protected fun <T : Any> singleSchedulers(): SingleTransformer<T, T> = schedulerProvider.single()

    protected fun <T : Any?> observableSchedulers(): ObservableTransformer<T, T> =
        schedulerProvider.observable()

    protected fun <T : Any?> maybeSchedulers(): MaybeTransformer<T, T> = schedulerProvider.maybe()

    protected fun <T : Any?> flowableSchedulers(): FlowableTransformer<T, T> =
        schedulerProvider.flowable()

    fun disposables(): CompositeDisposable = disposables

    /**
     * Ends every subscription added to the composite when the presenter is destroyed; the check
     * skips a second dispose.
     */
    override fun onDestroy() {
        if (!disposables().isDisposed) {
            disposables().dispose()
        }
    }
}
