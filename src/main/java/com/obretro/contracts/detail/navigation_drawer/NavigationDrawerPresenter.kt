/*
 * Drives the section drawer. loadSections fetches the sections without choosing a scheduler for
 * the fetch, delivers them on the main thread and stores them. loadCertificateSections later
 * reuses that stored list and the stored form version to work out a status per section on the io
 * scheduler. It therefore depends on loadSections having delivered first. Every subscription goes
 * into one CompositeDisposable, which onDestroy disposes.
 */
package com.obretro.contracts.detail.navigation_drawer

import com.obretro.contracts.detail.navigation_drawer.NavigationDrawerFragment.SectionStatus
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.form.sections.FormSection
import com.obretro.repositories.certificate_editor.CertificateEditorInteractor
import com.obretro.repositories.sync.v2.list_entities.form.FormRepository
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import moxy.InjectViewState
import moxy.MvpPresenter
import unnamed.ErrorLogger
import unnamed.NavigationDrawerView
import unnamed.SchedulerProvider

/**
 * Loads the form's top-level sections for the drawer, colours them by how much of each the
 * certificate being edited has filled, and switches the drawer's name field between showing and
 * editing the certificate's name.
 */
@InjectViewState
class NavigationDrawerPresenter(
    private val formRepository: FormRepository,
    private val certificateEditorInteractor: CertificateEditorInteractor,
    private val schedulerProvider: SchedulerProvider
) : MvpPresenter<NavigationDrawerView>() {

    /**
     * Collects every subscription so that onDestroy can cancel all of them at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * The last list delivered by loadSections. It is empty until the first delivery, so
     * loadCertificateSections run before then produces an empty status map.
     */
    private var sections: List<FormSection> = emptyList()
    /**
     * The version given to loadSections, reused by sectionStatuses to fetch the elements. It is 0
     * until loadSections has run.
     */
    private var formVersion = 0
    /**
     * Flipped by filterSections; true means the name field is open for typing.
     */
    private var isEditingName = false

    /**
     * With section ids, those sections; otherwise the form's sections that have no parent section.
     * A new certificate opens with its name field ready for editing.
     */
    fun loadSections(formId: Long, version: Int, sectionsIds: LongArray?, isNewCertificate: Boolean) {
        formVersion = version
        viewState.showProgress()
        // An id array, even an empty one, replaces the form's parent-less sections entirely.
        val source = if (sectionsIds != null) {
            formRepository.getSectionsByIds(sectionsIds, version)
        } else {
            formRepository.getSectionsNonAutoload(formId, version, false)
        }
        disposables.add(
            source.observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe({ loaded ->
                    sections = loaded
                    viewState.hideProgress()
                    // An empty result shows the empty state instead of an empty list.
                    if (loaded.isEmpty()) viewState.showEmptyState() else viewState.setSections(loaded)
                }, { error ->
                    viewState.hideProgress()
                    // On failure the progress is hidden and the earlier list is kept.
                    ErrorLogger.log(error)
                })
        )
        // This runs right after subscribing and does not wait for the sections to arrive.
        if (isNewCertificate) {
            isEditingName = true
            viewState.showEditNameField()
        }
    }

    /**
     * Colours each loaded section: COMPLETED when the certificate holds data for all of its
     * elements, PARTIALLY for some, NOT_STARTED for none.
     */
    fun loadCertificateSections() {
        // When the editor holds no certificate, nothing is computed and the drawer keeps its
        // current colours.
        val certificate = certificateEditorInteractor.certificate ?: return
        // Takes a snapshot, so a reload that replaces sections while this work runs does not
        // change what this run colours.
        val loaded = sections
        disposables.add(
            Single.fromCallable { sectionStatuses(certificate, loaded) }
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe({ statuses -> viewState.setSectionColors(statuses) }, ErrorLogger::log)
        )
    }

    /**
     * Runs on the io scheduler and makes one getNonIgnoreElements call per section.
     */
    private fun sectionStatuses(certificate: CertificateDto, sections: List<FormSection>): Map<Long, SectionStatus> {
        // Collects the ids of certificate elements whose data is neither null nor empty. An
        // element with empty data counts as unfilled.
        val filledElementIds = certificate.certificateData.orEmpty()
            .flatMap { it.elements.orEmpty() }
            .filter { !it.data.isNullOrEmpty() }
            .map { it.formSectionElementId }
            .toSet()
        // The map is keyed by section id, so if two sections share an id, the later one's status
        // wins.
        return sections.associate { section ->
            val elements = formRepository.getNonIgnoreElements(section.id, formVersion)
            val filled = elements.count { it.id in filledElementIds }
            // Example: 4 of 4 elements filled gives COMPLETED, 1 of 4 gives PARTIALLY and 0 of 4
            // gives NOT_STARTED. A section with no non-ignored elements has 0 filled and so shows
            // NOT_STARTED.
            section.id to when {
                elements.isNotEmpty() && filled == elements.size -> SectionStatus.COMPLETED
                filled > 0 -> SectionStatus.PARTIALLY
                else -> SectionStatus.NOT_STARTED
            }
        }
    }

    /**
     * The drawer's action icon: one press opens the name field, the next hands the typed name on
     * as the certificate's name.
     */
    fun filterSections(text: String) {
        // The flag flips before anything is acted on. Starting from false, the first call opens
        // the field and the second saves the text. After loadSections for a new certificate has
        // set the flag to true, the first call already saves.
        isEditingName = !isEditingName
        if (isEditingName) viewState.showEditNameField() else viewState.saveCertificateName(text)
    }

    /**
     * The drawer marks the picked row itself; the presenter keeps no selection.
     */
    fun markSectionSelected(position: Int) {
    }

    override fun onDestroy() {
        // Cancels loads still running, so no callback reaches the view state after the presenter
        // is gone.
        disposables.dispose()
    }
}
