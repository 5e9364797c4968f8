/*
 * Hosts one SettingsFragment for the module passed under "module_key" and routes activity-level
 * events to it: sync, activity results, back, menu items and the discard dialog. On first creation
 * it builds the fragment and attaches it under a tag. After recreation it looks the fragment up
 * again by that tag, so the field points at the instance the fragment manager restored. Closing
 * goes through the fragment's back handling or closeScreen, which clears the fragment's changes
 * before finishing.
 */
package com.obretro.contracts.settings

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.obretro.R
import com.obretro.contracts.base.syncable.SyncableMvpActivity
import unnamed.ActivityNavigator
import unnamed.DialogHelper
import unnamed.Result
import unnamed.SettingsActivityView
import unnamed.SettingsBinding

class SettingsActivity : SyncableMvpActivity(),
    SettingsActivityView,
    SettingsFragment.Callbacks {

    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SettingsBinding

    /**
     * Stays null when newInstance returns null or no fragment is found under the tag, so every use
     * is null-safe.
     */
    private var settingsFragment: SettingsFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SettingsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbarLayout.toolbar)

        observeSyncWork(this)

        // May be null when the intent lacks the extra; it is passed to newInstance unchanged.
        val moduleKey = intent.getStringExtra("module_key")

        // A null state means first creation. On recreation the fragment manager restores the
        // fragment itself, so creating another one here would attach a second instance.
        if (savedInstanceState == null) {
            settingsFragment = SettingsFragment.newInstance(moduleKey)

            if (settingsFragment != null) {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.settings_container, settingsFragment!!, "setting_tag")
                    .commit()
            }
        } else {
            // The tag must match the one used in replace. A missing fragment yields null, but a
            // fragment of another type under this tag would throw ClassCastException.
            settingsFragment = supportFragmentManager.findFragmentByTag("setting_tag") as SettingsFragment?
        }
    }

    override fun onSyncEvent(syncEvent: Result<Boolean>) = syncablePresenter.dispatchSyncEvent(syncEvent)
    /**
     * A requested sync reloads the fragment's settings rather than the activity's own data.
     */
    override fun onSyncRequested() { settingsFragment?.reloadSettings() }

    /**
     * The base handling runs first, then the fragment redraws its content.
     */
    override fun <T> showItem(item: T) {
        super.showItem(item)
        settingsFragment?.refreshContent()
    }

    override fun updateTitle(title: String?) {
        setTitle(title)
    }

    override fun provideNavigator(): ActivityNavigator = navigator

    /**
     * The fragment's pending changes are cleared before finishing, so the fragment does not carry
     * them past the close.
     */
    override fun closeScreen() {
        settingsFragment?.clearChanges()
        finish()
    }

    /**
     * The callback passed first runs onDiscardChangesClicked, which discards the edits through
     * closeScreen.
     */
    override fun showUnsavedChangesDialog() {
        DialogHelper.showConfirmationDialog(
            { view -> onDiscardChangesClicked(view) },
            getString(R.string.dialog_unsaved_changes_description),
            getString(R.string.dialog_unsaved_changes_title),
            getString(R.string.yes),
            getString(R.string.no),
            this)
    }

    override fun openPhotoEditor(imagePath: String?, fieldId: Int) {
        navigator.openPhotoEditor(imagePath, false, fieldId)
    }

    override fun openPhotoEditorSized(
        imagePath: String?,
        cornersRadius: Float,
        scaleFactor: Float,
        fieldId: Int
    ) {
        navigator.openPhotoEditorSized(imagePath, false, cornersRadius, scaleFactor, fieldId)
    }

    override fun onNavigateBack() {
        stopSyncing()
    }

    /**
     * The fragment gets the result before the base class does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        settingsFragment?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * super is not called, so the default finish never happens here. The screen closes only if the
     * fragment's back handling leads to it, and with no fragment the back key does nothing.
     */
    override fun onBackPressed() {
        settingsFragment?.handleBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_logout, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when (id) {
            // The toolbar home button goes through the same path as the back key, so
            // unsaved-change checks apply to both.
            android.R.id.home ->
                onBackPressed()

            R.id.logOut ->
                logoutPresenter.logout()
        }

        // The base result is returned even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    private fun SettingsActivity.onDiscardChangesClicked(v: View) = closeScreen()
}
