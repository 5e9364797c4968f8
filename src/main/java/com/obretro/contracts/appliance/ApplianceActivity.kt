/*
 * Edits one form section of a certificate. onCreate reads form_id, section_id and
 * next_form_version from the intent and asks the presenter to load. Once the presenter's
 * record-group tree arrives, showSectionFragment builds the SectionFragment from those stored
 * values. Field edits from the fragment reach the presenter through the listener callbacks, and
 * record-group events are applied to the fragment only when they belong to its section. Back and
 * home both go through the presenter's exitSection, which answers with onExit or the
 * unsaved-changes dialog. Save asks the presenter to save, and onSaveSuccess finishes the screen
 * with RESULT_OK.
 */
package com.obretro.contracts.appliance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.obretro.R
import com.obretro.contracts.base.syncable.SyncableMvpActivity
import com.obretro.contracts.custom_elements.FormElementView
import com.obretro.contracts.detail.section_fragment.SectionFragment
import com.obretro.data.remote.dto.certificates.InvoiceItem
import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.dto.records_lookups.RecordLookup
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.ActivityNavigator
import unnamed.ActivityApplianceBinding
import unnamed.DispatcherProvider as ApplianceListener
import unnamed.ApplianceView
import unnamed.DebouncedClickListener
import unnamed.RecordGroupManager
import unnamed.SectionListener
import unnamed.DialogHelper
import io.reactivex.Observable
import javax.inject.Provider

class ApplianceActivity : SyncableMvpActivity(), ApplianceListener, SectionListener, ApplianceView {

    /**
     * Assigned by the presenter binder, which obtains new instances through createPresenter and so
     * from the injected provider.
     */
    @InjectPresenter
    lateinit var presenter: AppliancePresenter

    @Inject
    lateinit var presenterProvider: Provider<AppliancePresenter>

    private lateinit var binding: ActivityApplianceBinding

    /**
     * Set only when the intent carries both form_id and section_id. While it is null, back presses
     * do nothing and the record-group check is skipped.
     */
    private var sectionId: Long? = null

    private var sectionFragment: SectionFragment? = null

    @ProvidePresenter
    fun createPresenter(): AppliancePresenter {
        return presenterProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplianceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestFormIfPresent()
        binding.save.setOnClickListener(DebouncedClickListener {
            presenter.onSaveClicked()
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        return true
    }

    override fun onDestroy() {
        // Also runs after onExit has already done the same check, because onExit ends with
        // finish().
        checkSectionRecordGroup()
        binding.save.setOnClickListener(null)
        super.onDestroy()
    }

    private fun checkSectionRecordGroup() {
        // Skipped if the intent lacked form_id or section_id, or the section fragment was never
        // shown, since the call also runs from onDestroy.
        val id = sectionId ?: return
        val fragment = sectionFragment ?: return
        presenter.checkRecordGroupLocal(id, fragment.certificateId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Clears the values in the shown section fragment. Nothing happens if that fragment
            // has not been created yet.
            R.id.clear_all -> {
                sectionFragment?.clearAll()
                true
            }
            // The home arrow goes through onBackPressed, so it gets the same unsaved-changes check
            // as the back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun requestFormIfPresent() {
        // Both ids must be present, since -1 marks a missing extra. Inside this branch,
        // next_form_version is still stored as -1 when it is absent.
        if (intent != null
            && intent.getLongExtra("form_id", -1) != -1L
            && intent.getLongExtra("section_id", -1) != -1L
        ) {
            presenter.loadFormIfPresent()
            loadForm(intent.getLongExtra("form_id", -1))
            setFormVersion(intent.getIntExtra("next_form_version", -1))
            sectionId = intent.getLongExtra("section_id", -1)
        }
        // The title and back arrow depend only on section_name, independent of the id check above.
        if (intent.getStringExtra("section_name") != null) {
            supportActionBar?.let {
                it.setHomeAsUpIndicator(R.drawable.ic_back_nav)
                it.setDisplayHomeAsUpEnabled(true)
                it.show()
                it.title = intent.getStringExtra("section_name")
            }
        }
    }

    /**
     * Passes straight to the navigator, which opens the chosen record group.
     */
    override fun openRecordGroup(xv: RecordGroupManager?, l1: Long, i: Int, l2: Long, s: String?) {
        getDispatcher().openAppliance(xv, l1, i, l2, s)
    }

    /**
     * Called by the presenter once the record-group tree loads, whether or not the intent had the
     * ids. Without them, the fragment gets -1 for the form id and version and a null section id.
     */
    override fun showSectionFragment() {
        sectionFragment =
            SectionFragment.newInstance(formId(), formVersion(), sectionId, 0, true, true)
        addFragment(R.id.appliance_frame, sectionFragment)
    }

    /**
     * The result is set before finishing, so the caller receives RESULT_OK with an empty intent.
     */
    override fun onSaveSuccess() {
        setResult(Activity.RESULT_OK, Intent())
        finishWithAnimation()
        dismissProgress()
    }

    private fun finishWithAnimation() {
        finish()
        overridePendingTransition(R.anim.right_to_left_1, R.anim.right_to_left)
    }

    override fun onBooleanChanged(l1: Long, element: FormElement?, b: Boolean?) {
        presenter.saveBoolean(l1, element, b)
    }

    override fun onRecordGroupsSelected(set: Set<Long>?, vararg recordGroups: Long?) {
        presenter.removeRecordGroups(set, *recordGroups)
    }

    override fun onInvoiceItemsSelected(l1: Long, element: FormElement?, list: List<InvoiceItem>?) {
        presenter.saveInvoiceItems(l1, element, list)
    }

    override fun onDeleteCertificateData(l1: Long) {
        getDispatcher().deleteCertificateData(l1)
    }

    override fun refreshPager() {
        sectionFragment?.refresh(true)
    }

    /**
     * Only an element whose parent is a View is scrolled to and validated. The scroll offset is
     * that parent's bottom edge.
     */
    override fun scrollToElement(l1: FormElementView<*>?) {
        val view = l1?.parent
        if (view != null && view is View) {
            binding.scroll.scrollTo(0, (view as View).bottom)
            l1?.validate(false)
        }
    }

    override fun onLoading() {}

    override fun onRecordLookupChanged(l1: Long, element: FormElement?, s: String?, l2: Long?, l3: Long?, list: List<RecordLookup>?) {
        presenter.saveData(l1, element, s, l2, l3, list)
    }

    override fun onElementValueChanged(l1: Long, element: FormElement?, s: String?, l2: Long?) {
        presenter.saveDataWithoutLookups(l1, element, s, l2)
    }

    /**
     * Lets the presenter request deletion of a local record group for this section before the
     * screen closes.
     */
    override fun onExit() {
        checkSectionRecordGroup()
        finish()
    }

    /**
     * Confirming calls discardChanges, which restores the presenter's snapshot and calls onExit
     * back here; declining keeps the user on the screen.
     */
    override fun showUnsavedChangesDialog() {
        DialogHelper.showConfirmationDialog({ presenter.discardChanges() },
            getString(R.string.dialog_unsaved_changes_description),
            getString(R.string.dialog_unsaved_changes_title),
            getString(R.string.yes), getString(R.string.no),
            this)
    }

    /**
     * Back never finishes directly, because the presenter chooses between onExit and the dialog.
     * Without a section id, the press is ignored.
     */
    override fun onBackPressed() {
        sectionId?.let {
            presenter.exitSection(it)
        }
    }

    /**
     * Events for any other section are ignored; only the shown fragment's matching section is
     * updated and its groups are redrawn.
     */
    override fun onRecordGroupSelected(l1: Long, group: RecordGroup?) {
        sectionFragment?.let {
            if (it.sectionId == l1) {
                it.setRecordGroupValue(l1, group)
                it.refreshGroups()
            }
        }
    }

    override fun onRecordGroupUpdated(l1: Long, group: RecordGroup?) {
        sectionFragment?.let {
            if (it.sectionId == l1) {
                it.reloadRecordGroup(l1)
                it.refreshGroups()
            }
        }
    }

    override fun onRecordGroupLoaded(l1: Long) {}

    override fun onRecordGroupsLoaded() {}

    override fun getRecordGroupsObservable(): Observable<RecordGroupManager>? {
        return presenter.getRecordGroupTree()
    }

    override fun getDispatcher(): ActivityNavigator {
        return super.activityNavigator()
    }

    /**
     * Put events reuse the selected handling, and removed events reuse the updated handling.
     */
    override fun onRecordGroupPut(sectionId: Long, group: RecordGroup?) {
        onRecordGroupSelected(sectionId, group)
    }

    override fun onRecordGroupRemoved(sectionId: Long, group: RecordGroup?) {
        onRecordGroupUpdated(sectionId, group)
    }

    /**
     * Forwards both id sets unchanged to the presenter through onRecordGroupsSelected.
     */
    override fun removeRecordGroupsFromCertificates(dataListGroupIds: Set<Long>?, vararg localRecordGroupIds: Long?) {
        onRecordGroupsSelected(dataListGroupIds, *localRecordGroupIds)
    }

    /**
     * The appliance screen edits what the form screen holds in memory; a finished sync needs no
     * reload here.
     */
    override fun onSyncRequested() {}

    /**
     * Stays at -1 when the intent lacks form_id or section_id, and is then passed to the fragment
     * as is.
     */
    private var currentFormId = -1L

    private var currentFormVersion = -1

    private fun loadForm(formId: Long) {
        currentFormId = formId
    }

    private fun setFormVersion(formVersion: Int) {
        currentFormVersion = formVersion
    }

    private fun formId(): Long = currentFormId

    private fun formVersion(): Int = currentFormVersion

    /**
     * replace swaps out any fragment already in the container, and commit applies the transaction
     * asynchronously.
     */
    private fun addFragment(containerId: Int, fragment: SectionFragment?) {
        if (fragment != null) {
            supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
        }
    }

    private fun dismissProgress() {
        progressController().hide()
    }
}
