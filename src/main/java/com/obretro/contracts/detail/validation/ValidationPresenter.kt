/*
 * Finds the first form section whose non-ignored elements do not make the current certificate
 * complete, and tells the view to scroll to it. validateSections wraps the list in a Single, runs
 * the search on the IO scheduler and delivers the index on the main thread. An index of -1 means
 * no invalid section was found and produces no view call. The subscription is held in disposables,
 * and errors are only logged.
 */
package com.obretro.contracts.detail.validation

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.data.remote.dto.form.sections.FormSection
import com.obretro.repositories.certificate_editor.CertificateEditorInteractor
import com.obretro.repositories.sync.v2.list_entities.form.FormRepository
import moxy.InjectViewState
import unnamed.CollectionsHelper
import unnamed.ErrorLogger
import unnamed.SchedulerProvider
import unnamed.SectionView
import unnamed.SingleSource
import unnamed.CertificateValidator
import io.reactivex.Single

@InjectViewState
class ValidationPresenter(formModel: FormRepository, certificateEditorInteractor: CertificateEditorInteractor, schedulerProvider: SchedulerProvider) :
        BaseMvpPresenter<SectionView>(schedulerProvider) {

    private val formRepository = formModel
    private val certificateEditorInteractor = certificateEditorInteractor

    fun validateSections(formSections: List<FormSection>) {
        // The search runs on the IO scheduler because each section queries the form repository;
        // the result is observed on the main thread before viewState is touched.
        disposables.add(Single
                .just(formSections)
                .flatMap { formSectionList -> findFirstInvalidSection(formSectionList) }
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe({ showFirstInvalidSection(it) }, { handleError(it) }))
    }

    private fun showFirstInvalidSection(integer: Int) {
        // -1 is the "nothing invalid" sentinel, so the check is > -1 rather than > 0; an index of
        // 0 still moves to the first section.
        if (integer > -1) viewState.moveToInvalidSection(integer)
    }

    private fun findFirstInvalidSection(sections: List<FormSection>): SingleSource<Int> {
        // An empty list short-circuits to -1 without touching the repository.
        val sectionsList = CollectionsHelper.toList(sections)
        return when {
            // fromCallable defers the repository work until subscription, so it actually runs on
            // the IO scheduler chosen above.
            sectionsList.isNotEmpty() -> Single.fromCallable { findFirstInvalidIndex(sectionsList) }
            else -> Single.just(-1)
        }
    }

    // Index of the first section whose elements are not valid for the current certificate, or -1.
    private fun findFirstInvalidIndex(formSections: List<FormSection>): Int {
        // The loop returns on the first failing section. For example, if section 0 is complete and
        // section 1 is not, it returns 1 and section 2 is never queried.
        formSections.forEachIndexed { index, formSection ->
            val nonIgnoreElements = formRepository.getNonIgnoreElements(formSection.id, formSection.nextVersion)
            if (!CertificateValidator.isComplete(certificateEditorInteractor.certificate, nonIgnoreElements)) return index }
        return -1
    }

    /**
     * A repository or validator failure ends the stream here; the view gets no call, so it stays
     * where it is.
     */
    private fun handleError(error: Throwable) {
        ErrorLogger.log(error)
    }
}
