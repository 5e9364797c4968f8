/*
 * Downloads one version of a form and marks it as downloaded, then passes the Rx chain it builds
 * to the base class's fakeProgress. The form's first emission goes through the PDF transformer and
 * is saved. Its lookups are then fetched, and the form is saved again with isDownloaded set. So
 * the stored form only reads as downloaded once the PDF and lookup steps have succeeded.
 */
package com.obretro.contracts.forms.contracts.form_downloader_contract

import com.obretro.contracts.base.syncable.FakeProgressPresenter
import com.obretro.data.remote.dto.form.FormDto
import com.obretro.repositories.PdfDownloader
import com.obretro.repositories.sync.v2.list_entities.form.FormRepository
import moxy.InjectViewState
import unnamed.AuthRepository
import unnamed.FormDownloader
import unnamed.FormDownloaderView
import unnamed.OptionalValue
import unnamed.SchedulerProvider
import io.reactivex.Single
import io.reactivex.SingleTransformer

@InjectViewState
class FormDownloaderPresenter(
        private val formDownloader: FormDownloader,
        private val pdfDownloader: PdfDownloader,
        private val formRepository: FormRepository,
        loginRepository: AuthRepository,
        schedulerProvider: SchedulerProvider
) : FakeProgressPresenter<FormDownloaderView, FormDto>(schedulerProvider, loginRepository) {

    // Fetches the form with its PDF and lookups, then stores it as downloaded
    fun download(formId: Long, version: Int) {
            // firstOrError takes the first emission only, and the Single fails with
            // NoSuchElementException if the source completes without emitting.
            formDownloader.getById(formId, version)
                    .firstOrError()
                    // The transformer fails on a missing form rather than passing null on.
                    .compose(pdfDownloader.downloadPdfTransformer() as SingleTransformer<OptionalValue<FormDto>, FormDto>)
                    .map {
                        // The form is saved before its lookups are fetched, so a lookup failure
                        // leaves it stored but not yet flagged as downloaded.
                        formRepository.updateForm(it)
                        return@map it
                    }
                    .flatMap { dto ->
                        formRepository.downloadLookups(dto.formId, dto.nextVersion).flatMap { Single.just(dto) }
                    }
                    .map {
                        it.isDownloaded = true
                        formRepository.updateForm(it)
                        return@map it
                    }.also {
                        // Nothing here subscribes; the finished Single is handed to fakeProgress
                        // from the base presenter.
                        fakeProgress(it)
                    }
    }
}
