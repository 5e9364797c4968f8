/*
 * Shows a timed, invented progress bar while a real Single request runs, then delivers the
 * request's value as the final event. fakeProgress merges a ticker of rising percentages with the
 * mapped result, stops at the first finished event, may refresh the token and retry, and feeds a
 * subscriber that forwards each event to the ProgressView. The subscriber sits in the presenter's
 * disposables, so onDestroy cancels a running sync.
 */
package com.obretro.contracts.base.syncable

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.data.exceptions.TokenExpiredException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AuthRepository
import unnamed.DisposableSubscriber
import unnamed.ErrorLogger
import unnamed.Flowable
import unnamed.Publisher
import unnamed.ProgressView
import unnamed.Result
import unnamed.ResultStatus.ERROR
import unnamed.ResultStatus.IN_PROGRESS
import unnamed.ResultStatus.START
import unnamed.ResultStatus.SUCCESS_FINISH
import unnamed.SchedulerProvider
import unnamed.SyncType
import unnamed.Subscription
import io.reactivex.Single

abstract class FakeProgressPresenter<V : ProgressView<S>, S>(
    schedulerProvider: SchedulerProvider,
    private val loginRepository: AuthRepository
) : BaseMvpPresenter<V>(schedulerProvider) {

    fun fakeProgress(
        sync: Single<S>,
        fakeProgressDelayMillis: Long = 200
    ) {
        val errorCount = AtomicInteger(0)
        // Emits 0 to 98, one value per delay: with the 200 ms default the last tick comes about
        // 19.6 s after subscribing, so a slower request leaves the bar at 98.
        val fakeProgress = Flowable.intervalRange(0, 99, 0, fakeProgressDelayMillis, TimeUnit.MILLISECONDS)
        // scan re-emits one Result object, the seed first, changing its progress each tick;
        // takeUntil passes the success event and then cancels the ticker; doOnSubscribe sits below
        // retryWhen, so START is sent once, not on each retry.
        val syncFlowable = fakeProgress
            .scan(Result<S>(IN_PROGRESS), ::withProgress)
            .mergeWith(sync.map { data -> createSuccessEvent<S>(data) })
            .takeUntil(::isFinished)
            .retryWhen { throwableFlowable ->
                throwableFlowable.rebatchRequests(1)
                    .flatMap { throwable ->
                        refreshTokenOrFail(
                            errorCount,
                            this,
                            throwable
                        )
                    }
            }
            .compose(flowableSchedulers())
            .doOnSubscribe { notifyStart(this, it) }

        val subscriber = object : DisposableSubscriber<Result<S>>() {
            override fun onComplete() {
            }

            // Every failure is reported as a FOREGROUND ERROR, whatever sync type the run had.
            override fun onError(t: Throwable) {
                ErrorLogger.log(t)
                viewState.onSyncEvent(Result<S>(ERROR, t, SyncType.FOREGROUND))
            }

            override fun onNext(t: Result<S>) {
                val mustDisposeOnSuccess = t.syncEventType == SUCCESS_FINISH

                // A finished event is preceded by a 100% step, since the success event itself
                // carries 101.
                if (mustDisposeOnSuccess) {
                    viewState.onSyncEvent(Result<S>(IN_PROGRESS).apply { progress = 100 })
                }

                // A new Result is built because scan keeps changing the one it emitted, which
                // would alter events the view already holds.
                val alteredResult = Result<S>(t.syncEventType)
                alteredResult.failure = t.failure
                alteredResult.value = t.value
                alteredResult.progress = t.progress

                viewState.onSyncEvent(alteredResult)

                if (mustDisposeOnSuccess) {
                    dispose()
                }

                request(1)
            }
        }

        disposables().add(subscriber)
        syncFlowable.subscribe(subscriber)
    }

    private fun notifyStart(
        presenter: FakeProgressPresenter<V, S>,
        subscription: Subscription
    ) {
        presenter.viewState.onSyncEvent(Result<S>(START))
    }

    private fun <T> withProgress(
        progressSyncEvent: Result<T>,
        fakeProgress: Long
    ): Result<T> {
        progressSyncEvent.progress = fakeProgress.toInt()
        return progressSyncEvent
    }

    private fun <T> createSuccessEvent(data: Any?): Result<T> {
        val successSyncEvent = Result<T>(SUCCESS_FINISH)
        successSyncEvent.value = data as T?
        successSyncEvent.progress = 101
        return successSyncEvent
    }

    private fun <T> isFinished(t: Result<T>): Boolean {
        return t.syncEventType == SUCCESS_FINISH || t.syncEventType == ERROR
    }

    private fun refreshTokenOrFail(
        errorCount: AtomicInteger,
        presenter: FakeProgressPresenter<V, S>,
        throwable: Throwable
    ): Publisher<Boolean> {
        // errorCount is shared by all retries of one fakeProgress call, so only the first
        // TokenExpiredException leads to a refresh. When the refresh emits, retryWhen resubscribes
        // and the ticker restarts from 0. Any later error reaches the subscriber's onError.
        val shouldTryToRefreshToken =
            throwable is TokenExpiredException && errorCount.get() == 0

        return if (shouldTryToRefreshToken) {
            errorCount.incrementAndGet()
            presenter.loginRepository.refreshToken().toFlowable()
        } else {
            Flowable.error(throwable)
        }
    }
}
