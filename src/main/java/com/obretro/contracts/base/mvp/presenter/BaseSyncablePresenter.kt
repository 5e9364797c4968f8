/*
 * Routes sync Result events to one hook per status and splits progress between foreground and
 * background callbacks. dispatchSyncEvent picks the hook by syncEventType, and the default success
 * and in-progress hooks both pass through notifyProgress.
 */
package com.obretro.contracts.base.mvp.presenter

import moxy.MvpView
import unnamed.Result
import unnamed.ResultStatus
import unnamed.SchedulerProvider
import unnamed.SyncType

abstract class BaseSyncablePresenter<V : MvpView>(schedulerProvider: SchedulerProvider) :
    BaseMvpPresenter<V>(schedulerProvider) {

    /**
     * Statuses other than the four listed are dropped silently.
     */
    open fun <T> dispatchSyncEvent(syncEvent: Result<T>) {
        when (syncEvent.syncEventType) {
            ResultStatus.START -> onStart(syncEvent)
            ResultStatus.IN_PROGRESS -> onInProgress(syncEvent)
            ResultStatus.ERROR -> onError(syncEvent)
            ResultStatus.SUCCESS_FINISH -> onSuccess(syncEvent)
            else -> Unit
        }
    }

    abstract fun <T> onStart(syncEvent: Result<T>?)

    open fun <T> onSuccess(syncEvent: Result<T>?) {
        if (syncEvent != null) {
            notifyProgress(syncEvent)
        }
    }

    open fun <T> onInProgress(syncEvent: Result<T>?) {
        if (syncEvent != null) {
            notifyProgress(syncEvent)
        }
    }

    fun notifyProgress(syncEvent: Result<*>) {
        val progress = syncEvent.progress
        // Values of 101 and above report nothing; in this document createSuccessEvent marks
        // finished events with 101.
        if (progress < 101) {
            // Only the two background sync types go to onBackgroundProgress; every other type
            // counts as foreground.
            if (syncEvent.syncType != SyncType.BACKGROUND && syncEvent.syncType != SyncType.BACKGROUND_FULL) {
                onForegroundProgress(progress)
            } else {
                onBackgroundProgress(progress)
            }
        }
    }

    abstract fun onForegroundProgress(percent: Int)

    abstract fun onBackgroundProgress(percent: Int)

    abstract fun <T> onError(syncEvent: Result<T>?)
}
