/*
 * Saves an edited certificate and then routes the view by detail type. saveCertificate stamps the
 * update times, and if there is certificate data, updateCertificate writes it through the
 * repository and reloads the stored copy by local id. It hides progress on either outcome and
 * hands the result to saveCertificateResult. That step logs analytics and puts the certificate in
 * the editor interactor. showScreenForMode then reads it back from there, so the interactor must
 * hold the certificate before showScreenForMode runs.
 */
package com.obretro.contracts.certificate_preservation

import unnamed.Analytics
import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.contracts.detail.DetailType
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.repositories.certificate_editor.CertificateEditorInteractor
import com.obretro.repositories.sync.v2.list_entities.certificate.CertificateRepository
import unnamed.CertificatePreservationView
import unnamed.SchedulerProvider
import unnamed.TimeUtils

class CertificatePreservationPresenter(
    schedulerProvider: SchedulerProvider,
    private val certificateRepository: CertificateRepository,
    private val certificateEditorInteractor: CertificateEditorInteractor,
    private val analytics: Analytics
) : BaseMvpPresenter<CertificatePreservationView>(schedulerProvider) {

    private fun updateCertificate(certificate: CertificateDto, detailType: DetailType?) {
        // The repository's integer result is ignored by the map. doOnSuccess and doOnError sit
        // upstream of subscribe, so hideProgress runs before saveCertificateResult or
        // handleUpdateError.
        disposables.add(certificateRepository.updateCertificateWithoutUpdateAt(certificate)
                .map { this.resolveLocalCertificate(certificate, it) }
                .compose(singleSchedulers())
                .doOnSubscribe { this.onUpdateStarted(detailType) }
                .doOnSuccess(this::onUpdateSucceeded)
                .doOnError(this::onUpdateFinishedWithError)
                .subscribe({ saveCertificateResult(certificate, detailType, it) },
                        { this.handleUpdateError(it) }))
    }

    /**
     * Prefers the stored copy: a certificate with localId 5 is replaced by
     * getCertificateByLocalId(5L) when that finds one. With no local id or no stored copy, the
     * passed certificate is returned.
     */
    private fun resolveLocalCertificate(certificate: CertificateDto, integer: Int): CertificateDto {
        val localId = certificate.localId
        when (localId) {
            null -> {
            }
            else -> {
                val persisted = certificateRepository.getCertificateByLocalId(localId.toLong())
                if (persisted != null) {
                    return persisted
                }
            }
        }
        return certificate
    }

    private fun onUpdateStarted(detailType: DetailType?) {
        // Progress is shown only when a detail type is given; a null type saves without an
        // indicator.
        when (detailType) {
            null -> {
            }
            else -> viewState?.showProgressIndicator()
        }
    }

    private fun onUpdateSucceeded(certificate: CertificateDto) {
        viewState.hideProgress()
    }

    private fun onUpdateFinishedWithError(throwable: Throwable) {
        viewState.hideProgress()
    }

    private fun saveCertificateResult(certificate: CertificateDto, detailType: DetailType?, certificateDto: CertificateDto) {
        // Analytics uses the certificate as passed in, not the reloaded one. It tracks only when
        // the issue date, form id and name are all set.
        if (certificate.issuedAt != null
                && certificate.formId != null
                && certificate.certificateName != null) {
            analytics.trackCertificateForm(certificate.formId!!, certificate.formVersion, certificate.certificateName!!)
        }
        certificateEditorInteractor.certificate = certificateDto
        showScreenForMode(detailType)
    }

    private fun handleUpdateError(throwable: Throwable) {
        viewState?.showError()
        analytics.logError(throwable)
    }

    /**
     * Reads the certificate from the interactor, not from a parameter. PREVIEW and ISSUE both call
     * onCertificateSaved and differ only in the first flag (false, true); both need a certificate
     * and a local id. HOME passes a local id that may be null, and null or other types do nothing.
     */
    fun showScreenForMode(detailType: DetailType?) {
        val certificate = certificateEditorInteractor.certificate
        when (detailType) {
            DetailType.HOME -> {
                viewState?.onFormClosed(certificate?.localId)
                return
            }
            DetailType.DUPLICATE -> {
                when (certificate) {
                    null -> {
                    }
                    else -> viewState?.showDuplicateDialog(certificate)
                }
                return
            }
            DetailType.PREVIEW -> {
                when (certificate) {
                    null -> {
                    }
                    else -> {
                        val i = certificate.localId
                        when (i) {
                            null -> {
                            }
                            else -> viewState?.onCertificateSaved(false, i, certificate.formId, certificate.getNextVersion())
                        }
                    }
                }
                return
            }
            DetailType.ISSUE -> {
                when (certificate) {
                    null -> {
                    }
                    else -> {
                        val i = certificate.localId
                        when (i) {
                            null -> {
                            }
                            else -> viewState?.onCertificateSaved(true, i, certificate.formId, certificate.getNextVersion())
                        }
                    }
                }
                return
            }
            else -> {
                return
            }
        }
    }

    /*** public methods */
    fun saveCertificate(certificate: CertificateDto?, detailType: DetailType?) {
        if (certificate == null) return
        // The timestamps are written to the passed object before the data check, so they stay set
        // even when the not-filled error is shown.
        certificate.localeUpdatedAt = TimeUtils.now()
        certificate.updatedAt = TimeUtils.currentTimestamp().toString()
        val data = certificate.certificateData
        when {
            data != null && data.isNotEmpty() -> updateCertificate(certificate, detailType)
            else -> viewState?.showNotFilledError()
        }
    }

    companion object
}
