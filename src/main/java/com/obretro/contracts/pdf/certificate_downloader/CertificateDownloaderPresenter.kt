/*
 * Downloads one certificate by id and stores it locally, handing the resulting Single to the base
 * presenter's fakeProgress. The chain takes the first emitted optional certificate and fails if it
 * is empty. It then makes sure the certificate's form and lookups for the next version are present
 * and marked downloaded. Next it maps server ids to local ids, saves or updates the record, waits
 * for its images, reloads it by local id and writes it to the database again. Form fetching runs
 * through the form downloader, then the PDF transformer, then a form update step.
 */
package com.obretro.contracts.pdf.certificate_downloader

import com.obretro.contracts.base.syncable.FakeProgressPresenter
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.form.FormDto
import com.obretro.repositories.PdfDownloader
import com.obretro.repositories.sync.v2.list_entities.certificate.CertificateRepository
import com.obretro.repositories.sync.v2.list_entities.form.FormRepository
import io.reactivex.SingleSource
import moxy.InjectViewState
import unnamed.AuthRepository
import unnamed.CertificateDownloaderView
import unnamed.CertificateService
import unnamed.FormDownloader
import unnamed.Observable
import unnamed.OptionalValue
import unnamed.SchedulerProvider
import unnamed.getUpdatedAtMillis
import io.reactivex.Single
import io.reactivex.SingleTransformer

@InjectViewState
class CertificateDownloaderPresenter constructor(
    private val formRepository: FormRepository,
    private val pdfDownloader: PdfDownloader,
    private val certificateRepository: CertificateRepository,
    private val formDownloader: FormDownloader,
    private val certificateDownloader: CertificateService,
    loginRepository: AuthRepository,
    schedulerProvider: SchedulerProvider
) : FakeProgressPresenter<CertificateDownloaderView, CertificateDto>(schedulerProvider, loginRepository) {


    fun downloadCertificate(certificateId: Long) {
        // The order matters here. Local ids are merged before saving, so a certificate already
        // stored under the same server id takes the update path. Images are fetched only after a
        // local id exists.
        val certificateDownloader =
            certificateDownloader.getById(certificateId)
                .firstOrError()
                .map { unwrapCertificate(it) }
                .flatMap { downloadFormIfNeeded(it) }
                .map { certificate -> mergeCertificateLocalIds(certificate) }
                .flatMap { saveCertificateAndImages(it) }
                .map { storeCertificate(it) }
        fakeProgress(certificateDownloader)
    }

    private fun downloadFormIfNeeded(
        certificate: CertificateDto
    ): SingleSource<CertificateDto> =
        (certificate.formId?.let { formId ->
            val nextVersion = certificate.getNextVersion()
            // Lookups for the same form id and version are downloaded after the form is obtained.
            // Their result is dropped and the form flows on.
            deferFormFromDb(formId, nextVersion)
                .flatMap { form ->
                    formRepository.downloadLookups(formId, nextVersion).flatMap { Single.just(form) }
                }.map {
                    // The form is flagged as downloaded and persisted before the chain switches
                    // back to the original certificate, which is what the later steps receive.
                    it.isDownloaded = true
                    formRepository.updateForm(it)
                    it
                }.flatMap { Single.just(certificate) }
        }
            ?: Single.just(certificate))

    private fun mergeCertificateLocalIds(
        newCertificate: CertificateDto
    ): CertificateDto {
        // localeUpdatedAt is only set from updatedAt when the string is non-empty and parses to a
        // non-null value.
        if (!newCertificate.updatedAt.isNullOrEmpty()) {
            getUpdatedAtMillis(newCertificate)
                ?.let {
                    newCertificate.localeUpdatedAt = it
                }
        }
        val serverIdToFind = newCertificate.serverId
        val certificateWithSameServerId =
            serverIdToFind?.let {
                certificateRepository.getCertificateByServerId(it)
            }
        // Copying local ids from the stored record onto the new one gives it a localId.
        // saveCertificateAndImages then updates that record instead of inserting a second one.
        certificateWithSameServerId?.let {
            certificateRepository.copyLocalIds(it, newCertificate)
        }
        newCertificate.isInstalled = true
        val result = certificateRepository.replaceServerRecordsIdsToLocalIds(newCertificate)
        // The timestamp is taken again from the record returned by the repository, overwriting any
        // value set above.
        result.localeUpdatedAt =
            getUpdatedAtMillis(result)
        return result
    }

    private fun saveCertificateAndImages(
        certificate: CertificateDto
    ): SingleSource<CertificateDto> {
        var certificateId: Long? = certificate.localId
        // With no localId the certificate is inserted, and the id returned by saveCertificate is
        // used for the image download and the reload.
        if (certificate.localId != null) {
            certificateRepository.updateCertificate(certificate)
        } else {
            certificateId = certificateRepository.saveCertificate(certificate)
        }
        // The image stream is collected into a list only to wait for it to finish. If there is no
        // id, the empty stream completes at once and the !! below throws.
        return (certificateId?.let { certId ->
            certificateRepository.downloadImagesForCertificate(certId)
        }
            ?: Observable.empty())
            .toList().map {
                certificateId?.let { certId ->
                    certificateRepository.getCertificateByLocalId(certId)
                }!!
            }
    }

    private fun storeCertificate(it: CertificateDto): CertificateDto {
        certificateRepository.updateInDb(it)
        return it
    }

    private fun unwrapCertificate(
        it: OptionalValue<CertificateDto>
    ): CertificateDto {
        // An empty optional fails the whole Single with this exception, so no form download or
        // save happens.
        if (it.isEmpty()) {
            throw RuntimeException("Certificate is null")
        }
        return it.value!!
    }

    // Uses the installed form from the database; otherwise downloads the latest form
    // and, if its version differs, the requested version.
    private fun deferFormFromDb(
        formId: Long,
        nextVersion: Int
    ): Single<FormDto> = Single.defer {
        val formDb: FormDto? = formRepository.getFormFromDb(formId, nextVersion)
        if (formDb != null && formDb.isInstalled()) {
            Single.just(formDb)
        } else {
            downloadFormVersion(formId).flatMap {
                // When the latest form already has the requested nextVersion, one request is
                // enough. Otherwise a second download asks for that exact version.
                if (it.nextVersion == nextVersion) {
                    Single.just(it)
                } else {
                    downloadFormVersion(formId, nextVersion)
                }
            }
        }
    }

    private fun downloadFormVersion(
        formId: Long,
        version: Int? = null
    ): Single<FormDto> {
        val version: Observable<OptionalValue<FormDto>> = if (version == null) {
            formDownloader.getById(formId)
        } else {
            // The downloader is called with version - 1, so nextVersion 5 requests version 4.
            formDownloader.getById(formId, version - 1)
        }
        return version
            .firstOrError()
            .map { OptionalValue<FormDto?>(it.value) }
            .compose(pdfDownloader.downloadPdfTransformer())
            .compose(updateFormTransformer())
    }

    private fun updateFormTransformer(): SingleTransformer<FormDto?, FormDto> =
        SingleTransformer { single ->
            single.map { form ->
                formRepository.updateForm(form!!)
                form
            }
        }

    companion object
}
