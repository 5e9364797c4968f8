/*
 * Shows the home screen: a list of UiEntity rows whose clicks route by each entity's module to
 * certificates, settings or the new-certificate form, plus a sync bar with a button, a counter and
 * the last-sync text. Moxy gets HomePresenter and AnalyticsPresenter through the provide methods,
 * which draw on injected Providers, and the presenters push data back through the HomeView
 * overrides such as showEntities, showCounter and showSubtitle. WorkManager WorkInfo LiveData for
 * the main and background syncs is turned into sync events for syncablePresenter. After login or
 * splash, the same data also feeds a one-time check that calls onSyncNotRunning. onSyncStarted and
 * onSyncFailed drive the button text and a looping icon animation, which onDestroy ends.
 */
package com.obretro.contracts.home

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkInfo
import com.obretro.R
import com.obretro.background.main_sync.SyncWorker
import com.obretro.contracts.base.syncable.SyncableMvpActivity
import com.obretro.contracts.forms.FormsScreenActivity
import com.obretro.contracts.home.home_contract.HomePresenter
import com.obretro.contracts.settings.SettingsActivity
import com.obretro.data.remote.dto.ui_response.UiEntity
import io.intercom.android.sdk.Intercom
import javax.inject.Inject
import moxy.MvpView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.DividerDecoration
import unnamed.HomeBinding
import unnamed.HomeView
import unnamed.Result
import unnamed.SyncInterpolator
import unnamed.SyncItem
import javax.inject.Provider

class HomeActivity : SyncableMvpActivity(), MvpView, HomeView {
    /**
     * Read only by provideAnalyticsPresenter, which hands the get() result to Moxy.
     */
    @Inject
    lateinit var analyticsPresenterProvider: Provider<AnalyticsPresenter>

    @Inject
    lateinit var homePresenterProvider: Provider<HomePresenter>

    /**
     * Assigned by the presenters binder's bind, using the instance returned from
     * provideAnalyticsPresenter.
     */
    @InjectPresenter
    lateinit var analyticsPresenter: AnalyticsPresenter

    @InjectPresenter
    lateinit var homePresenter: HomePresenter

    /**
     * Built in onSyncStarted from the sync button's icon and reused after that; stays null if the
     * button has no icon, so every use is null-safe. onDestroy ends it and sets it back to null.
     */
    private var syncAnimator: ObjectAnimator? = null
    private var adapter: UiEntityAdapter? = null

    private var _entityClickListener: UiEntityAdapter.OnEntityClickListener? = null

    // Created on first access and reused afterwards
    private val entityClickListener: UiEntityAdapter.OnEntityClickListener
        get() {
            if (_entityClickListener == null) {
                _entityClickListener = UiEntityAdapter.OnEntityClickListener { entity -> this.handleEntityClick(entity) }
            }
            return _entityClickListener!!
        }

    private var fromLogin: Boolean = false
    private var fromSplash: Boolean = false

    private lateinit var binding: HomeBinding

    /**
     * A null entity, null properties, an empty module or any module not listed does nothing. For
     * example, "settings_app" opens SettingsActivity with that same string as its module_key
     * extra.
     */
    private fun handleEntityClick(entity: UiEntity?) {
        val moduleName: String? = entity?.properties?.module

        if (!TextUtils.isEmpty(moduleName)) {
            when(moduleName) {
                "certificates" -> openCertificates()
                "settings_app" -> openSettings("settings_app")
                "settings" -> openSettings("settings")
                "create_new_certificate" -> openNewCertificate()
            }
        }
    }

    private fun openCertificates() {
        requestStoragePermissions()
    }

    private fun openNewCertificate() {
        startActivity(Intent(this, FormsScreenActivity::class.java))
        overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
    }

    /**
     * Goes on only if both read and write storage are granted; then handleStorageDenied opens the
     * existing drawer through navigator. Otherwise the system dialog is shown, and a full grant in
     * onRequestPermissionsResult re-enters this method, which then takes the first branch.
     */
    private fun requestStoragePermissions() {
        val storagePermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (storagePermissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            handleStorageDenied()
        } else {
            ActivityCompat.requestPermissions(this, storagePermissions, REQUEST_CODE_WRITE_EXT_PERMISSION)
        }
    }

    private fun handleStorageDenied() {
        navigator.openExistingDrawer()
    }

    private fun openSettings(module: String) {
        val intent = Intent(this, SettingsActivity::class.java)
        intent.putExtra("module_key", module)
        startActivity(intent)
        overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
    }
     /**
      * Must run after binding is inflated. The adapter is kept in a field so that showEntities and
      * onSaveInstanceState can reach it, and the divider height comes from R.dimen.dividerHeight.
      */
     private fun setupRecyclerView() {
        adapter = UiEntityAdapter(entityClickListener)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.addItemDecoration(DividerDecoration(resources.getDimensionPixelSize(R.dimen.dividerHeight)))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    @ProvidePresenter
    fun provideAnalyticsPresenter(): AnalyticsPresenter {
        return analyticsPresenterProvider.get()
    }

    @ProvidePresenter
    fun provideHomePresenter(): HomePresenter {
        return homePresenterProvider.get()
    }

    /**
     * The main sync's work, which SyncReceiver enqueues under "main_sync".
     */
    private fun getForegroundSyncLiveData(): LiveData<List<WorkInfo>> = getMainSyncWorkInfos()

    private fun getBackgroundSyncLiveData(): LiveData<List<WorkInfo>> = getBackgroundWorkInfos()

    /**
     * Bound to this activity's lifecycle, so updates stop when it is destroyed.
     */
    private fun observeSyncWork() {
        getForegroundSyncLiveData().observe(this, Observer { workInfoList -> handleSyncWorkInfo(workInfoList) })
    }

    /**
     * Only the first WorkInfo is used, and an empty list is ignored. A finished item has its
     * output data parsed as a result, and an unfinished one has its progress parsed as a
     * List<SyncItem>. Either result is dispatched only when parsing returns non-null.
     */
    private fun handleSyncWorkInfo(workInfoList: List<WorkInfo>) {
        if (workInfoList.isNotEmpty()) {
            val workInfo = workInfoList[0]
            if (workInfo.state.isFinished) {
                SyncWorker.parseResultData(workInfo.outputData)?.let {
                    syncablePresenter.dispatchSyncEvent(it)
                }
            } else {
                SyncWorker.parseProgressData<List<SyncItem>>(workInfo.progress)?.let {
                    syncablePresenter.dispatchSyncEvent(it)
                }
            }
        }
    }

    private fun onSyncButtonClicked(view: View) {
        stopSyncing()
    }

    private fun onCounterClicked(view: View) {
        onWarningsClicked()
    }

    /**
     * Runs only on a fresh start from login or splash and reports at most once.
     */
    private fun observeSyncState() {
        // true while at least one work item is not finished
        val function: (List<WorkInfo>) -> Boolean = { workInfoList ->
            if (workInfoList.isEmpty()) {
                false
            } else {
                var workFinished = true
                for (workInfo in workInfoList) {
                    if (!workInfo.state.isFinished) {
                        workFinished = false
                        break
                    }
                }
                !workFinished
            }
        }
        val isBgRunningSync = getBackgroundSyncLiveData().map(function)
        val isFrgRunningSyncLiveData: LiveData<Boolean> = getForegroundSyncLiveData().map(function)
        // While the background sync is running the value is a constant true; otherwise it follows
        // the foreground flag. switchMap picks the source again each time the background value
        // changes.
        val isSyncAllowedLiveData = isBgRunningSync.switchMap { isBgRunning -> switchSyncSource(isFrgRunningSyncLiveData, isBgRunning) as LiveData<Boolean> }
        // One-shot: the observer removes itself after the first value. Example: background []
        // gives false and foreground [SUCCEEDED] gives false, so onSyncNotRunning runs; foreground
        // [RUNNING] gives true, so nothing happens.
        isSyncAllowedLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(syncAllowed: Boolean) {
                if (syncAllowed != null && !syncAllowed) {
                    homePresenter.onSyncNotRunning()
                }
                isSyncAllowedLiveData.removeObserver(this)
            }
        })
    }

    /**
     * Returns Any, so the caller casts the result to LiveData<Boolean>. The running branch builds
     * a fresh LiveData that already holds true.
     */
    private fun switchSyncSource(isFrgRunningSyncLiveData: LiveData<Boolean>, isBgRunning: Boolean?): Any {
        return if (!isBgRunning!!) {
            isFrgRunningSyncLiveData
        } else {
            MutableLiveData<Boolean>().apply { value = true }
        }
    }

    /**
     * Called from onCreate on a fresh start, from every onResume and after a failed sync.
     */
    private fun refreshData() {
        syncablePresenter.showLastSyncTime()
        homePresenter.refresh()
    }

    /**
     * Hides the counter, resets its text to "0" and stops it reacting to clicks; showCounter
     * undoes all three.
     */
    override fun resetCounter() {
        binding.syncBar.counterText.visibility = View.GONE
        binding.syncBar.counterText.text = "0"
        binding.syncBar.counterText.isClickable = false
    }

    /**
     * Both branches request a foreground sync from navigator. Clearing the flags afterwards means
     * they are saved as false from then on.
     */
    override fun onSyncRequested() {
        if (fromLogin) {
            navigator.requestForegroundSync()
        } else {
            navigator.requestForegroundSync()
        }
        fromLogin = false
        fromSplash = false
    }

    override fun showEntities(uiEntities: List<UiEntity>) {
        adapter?.submitList(uiEntities)
    }

    fun hideIntercomLauncher() {
        Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE)
    }

    /**
     * Restores the idle state of the button (enabled, full alpha, sync_data text), reloads the
     * data and stops the icon animation if it was started or running.
     */
    override fun onSyncFailed(syncItems: Result<List<SyncItem>>?) {
        super.onSyncFailed(syncItems)
        binding.syncBar.syncButton.isEnabled = true
        binding.syncBar.syncButton.alpha = 1f
        binding.syncBar.syncButton.text = getString(R.string.sync_data)
        refreshData()
        if (syncAnimator?.isRunning == true || syncAnimator?.isStarted == true) {
            syncAnimator?.end()
        }
    }

    /**
     * The animator moves the icon drawable's level from 0 to 10000 every 700 ms and repeats
     * forever. It is started only if it is neither started nor running, so repeated start events
     * do not restart it mid-cycle.
     */
    override fun onSyncStarted(syncItems: Result<List<SyncItem>>?) {
        super.onSyncStarted(syncItems)
        binding.syncBar.syncButton.text = getString(R.string.sync_in_progress)
        if (syncAnimator == null) {
            val icon = binding.syncBar.syncButton.icon
            if (icon != null) {
                syncAnimator = ObjectAnimator.ofInt(icon, "level", 0, 10000)
                syncAnimator?.setDuration(700)
                syncAnimator?.setRepeatCount(ObjectAnimator.INFINITE)
                syncAnimator?.interpolator = SyncInterpolator()
            }
        }
        syncAnimator?.takeIf { !it.isStarted && !it.isRunning }?.start()
    }

    /**
     * Called on every onResume, while hideIntercomLauncher runs on every onPause.
     */
    fun showIntercomLauncher() {
        Intercom.client().setBottomPadding(resources.getDimension(R.dimen.intercom_bottom_padding).toInt())
        Intercom.client().setLauncherVisibility(Intercom.Visibility.VISIBLE)
    }

    override fun handlePushMessage() {
        Intercom.client().handlePushMessage()
    }

    /**
     * binding must exist before setupRecyclerView and the click listeners are set up. Intent
     * extras are read only when there is no saved state. In that case refreshData runs, the
     * one-shot sync-state check runs after login or splash, and after login the main sync's work
     * is also observed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        analyticsPresenter.trackAnalytics()
        homePresenter.onViewCreated()
        setTheme(R.style.AppTheme_NoActionBar)
        setupRecyclerView()
        observeSyncWork(this)
        if (savedInstanceState == null) {
            fromLogin = intent.getBooleanExtra("from_login", false)
            fromSplash = intent.getBooleanExtra("from_splash", false)
            refreshData()
            if (fromLogin || fromSplash) {
                observeSyncState()
            }
            if (fromLogin) {
                observeSyncWork()
            }
        }
        binding.syncBar.syncButton.setOnClickListener { view -> onSyncButtonClicked(view) }
        binding.syncBar.counterText.setOnClickListener { view -> onCounterClicked(view) }
    }

    override fun onDestroy() {
        if (syncAnimator?.isRunning == true || syncAnimator?.isStarted == true) {
            syncAnimator?.end()
        }
        syncAnimator = null
        binding.syncBar.syncButton.setOnClickListener(null)
        super.onDestroy()
    }

    /**
     * HOME is consumed by returning true. BACK finishes the activity and returns false, so the key
     * is reported as unhandled. Other keys go to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_HOME -> true
            KeyEvent.KEYCODE_BACK -> {
                finish()
                false
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        hideIntercomLauncher()
        super.onPause()
    }

    /**
     * Accepts only the exact two-entry result, read then write, with both granted; it then calls
     * requestStoragePermissions again, which takes its all-granted branch. Any other result for
     * this request code, including empty arrays, shows a long error toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_WRITE_EXT_PERMISSION) {
            if (permissions.size == 2 && permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE, ignoreCase = true) && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE, ignoreCase = true) && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                requestStoragePermissions()
            } else {
                Toast.makeText(this, R.string.permission_result_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onResume() {
        // refreshData runs before super.onResume so its work is done before the base class
        // resumes.
        refreshData()
        super.onResume()
        showIntercomLauncher()
    }

    /**
     * Stores both flags and the shown sync time. When the adapter's items are non-empty, it also
     * stores them as a parcelable list under items_key, which requires UiEntity to be Parcelable.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("from_login", fromLogin)
        outState.putBoolean("from_splash", fromSplash)
        if (binding.syncBar.syncTimeText.text != null) {
            outState.putString("sync_time_key", binding.syncBar.syncTimeText.text.toString())
        }
        val items: List<UiEntity>? = adapter?.items
        if (!items.isNullOrEmpty()) {
            outState.putParcelableArrayList("items_key", ArrayList(items))
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Formats syncTime into R.string.colon_with_text and makes the view visible.
     */
    override fun showSubtitle(syncTime: String) {
        binding.syncBar.syncTimeText.visibility = View.VISIBLE
        binding.syncBar.syncTimeText.text = getString(R.string.colon_with_text, syncTime)
    }

    override fun showCounter(count: Int) {
        binding.syncBar.counterText.text = count.toString()
        binding.syncBar.counterText.visibility = View.VISIBLE
        binding.syncBar.counterText.isClickable = true
    }

    /**
     * Once the base class has handled the item, homePresenter reloads the home data.
     */
    override fun <T> showItem(item: T) {
        super.showItem(item)
        homePresenter.refresh()
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the storage request.
         */
        private const val REQUEST_CODE_WRITE_EXT_PERMISSION = 112
    }
}
