/*
 * Three calls drive the home screen: onViewCreated follows the warnings count, refresh reads the
 * stored UI definitions once, and onSyncNotRunning asks Refreshable for a sync. Subscriptions go
 * into disposables(), so they end with the presenter. Errors from either stream are only logged to
 * analytics, leaving the view as it was.
 */
package com.obretro.contracts.home.home_contract

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.data.InternetConnection
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.repositories.sync.v2.list_entities.ui.UIRepository
import com.obretro.repositories.validation_warning.ValidationWarningRepository
import moxy.InjectViewState
import unnamed.AnalyticsTracker
import unnamed.HomeView
import unnamed.Refreshable
import unnamed.SchedulerProvider

/**
 * Home screen: the tiles from the server's UI definitions and the warnings counter; a sync is
 * started when none is running on arrival from login or splash. The last sync time is shown by the
 * sync base (SyncablePresenter), so the preferences HomePresenterFactory passes are not read here.
 */
@InjectViewState
class HomePresenter(
    private val connection: InternetConnection,
    preferences: SyncInfoPreferences,
    private val syncRun: Refreshable,
    private val uiRepository: UIRepository,
    private val validationRepository: ValidationWarningRepository,
    private val analytics: AnalyticsTracker,
    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<HomeView>(schedulerProvider) {

    /**
     * The counter follows the stored warnings for as long as the presenter lives.
     */
    fun onViewCreated() {
        disposables().add(
            validationRepository.listenWarningsCount()
                .compose(observableSchedulers())
                .subscribe({ count -> showCount(count) }, { analytics.logException(it) })
        )
    }

    /**
     * One read per call; call it again to show tiles changed by a later sync.
     */
    fun refresh() {
        disposables().add(
            uiRepository.getAllUisFromDb()
                .compose(singleSchedulers())
                .subscribe({ viewState.showEntities(it) }, { analytics.logException(it) })
        )
    }

    /**
     * Called once after login or splash when no sync work is running: starts one when online.
     */
    fun onSyncNotRunning() {
        // Offline, nothing starts and nothing here retries; the next attempt has to come from
        // another call.
        if (connection.checkInternetConnection()) {
            syncRun.refresh()
        }
    }

    private fun showCount(count: Int) {
        // Example: a count of 3 shows 3 on the counter, while 0 or less clears it.
        if (count > 0) {
            viewState.showCounter(count)
        } else {
            viewState.resetCounter()
        }
    }
}
