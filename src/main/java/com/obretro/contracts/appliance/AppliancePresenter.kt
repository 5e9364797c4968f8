/*
 * Presenter for the appliance screen, built on the shared certificate editor. On creation it
 * clones the interactor's certificate as a baseline and subscribes to the record-group tree,
 * telling the view to show the section once the tree loads. exitSection compares the edited
 * section with the same section in the baseline to choose between exiting and asking to discard,
 * and discardChanges puts the baseline back. Saving runs the inherited record-group chain on the
 * current certificate and reports success to the view. Load and save errors are only logged to
 * analytics.
 */
package com.obretro.contracts.appliance

import com.obretro.contracts.detail.validation.CertificateEditorPresenter
import com.obretro.data.db.tables.certificate.tables.CertificateEntity
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateSection
import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.repositories.certificate_editor.CertificateEditorInteractor
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import moxy.InjectViewState
import unnamed.ApplianceView
import unnamed.Analytics
import unnamed.RecordGroupManager
import unnamed.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers

@InjectViewState
class AppliancePresenter(
    recordGroupsModel: RecordGroupsRepository,
    formModelImpl: FormRepositoryImpl,
    private val analytics: Analytics,
    dataListGroupsRepositoryImpl: DataListGroupsRepositoryImpl,
    certificateEditorInteractor: CertificateEditorInteractor,
    schedulerProvider: SchedulerProvider
) : CertificateEditorPresenter<ApplianceView>(recordGroupsModel,
    formModelImpl, dataListGroupsRepositoryImpl, certificateEditorInteractor, schedulerProvider) {

    /**
     * Snapshot taken in init, before any edits. discardChanges makes it the interactor's
     * certificate again, and exitSection compares against it.
     */
    private var originalCertificate: CertificateDto? = null

    init {
        originalCertificate = interactor.certificate?.clone()
        // Subscribed once per presenter instance; the disposable joins the inherited disposables.
        disposables.add(getRecordGroupTree()!!
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ xv: RecordGroupManager ->
                onRecordsLoaded(xv)
            }) { e: Throwable ->
                onRecordsLoadError(e)
            })
    }

    override fun attachView(view: ApplianceView?) {
        super.attachView(view)
        subscribeListeners(view)
    }

    /**
     *  Check is there changes to discard and show dialog
     */
    fun exitSection(l: Long) {
        viewState?.let {
            // If several sections share the id, each loop keeps the last match.
            var thisSection: CertificateSection? = null
            val certificate = interactor.certificate
            certificate?.let { certificateDto ->
                val sectionsList = certificateDto.certificateData
                sectionsList?.let {
                    for (section in it) {
                        if (section.formSectionId == l) {
                            thisSection = section
                        }
                    }
                }
            }
            var sourceSection: CertificateSection? = null
            originalCertificate?.let { source ->
                val sectionsList = source.certificateData
                sectionsList?.let {
                    for (section in it) {
                        if (section.formSectionId == l) {
                            sourceSection =
                                section // section from the original certificate to compare states
                        }
                    }
                }
            }
            // Exit is direct when neither certificate exists, or when the two matches are equal,
            // which includes both being missing. For example, a section added since the snapshot
            // has no baseline match, so the dialog is shown.
            val isCertEmpty = certificate == null && originalCertificate == null
            val isSectionEqual = thisSection == sourceSection
            if (isCertEmpty || isSectionEqual) {
                it.onExit()
            } else {
                it.showUnsavedChangesDialog()
            }
        }
    }

    fun loadFormIfPresent() {
        // Groups are saved only for a baseline with a form id; a null baseline does nothing.
        var cert: CertificateEntity? = originalCertificate
        if (cert?.formId != null) {
            saveGroups(originalCertificate)
        }
    }

    // Finds the record group of the section and passes its local id to the view if it is local
    fun checkRecordGroupLocal(l: Long, l1: Long) {
        // Deletion is requested only for a group that has a local id, whose sectionId read as a
        // Long equals l, and which is flagged local. Nothing happens while the manager has no
        // value.
        getRecordGroupManagerValue()?.let {
            val group = it.findRecordGroup(l, l1)
            if (group?.localId != null && group.sectionId != null && group.sectionId!!.toLong() == l && group.isLocal) {
                viewState?.onDeleteCertificateData(group.localId!!)
            }
        }
    }

    fun discardChanges() {
        // Restores the snapshot from init, then the view exits without saving.
        interactor.certificate = originalCertificate
        viewState?.onExit()
    }

    fun onSaveClicked() {
        saveCertificate()
    }

    private fun saveCertificate() {
        // The chain's result lists are not inspected; any successful completion is reported to the
        // view as a save.
        disposables.add(loadRecordGroupsChain(interactor.certificate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ groups: List<List<Triple<Long, Long, RecordGroup>>> ->
                onCertificateSaved(groups)
            }) { e: Throwable ->
                onCertificateSaveError(e)
            })
    }

    private fun onRecordsLoaded(xv: RecordGroupManager) {
        viewState?.showSectionFragment()
    }

    private fun onRecordsLoadError(throwable: Throwable) {
        analytics.logError(throwable)
    }

    private fun onCertificateSaved(list: List<Any?>) {
        viewState?.onSaveSuccess()
    }

    private fun onCertificateSaveError(throwable: Throwable) {
        analytics.logError(throwable)
    }

}
