/*
 * Makes a new local copy of a certificate and returns it to the view. In duplicate, the chain
 * clones the certificate, takes the form name and version from the latest form, clears the keys
 * and restamps the times. It then drops soft-deleted sections and elements and reinserts the live
 * invoice items. Holder data is filled in, the copy is inserted, image files are copied for image
 * elements, and the record is updated. Each transformer reads fields that an earlier one set, so
 * their order matters.
 */
package com.obretro.contracts.detail.duplicate

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.repositories.invoice.InvoiceRepository
import com.obretro.repositories.sync.v2.list_entities.certificate.CertificateRepository
import com.obretro.repositories.sync.v2.list_entities.form.FormRepository

import java.io.File

import moxy.InjectViewState

import unnamed.Analytics
import unnamed.DuplicateView
import unnamed.FormImageCopier
import unnamed.SchedulerProvider
import unnamed.SingleTransformer
import unnamed.TimeUtils
import io.reactivex.Single

@InjectViewState
class DuplicatePresenter(
    private val formRepository: FormRepository,
    private val certificateRepository: CertificateRepository,
    private val invoiceRepository: InvoiceRepository,
    private val appDirectory: File,
    private val analytics: Analytics,
    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<DuplicateView>(schedulerProvider) {

    fun duplicate(certificate: CertificateDto?) {
        // When the certificate or its formId is null, nothing is run and the view gets no
        // callback.
        certificate?.formId?.toLong()?.let {
            Single.just(certificate)
                .compose(copyFormTransformer())
                .compose(copyCertificateTransformer())
                .compose(invoiceCopyTransformer())
                .compose(formRepository.fillElementWithHolderData(schedulerProvider))
                .map { certificateRepository.insert(it) }
                .compose(copyImagesTransformer())
                .map {
                    // The record is written again after the image copy step, and the same object
                    // is passed on.
                    certificateRepository.updateInDb(it)
                    it
                }
                .compose(singleSchedulers())
                .subscribe(
                    {
                        // The view receives the finished copy from the chain.
                        viewState.onDuplicateResult(it)
                    },
                    {
                        // A failure in any step is only logged; the view is not notified.
                        analytics.logError(it)
                    })
        }
    }

    /**
     * Calls formId!!, which relies on the null guard in duplicate.
     */
    fun copyFormTransformer() = SingleTransformer<CertificateDto, CertificateDto> {
        it.subscribeOn(schedulerProvider.mainThreadScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .flatMap { certificate ->
                formRepository.getLastFormById(certificate.formId!!)
                    .map { form ->
                        val formName = form.formName
                        // Example: if nextVersion is 5, the copy gets formVersion 4.
                        val nextVersion = form.nextVersion

                        // Each field below is changed on the clone, not on the certificate passed
                        // in.
                        certificate.clone().apply {
                            // Local id, server id and issue date are cleared so the copy has none
                            // of the source record's identity.
                            localId = null
                            isInstalled = true
                            issuedAt = null
                            serverId = null
                            certificateName = formName
                            formVersion = nextVersion - 1
                        }
                    }
            }

    }

    fun copyCertificateTransformer() = SingleTransformer<CertificateDto, CertificateDto> {
        it.subscribeOn(schedulerProvider.mainThreadScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .map { certificate ->
                certificate.apply {
                    localeUpdatedAt = TimeUtils.now()
                    // One timestamp is read once, so createdAt and updatedAt match, and every
                    // section and element below gets the same value.
                    val timestamp = TimeUtils.currentTimestamp().toString()

                    updatedAt = timestamp
                    createdAt = timestamp
                }
            }
            .map { certificate ->
                certificate.certificateData = certificate.certificateData?.filter {
                    // Sections with deletedAt set are dropped from the copy.
                    it.deletedAt == null
                }?.map {
                    it.apply {
                        updatedAt = certificate.updatedAt
                        createdAt = certificate.createdAt
                        id = null
                        localCertificateId = null
                        localId = null
                        // serverId was set to null in copyFormTransformer, so every copied section
                        // gets a null certificateId.
                        certificateId = certificate.serverId

                        // Soft-deleted elements are dropped too, and each remaining element loses
                        // its keys and takes the certificate's timestamps.
                        elements = it.elements?.filter {
                            it.deletedAt == null
                        }?.map {
                            it.apply {
                                localId = null
                                localCertificateSectionId = null
                                updatedAt = certificate.updatedAt
                                createdAt = certificate.createdAt
                                id = null
                            }
                        }?.toMutableList()
                    }
                }?.toMutableSet()

                certificate
            }
    }

    fun invoiceCopyTransformer() = SingleTransformer<CertificateDto, CertificateDto> {
        it.subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.ioScheduler())
            .map { certificate ->
                certificate.certificateData?.forEach {
                    it.elements
                        ?.filter {
                            // Only elements with at least one invoice item that is not deleted are
                            // handled; other elements keep their items as they are.
                            it.invoiceItems?.filter {
                                it.deletedAt == null
                            }?.isNotEmpty() ?: false
                        }
                        ?.forEach { element ->
                            element.invoiceItems
                                ?.filter {
                                    it.deletedAt == null
                                }
                                // without their keys, so they are inserted as new rows, not over the source's
                                ?.onEach { it.localId = null; it.id = null }
                                ?.toTypedArray()
                                ?.let {
                                    // If the insert returns null, the element keeps the cleared
                                    // items; otherwise they are replaced by the non-null items the
                                    // insert returned.
                                    invoiceRepository.insertInvoiceItem(*it)?.filterNotNull()?.let { items ->
                                        element.invoiceItems = items.toMutableList()
                                    }
                                }
                        }
                }

                certificate
            }
    }

    fun copyImagesTransformer() = SingleTransformer<CertificateDto, CertificateDto> {
        it.subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.ioScheduler())
            .map { certificate ->
                certificate.formId?.let {
                    // Image elements are looked up by the certificate's form id and next version;
                    // without a formId, no images are copied.
                    formRepository.getNonAutoLoadNonIgnoreElement(it, certificate.getNextVersion())
                }
                    ?.filter { it.isImage() }
                    ?.forEach {
                        // An image is copied for each image element id into the app directory.
                        FormImageCopier.copyImage(certificate, it.id, appDirectory)
                    }

                certificate
            }
    }
}
