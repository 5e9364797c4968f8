/*
 * Turns sync lifecycle callbacks from BaseSyncablePresenter into view commands. onStart, the
 * progress hooks, onSuccess and onError each map a result to viewState calls, and onSuccess also
 * stores the sync time that showLastSyncTime later displays. Warnings run in a loop:
 * observeWarningsCount reads the repository's count, and applyWarningsCount turns it into enable
 * or disable calls on the repository. The view changes only when the show-warning subject
 * subscribed in init emits. Subscriptions are kept in the inherited disposables.
 */
package com.obretro.contracts.base.syncable

import unnamed.Analytics
import com.obretro.contracts.base.mvp.presenter.BaseSyncablePresenter
import unnamed.ErrorView
import com.obretro.data.InternetConnection
import unnamed.Result
import unnamed.SyncType
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.repositories.validation_warning.ValidationWarningRepository
import unnamed.CollectionUtils
import unnamed.DateParser
import com.obretro.util.JsonUtil
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import moxy.InjectViewState

@InjectViewState
open class SyncablePresenter(
    schedulerProvider: SchedulerProvider,
    private val connectionService: InternetConnection,
    private val syncInfoPreferences: SyncInfoPreferences,
    private val validationWarningRepository: ValidationWarningRepository,
    private val analytics: Analytics
) : BaseSyncablePresenter<ErrorView>(schedulerProvider) {

    init {

        // Subscribed once per presenter with no scheduler composed. This is the only path to
        // showWarning and showSuccess.
        validationWarningRepository.getShowWarningSubject()
                .subscribe(this::applyShowWarning, this::handleShowWarningError)
                ?.let { disposables.add(it) }

    }

    private fun applyShowWarning(show: Boolean) {
        if (show) {
            viewState.showWarning()
        } else {
            viewState.showSuccess()
        }
    }

    private fun handleShowWarningError(throwable: Throwable) {
        throwable.printStackTrace()
        analytics.logError(throwable)
    }

    /**
     * Any count above zero enables the warning, so 3 enables it and 0 disables it; the view is not
     * touched here.
     */
    private fun applyWarningsCount(integer: Int?) {
        val show = integer!! > 0
        if (show) {
            validationWarningRepository.enableShowWarning()
        } else {
            validationWarningRepository.disableShowWarning()
        }
    }

    private fun handleWarningsCountError(throwable: Throwable) {
        throwable.printStackTrace()
        analytics.logError(throwable)
    }

    /**
     * A stored value of 0 is skipped and leaves the subtitle as it was; any other value is
     * formatted by DateParser.
     */
    public fun showLastSyncTime() {
        val lastSyncTime = syncInfoPreferences.lastSyncTime
        if (lastSyncTime != 0L) {
            val syncTime = DateParser.formatDateTime(lastSyncTime)
            viewState.showSubtitle(syncTime)
        }
    }

    /**
     * When online this only hides progress; offline it shows the idle state.
     */
    open fun syncIfOnline() {
        if (connectionService.checkInternetConnection()) {
            viewState.hideProgress()
        } else {
            viewState.showIdle()
        }
    }

    /**
     * The connection is checked here and again inside syncIfOnline, so through this method an
     * override of syncIfOnline is reached only while online.
     */
    fun checkConnectionAndSync() {
        if (connectionService.checkInternetConnection()) {
            syncIfOnline()
        } else {
            viewState.showIdle()
        }
    }

    /**
     * Dispatches on the failure type code. A null result or null failure falls to else, which
     * opens the screen from loadClass, or null when xf is null.
     */
    override fun <T> onError(xf: Result<T>?) {
        when (xf?.failure?.type) {
            0 -> viewState.showIdle()
            1 -> viewState.hideError()
            2 -> {
                // Messages are joined one per line and the ends are trimmed of spaces and control
                // characters, so ["Bad date", "Missing name"] gives "Bad date\nMissing name". With
                // no text left, openScreen(null) is called instead.
                val messages = xf?.failure?.messages ?: arrayListOf()
                val title = if (!CollectionUtils.isEmpty(messages)) {
                    val builder = StringBuilder()
                    messages.forEach { message ->
                        builder.append(message).append("\n")
                    }
                    builder.toString().trim { it <= ' ' }
                } else {
                    null
                }
                if (title != null && title.isNotEmpty()) {
                    viewState.showTitle(title)
                } else {
                    viewState.openScreen(null)
                }
            }
            3,
            4 -> {
                // Only the first message is shown.
                val message = xf?.failure?.messages
                if (message != null && message.isNotEmpty()) {
                    viewState.showMessage(message[0])
                } else {
                    viewState.openScreen(null)
                }
            }
            5 -> {
                viewState.showRetry()
            }
            6,
            7 -> {
                val messages = xf?.failure?.messages
                // The first message is parsed as JSON into an error alert; with no messages the
                // alert is shown with null.
                val dto = if (messages != null && messages.isNotEmpty()) {
                    JsonUtil.parseErrorAlert(messages[0])
                } else null
                viewState.showErrorAlert(dto)
            }
            else -> viewState.openScreen(xf?.loadClass())
        }
    }

    /**** implementation   */

    override fun <T : Any?> onSuccess(xf: Result<T>?) {
        super.onSuccess(xf)
        viewState.showItem(xf?.value)
        val syncTime = TimeUtils.now()
        syncInfoPreferences.lastSyncTime = syncTime
        val format = DateParser.formatDateTime(syncTime)
        viewState.showSubtitle(format)
        // Each success adds one more warnings-count subscription to disposables.
        observeWarningsCount()
    }

    override fun <T : Any?> onStart(xf: Result<T>?) {
        // Only foreground syncs trigger skipUpdate; null results and other sync types do nothing.
        if (xf != null && xf.syncType == SyncType.FOREGROUND) {
            viewState.skipUpdate()
        }
    }

    override fun onBackgroundProgress(progress: Int) {
        viewState.showResourceError(progress)
    }

    override fun onForegroundProgress(progress: Int) {
        viewState.showStatusCode(progress)
    }

    open fun onSyncStarted() {
        viewState.showLoader()
    }

    public fun disableWarnings() {
        validationWarningRepository.disableShowWarning()
    }

    public fun observeWarningsCount() {
        disposables.add(validationWarningRepository.getWarningsCount()
                .compose(flowableSchedulers())
                .subscribe(this::applyWarningsCount, this::handleWarningsCountError))
    }
}
