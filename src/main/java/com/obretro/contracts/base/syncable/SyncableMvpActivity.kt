/*
 * Base screen that reports background sync state. It watches WorkManager infos for the main sync,
 * turns each into a SyncResult and decides whether a run is active or has ended. It uses that to
 * drive an app bar banner that shows progress text or a clickable warning style. Errors go to one
 * reused SyncDialogFragment tagged "sync dialog", and auth failures log out and return to login.
 * isSyncing, isWarningMode and syncDialog carry state between callbacks. The provider properties
 * must be injected before Moxy asks for presenters, and subclasses must call observeSyncWork and
 * implement onSyncRequested.
 */
package com.obretro.contracts.base.syncable

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.work.Data
import androidx.work.WorkInfo
import com.google.android.material.appbar.AppBarLayout
import com.obretro.R
import com.obretro.background.main_sync.SyncWorker
import com.obretro.contracts.forms.contracts.logout_contract.LogoutPresenter
import com.obretro.contracts.home.warning_dialog.WarningBottomSheet
import com.obretro.data.ErrorAlertDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.data.remote.dto.company.Company
import com.obretro.data.remote.dto.data_list_defaults.DataListDefault
import com.obretro.data.remote.dto.data_list_groups.DataListGroup
import com.obretro.data.remote.dto.form.FormDto
import com.obretro.data.remote.dto.form_category.FormCategoryDto
import com.obretro.data.remote.dto.get_user_data.User
import com.obretro.data.remote.dto.records_lookups.RecordCustomLookup
import com.obretro.data.remote.dto.records_lookups.RecordSystemLookup
import com.obretro.data.remote.dto.ui_response.UiEntity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.BaseMvpActivity
import unnamed.ErrorView
import unnamed.LogoutView
import unnamed.SyncCallbacks
import unnamed.SyncDialogFragment
import unnamed.SyncItem
import unnamed.SyncResult
import unnamed.WorkInfoProvider as SyncWorkObserver
import javax.inject.Provider

abstract class SyncableMvpActivity : BaseMvpActivity(), SyncDialogFragment.SyncListener, SyncDialogFragment.ErrorListener,
        ErrorView, SyncCallbacks, SyncWorkObserver<List<SyncItem>>, LogoutView {
    /**
     * Set true by onSyncStarted and false by onSyncFailed; onSyncWorkInfoChanged reports an end
     * only while this is true, so one run ends once.
     */
    var isSyncing = false
        private set

    /**
     * Rebuilt on every WorkInfo update: it holds localCertId of each parsed result whose work is
     * not finished.
     */
    val pendingWorkIds: MutableSet<Long> = mutableSetOf()

    protected var syncDialog: SyncDialogFragment? = null

    /**
     * Toggled by showWarning and showSuccess; onSyncStarted reads it to drop the warning colours
     * when a new run begins.
     */
    private var isWarningMode = false

    protected var warningSheet: WarningBottomSheet? = null

    /**
     * These views are looked up on first read and cached, null included, so they must not be read
     * before the content view is set; layouts without the ids make the style calls no-ops.
     */
    private val containerLayout: LinearLayout? by lazy {
        findViewById(R.id.container)
    }

    private val syncTextView: TextView? by lazy {
        findViewById(R.id.sync_text)
    }

    private val syncImageView: ImageView? by lazy {
        findViewById(R.id.sync_img)
    }

    private val appBarLayout: AppBarLayout? by lazy {
        findViewById(R.id.app_bar)
    }

    /**
     * Must be assigned before Moxy calls createSyncablePresenter, or the lateinit read throws.
     */
    lateinit var syncablePresenterProvider: Provider<SyncablePresenter>

    @InjectPresenter
    lateinit var syncablePresenter: SyncablePresenter

    @ProvidePresenter
    open fun createSyncablePresenter(): SyncablePresenter {
        return syncablePresenterProvider.get()
    }

    lateinit var logoutPresenterProvider: Provider<LogoutPresenter>

    @InjectPresenter
    lateinit var logoutPresenter: LogoutPresenter

    @ProvidePresenter
    open fun createLogoutPresenter(): LogoutPresenter {
        return logoutPresenterProvider.get()
    }

    fun stopSyncing() {
        // Only asks the presenter to sync if online; no activity state changes here.
        syncablePresenter.syncIfOnline()
    }

    override fun showIdle() {
        val title = getString(R.string.internet_alert)
        val message = getString(R.string.check_internet_connection)
        showErrorDialog(title, message)
    }

    override fun cancelAllWork() {
        super<SyncWorkObserver>.cancelAllWork()
    }

    fun showErrorDialog(title: String, mes: String) {
        // initDialog creates or reuses the dialog and shows it, so the message is then pushed onto
        // whichever instance is held.
        initDialog(null, title, mes)
        syncDialog?.setErrorMessage(title, mes)
    }

    override fun showMessage(mes: String) {
        val title = getString(R.string.failed_to_load_data)
        showErrorDialog(title, mes)
    }

    override fun showTitle(mes: String) {
        val title = getString(R.string.syncing_errors)
        showErrorDialog(title, mes)
    }

    override fun hideProgress() {
        // Hands the actual start of a sync to the subclass.
        onSyncRequested()
    }

    override fun skipUpdate() {
        initDialog(null, null, null)
        syncDialog?.skip()
    }

    /**
     * Intentionally empty: the sync time is not displayed.
     */
    override fun showSubtitle(syncTime: String) {
    }

    override fun onErrorAlert(dto: ErrorAlertDto) {
        notificationHelper.showError(true, dto)
    }

    override fun <T> showItem(t: T) {
        // The item itself is ignored; only the start event is forwarded.
        syncablePresenter.onSyncStarted()
    }

    override fun checkConnection() {
        syncablePresenter.checkConnectionAndSync()
    }

    /**
     * Maps the entity class that failed to a readable name. For example, FormDto gives the forms
     * string inserted into failed_to_synchronize_entities. Null or an unlisted class gives only
     * please_try_again.
     */
    override fun openScreen(c: Class<*>?) {
        val msg: String
        if (c == null) {
            msg = getString(R.string.please_try_again)
        } else {
            var entity: String? = null
            if (c == User::class.java)
                entity = getString(R.string.user)
            else if (c == Company::class.java)
                entity = getString(R.string.company)
            else if (c == RecordSystemLookup::class.java)
                entity = getString(R.string.system_lookups)
            else if (c == RecordCustomLookup::class.java)
                entity = getString(R.string.custom_lookups)
            else if (c == CertificateDto::class.java)
                entity = getString(R.string.certificates)
            else if (c == FormDto::class.java)
                entity = getString(R.string.forms)
            else if (c == UiEntity::class.java)
                entity = getString(R.string.ui)
            else if (c == RecordGroup::class.java)
                entity = getString(R.string.record_groups)
            else if (c == DataListGroup::class.java)
                entity = getString(R.string.data_list_groups)
            else if (c == DataListDefault::class.java)
                entity = getString(R.string.data_list_defaults)
            else if (c == FormCategoryDto::class.java)
                entity = getString(R.string.form_categories)

            msg = entity?.let {
                getString(R.string.failed_to_synchronize_entities, entity, getString(R.string.please_try_again))
            } ?: getString(R.string.please_try_again)
        }
        showErrorDialog(getString(R.string.failed_to_load_data), msg)
    }

    override fun showResourceError(percent: Int) {
        // For example, 40 fills synchronizing_with_percent with 40.
        syncTextView?.text = getString(R.string.synchronizing_with_percent, percent)
    }

    override fun showLoader() {
        // Despite the name, this closes any sync dialog.
        dismissLoader()
    }

    override fun showRetry() {
        val title = getString(R.string.failed_to_load_data)
        val mes = getString(R.string.request_too_large)
        showErrorDialog(title, mes)
    }

    override fun showSuccess() {
        isWarningMode = false
        appBarLayout?.setExpanded(false)
        applyNormalStyle()
    }

    override fun showErrorAlert(dto: ErrorAlertDto?) {
        // Logs out with the alert, then cancels all sync work so nothing keeps running for the old
        // session.
        logoutPresenter.logout(dto)
        cancelAllWork()
    }

    /**
     * Logged out: back to the login screen, which shows the alert when there is one.
     */
    override fun showError(dto: ErrorAlertDto?) {
        navigator.openLoginWithError(false, dto)
    }

    override fun showWarning() {
        isWarningMode = true
        appBarLayout?.setExpanded(true)
        applySyncingStyle()
    }

    override fun hideError() {
        // Builds a generic re-login alert with an empty fourth field and takes the logout path.
        showErrorAlert(ErrorAlertDto(getString(R.string.alert),
                getString(R.string.please_login_again),
                getString(R.string.ok),
                ""))
    }

    override fun onSyncProgress(
        processed: Long,
        total: Long,
        percent: Int,
        etaSeconds: Long,
        speedBytesPerSec: Long
    ) {
        notificationHelper.showProgress(processed, total, percent, etaSeconds, speedBytesPerSec)
    }

    override fun showStatusCode(code: Int) {
        // If the dialog is on screen and not being removed, only its code is updated. Otherwise,
        // when there is no dialog or it is not shown, showSyncDialog reuses or creates one and
        // shows it with the code.
        syncDialog?.run {
            if (dialog != null && dialog!!.isShowing && !isRemoving) {
                updateErrorCode(code)
            } else showSyncDialog(code)
        } ?: showSyncDialog(code)
    }

    override fun getMainSyncWorkInfos(): LiveData<List<WorkInfo>> {
        return super<SyncWorkObserver>.getMainSyncWorkInfos()
    }

    override fun getBackgroundWorkInfos(): LiveData<List<WorkInfo>> {
        return super<SyncWorkObserver>.getBackgroundWorkInfos()
    }

    /**
     * Nothing updates the banner until a subclass calls this; delivery stops with the given
     * owner's lifecycle.
     */
    open fun observeSyncWork(lifecycleOwner: LifecycleOwner) {
        getMainSyncWorkInfos()
            .observe(lifecycleOwner) { infos ->
                onSyncWorkInfoChanged(infos)
            }
    }

    /**
     * Each info is parsed from progress when a start or progress key is present, else from output
     * data. lastResult becomes the first non-null result, then any later one with a newer
     * timestamp: timestamps 100, 300, 200 give 300. starResult is the result of the last RUNNING
     * info. A running result starts or continues the run; otherwise a null or empty list, or no
     * running work, ends it when syncing.
     */
    private fun onSyncWorkInfoChanged(infos: List<WorkInfo>?) {
        pendingWorkIds.clear()
        var starResult: SyncResult<List<SyncItem>>? = null
        var lastResult: SyncResult<List<SyncItem>>? = null

        // True only for a non-null, non-empty list, which the !! below relies on.
        val hasActiveWork = infos?.isNotEmpty() == true
        if (hasActiveWork)
            for (info in infos!!) {
                val startKey = info.progress.getString("start_key")
                val progressKey = info.progress.getString("progress_key")

                val result = if (startKey != null || progressKey != null)
                    parseProgressData(info.progress)
                else
                    parseOutputData(info.outputData)

                val state = info.state

                if (lastResult == null) {
                    lastResult = result
                }

                // Unfinished means enqueued, running or blocked; results that failed to parse are
                // not counted.
                if (result != null && !state.isFinished) {
                    pendingWorkIds.add(result.localCertId)
                }

                if (info.state == WorkInfo.State.RUNNING) {
                    starResult = result
                }

                if (result?.timestamp != null && lastResult?.timestamp != null && result.timestamp!! > lastResult.timestamp!!)
                    lastResult = result
            }

        when {
            starResult != null -> {
                onSyncStarted(starResult)
            }
            isSyncing -> {
                onSyncFailed(lastResult)
            }
        }
    }

    open fun onSyncStarted(result: SyncResult<List<SyncItem>>?) {
        if (isWarningMode) applyNormalStyle()

        result?.let {
            syncablePresenter.dispatchSyncEvent(result)
        }
        // Text resets to 0% only on the first start of a run, so repeated updates do not rewind
        // it.
        if (!isSyncing) {
            syncTextView?.run {
                text = getString(R.string.synchronizing_with_percent, 0)
            }
        }
        isSyncing = true
        appBarLayout?.setExpanded(true)
    }

    open fun onSyncFailed(result: SyncResult<List<SyncItem>>?) {
        isSyncing = false
        result?.run {
            // Exceptions from dispatch are printed and swallowed so the app bar still collapses
            // below.
            try {
                syncablePresenter.dispatchSyncEvent(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        appBarLayout?.setExpanded(false)
    }

    /**
     * Restores the primary colours and hides the warning icon; the text is made non-clickable.
     */
    private fun applyNormalStyle() {
        appBarLayout?.setExpanded(false)
        syncImageView?.visibility = View.GONE
        syncTextView?.run {
            isClickable = false
            setTextColor(ContextCompat.getColor(baseContext, android.R.color.white))
        }
        window.statusBarColor = ContextCompat.getColor(baseContext, R.color.colorPrimaryDark)
        containerLayout?.run {
            setBackgroundColor(ContextCompat.getColor(baseContext, R.color.colorPrimary))
        }
    }

    /**
     * Warning style: the text becomes a clickable button that opens the warning sheet.
     */
    private fun applySyncingStyle() {
        syncTextView?.text = getString(R.string.syncing_warnings_button)
        syncImageView?.visibility = View.VISIBLE
        syncTextView?.isClickable = true
        syncTextView?.setTextColor(ContextCompat.getColor(baseContext, android.R.color.black))
        val warningsColor = ContextCompat.getColor(baseContext, R.color.colorValidationWarning)
        window.statusBarColor = warningsColor
        containerLayout?.setBackgroundColor(warningsColor)
        appBarLayout?.setExpanded(true)
    }

    /**
     * A parse failure yields null, so one bad WorkInfo does not stop the loop in
     * onSyncWorkInfoChanged.
     */
    private fun parseOutputData(data: Data): SyncResult<List<SyncItem>>? {
        return try {
            SyncWorker.parseResultData(data)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun parseProgressData(data: Data): SyncResult<List<SyncItem>>? {
        return try {
            SyncWorker.parseProgressData(data)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun showSyncDialog(code: Int) {
        initDialog(code, null, null)
        syncDialog?.setErrorCode(code)
    }

    /**
     * A new dialog is built only when none is held: the error type when both msg and errorText are
     * given, else the plain one with code. An existing instance is reused unchanged, so callers
     * push text or codes afterwards. It is shown only if not yet visible or added.
     */
    private fun initDialog(code: Int?, msg: String?, errorText: String?) {
        if (syncDialog == null)
            syncDialog = if (msg != null && errorText != null)
                SyncDialogFragment.newErrorInstance(code, SyncDialogFragment.Type.ERROR, msg, errorText)
            else
                SyncDialogFragment.newInstance(code)

        syncDialog?.run {
            if (!isVisible && !isAdded) showSyncDialog(this)
        }
    }

    private fun showSyncDialog(vf: SyncDialogFragment) {
        val ft = supportFragmentManager.beginTransaction()
        // Removes any fragment already under the tag so only one sync dialog exists.
        val prev = supportFragmentManager.findFragmentByTag("sync dialog")
        prev?.run {
            ft.remove(this)
        }
        vf.listener = this
        vf.show(ft, "sync dialog")
        // Runs the show at once so isAdded is already true on the next initDialog call, which
        // prevents a second show.
        supportFragmentManager.executePendingTransactions()
    }

    abstract fun onSyncRequested()

    override fun dismissLoader() {
        syncDialog?.dismissSafely()
        // Clearing the reference makes the next initDialog build a fresh dialog.
        syncDialog = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the dialog; re-find it and point its
        // listener at this new activity instance.
        if (savedInstanceState != null) {
            syncDialog = supportFragmentManager.findFragmentByTag("sync dialog")
                    as SyncDialogFragment?
            syncDialog?.listener = this
        }
    }

    override fun onDestroy() {
        if (syncDialog != null) {
            syncDialog = null
        }

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // setOnClickListener also marks the view clickable, so the isClickable value from the
        // style methods holds only when they run after this.
        syncTextView?.setOnClickListener(this::onSyncTextClicked)
    }

    override fun onStop() {
        syncTextView?.setOnClickListener(null)

        super.onStop()
    }

    private fun onSyncTextClicked(view: View) {

        onWarningsClicked()
    }

    protected fun onWarningsClicked() {
        // Warnings are disabled in the presenter before the sheet is shown; a single sheet
        // instance is kept and reused.
        syncablePresenter.disableWarnings()

        if (warningSheet == null) warningSheet = WarningBottomSheet.newInstance()

        warningSheet?.run {
            if (!isVisible && !isAdded) showWarningBottomSheet(this)
        }
    }

    private fun showWarningBottomSheet(sheet: WarningBottomSheet) {
        val dial = supportFragmentManager.findFragmentByTag("WarningBottomSheet")
        // Removes an existing sheet under the same tag before showing this one.
        if (dial != null) supportFragmentManager.beginTransaction().remove(dial).commit()
        sheet.show(supportFragmentManager, "WarningBottomSheet")
    }

    companion object
}
