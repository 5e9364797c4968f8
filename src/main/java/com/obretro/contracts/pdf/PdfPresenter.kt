/*
 * Builds or finds PDFs for certificates and forms in the background and reports progress, results
 * and errors to a DocumentView. openCertificatePdf loads a saved certificate and its form, renders
 * it with the dynamic or static builder, saves the new file path back on the certificate, and
 * falls back to the form's blank file. generateFormPdf builds a new certificate from the form's
 * applicable elements through loadCertificateDto, fills it with holder data and renders it.
 * shareCertificatePdf looks through the certificate's record groups for a customer email before
 * asking the view to open a share dialog. Each subscription is added to the base presenter's
 * disposables.
 */
package com.obretro.contracts.pdf

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.data.DataForCertificateSaving
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.data.remote.dto.data_list_groups.DataListGroup
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.obretro.repositories.sync.v2.list_entities.certificate.CertificateRepository
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.form.FormRepository
import dagger.Lazy
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.File
import java.util.NoSuchElementException
import unnamed.CertificateHelper
import unnamed.ErrorLogger
import unnamed.OptionalValue
import unnamed.PdfBuilder
import unnamed.DocumentView as PdfView
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import unnamed.isDynamicPdfForm
import unnamed.isRuleApplicable

/**
 * Each builder is only created through get() when a PDF is generated; isDynamicPdfForm on the form
 * decides which one is used.
 */
class PdfPresenter(
    private val formRepository: FormRepository,
    private val recordGroupsModel: RecordGroupsRepository,
    private val dataListGroupsRepositoryImpl: DataListGroupsRepositoryImpl,
    private val certModel: CertificateRepository,
    private val dynamicPdfBuilderLazy: Lazy<PdfBuilder>,
    private val staticPdfBuilderLazy: Lazy<PdfBuilder>,
    loginPreferences: LoginPreferences,
    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<PdfView>(schedulerProvider) {
    /**
     * Read once when the presenter is built, so every certificate made by this instance uses that
     * user id.
     */
    private val userId: Long = loginPreferences.userId


    /**
     * Builds the DTO inside map, so the section and element lookups run synchronously on the
     * thread where getFormById emits, which is the io scheduler when called from generateFormPdf.
     */
    private fun loadCertificateDto(formId: Long, formVersionInstalled: Int): Single<CertificateDto> =
        formRepository.getFormById(formId, formVersionInstalled)
            .map { form ->
                CertificateDto().apply {
                    this.formId = formId
                    userId = this@PdfPresenter.userId
                    // The stored version is one below the version passed in (5 installed gives 4),
                    // while section and element lookups still use formVersionInstalled.
                    formVersion = formVersionInstalled - 1
                    createdAt = TimeUtils.now().toString()
                    updatedAt = TimeUtils.now().toString()
                    certificateName = form.formName
                    localeUpdatedAt = TimeUtils.now()
                    isInstalled = true

                    val sections = formRepository.getSections(formId, formVersionInstalled)
                    if (sections.isNotEmpty()) {
                        // A section whose getElements returns null is skipped; return@forEach only
                        // ends that section's pass.
                        sections.forEach { section ->
                            val elements = formRepository.getElements(section.id, formVersionInstalled) ?: return@forEach

                            // Only elements whose isRuleApplicable is true are written into the
                            // certificate.
                            val applicableElements = elements.filter { it.isRuleApplicable() }

                            // Each element goes to CertificateHelper together with its section id,
                            // and the DTO being built is passed as the target.
                            applicableElements.forEach { element ->
                                CertificateHelper.fillCertificate(
                                    this,
                                    DataForCertificateSaving(
                                        sectionId = section.id,
                                        element = element
                                    )
                                )
                            }
                        }
                    }
                }
            }

    /**
     * A certificate with a null formId leaves the Maybe empty, so toSingle fails with
     * NoSuchElementException and the error branch shows the empty state and error.
     */
    fun openCertificatePdf(certificateId: Long) {
        disposables.add(
            certModel.getCertificateEntityById(certificateId)
                .filter { it.formId != null }
                .toSingle()
                .flatMap { certificateEntity ->
                    formRepository.getFormById(certificateEntity.formId!!, certificateEntity.getNextVersion())
                        .map { formDto -> Pair(certificateEntity, formDto) }

                }
                .observeOn(schedulerProvider.ioScheduler())
                .map { (certificateEntity, formDto) ->
                    var file: File? = if (formDto.isDynamicPdfForm()) {
                        dynamicPdfBuilderLazy.get().generate(formDto, CertificateDto(certificateEntity))
                    } else {
                        staticPdfBuilderLazy.get().generate(formDto, CertificateDto(certificateEntity))
                    }

                    // Only a newly generated file is saved on the certificate; the update runs as
                    // its own subscription in disposables, and its errors are only logged.
                    if (file != null) {
                        certificateEntity.certificatePdfPath = file.absolutePath
                        disposables.add(
                            certModel.updateCertificateWithoutUpdateAt(certificateEntity)
                                .subscribe({ }, { ErrorLogger.logError(it) })
                        )
                    } else if (!formDto.blankPath.isNullOrEmpty()) {
                        // Used when the builder returns null; this blank file is not saved on the
                        // certificate, and file stays null when blankPath is null or empty.
                        file = File(formDto.blankPath!!)
                    }

                    // Both values are wrapped because an Rx stream cannot emit null, so a missing
                    // file travels as an empty OptionalValue.
                    OptionalValue(certificateEntity) to OptionalValue(file)
                }
                .observeOn(schedulerProvider.mainThreadScheduler())
                .doOnSubscribe {
                    // doOnSubscribe runs on the calling thread before any loading starts, in this
                    // order: progress, close, sending, cancel.
                    viewState.showProgress()
                    viewState.close()
                    viewState.showSending()
                    viewState.onCancel()
                }
                .doFinally {
                    // Runs after success, error or disposal, so the progress indicator is always
                    // hidden.
                    viewState.hideProgress()
                }
                .doOnSuccess { (certificate, file) ->
                    if (file.isEmpty()) {
                        // This handles the no-file case; the success handler below then does
                        // nothing.
                        viewState.showEmptyState()
                    }
                }
                .subscribe(
                    { (certificate, file) ->
                        if (!file.isEmpty()) {
                            val fileval = file.value
                            // The name is null when the certificate value is empty; saveFile still
                            // gets the file.
                            val certificateName = if (certificate.isEmpty()) null else certificate.value!!.certificateName
                            if (fileval != null) {
                                viewState.saveFile(fileval, certificateName)
                            }
                            viewState.onSuccess()
                            viewState.showDocumentContent()
                        }
                    },
                    { e ->
                        ErrorLogger.logError(e)
                        viewState.showEmptyState()
                        viewState.showError()
                    }
                )
        )
    }

    /**
     * observeOn(io) comes before flatMap, so the DTO assembly and PDF generation run off the main
     * thread.
     */
    fun generateFormPdf(formId: Long, formVersion: Int) {
        disposables.add(
            formRepository.getFormById(formId, formVersion)
                .observeOn(schedulerProvider.ioScheduler())
                .flatMap { formDto ->
                    loadCertificateDto(formDto.formId, formDto.nextVersion)
                        .flatMap { Single.just(it) }
                        .compose(formRepository.fillElementWithHolderData(schedulerProvider))
                        .map { dto -> Pair(dto, formDto) }
                }
                .map { (dto, formDto) ->
                    if (formDto.isDynamicPdfForm()) {
                        // A null result from the builder becomes an empty OptionalValue, which
                        // shows the empty state.
                        val file: File? = dynamicPdfBuilderLazy.get().generate(formDto, dto)
                        OptionalValue(file)
                    } else {
                        // Static forms are never rendered here; the form's blank file is shown, or
                        // nothing when blankPath is null or empty.
                        OptionalValue(if (formDto.blankPath.isNullOrEmpty()) null else File(formDto.blankPath!!))
                    }
                }
                .observeOn(schedulerProvider.mainThreadScheduler())
                .doOnSubscribe {
                    // Unlike openCertificatePdf, showProgress is not called here, though
                    // hideProgress still runs on finish.
                    viewState.close()
                    viewState.showSending()
                    viewState.onCancel()
                }
                .doFinally {
                    viewState.hideProgress()
                }
                .subscribe(
                    { file ->
                        if (file.isEmpty()) {
                            viewState.showEmptyState()
                        } else {
                            // Only reached when the OptionalValue is non-empty.
                            viewState.showFile(file.value!!)
                            viewState.onSuccess()
                        }
                    },
                    { e ->
                        ErrorLogger.logError(e)
                        viewState.showError()
                        viewState.showEmptyState()
                    }
                )
        )
    }

    /**
     * Gets the email from the first record group whose data list group has no parent (parent id
     * null or 0), then pairs it with the certificate name for the share dialog.
     */
    fun shareCertificatePdf(certificateId: Long, customPdf: File) {
        disposables.add(certModel.getCertificateById(certificateId)
            .filter { it.formId != null && it.certificateData?.isNotEmpty() ?: false }
            .toFlowable()
            .flatMapIterable(CertificateDto::certificateData)
            .filter { it.recordGroupId != null || it.localRecordGroupId != null }
            .map {
                // When both ids are set, the server id wins over the local id.
                val recordGroup = if (it.recordGroupId != null) {
                    recordGroupsModel.getRecordGroupByServerId(it.recordGroupId!!)
                } else if (it.localRecordGroupId != null) {
                    recordGroupsModel.getRecordGroupByLocalId(it.localRecordGroupId!!)
                } else {
                    null
                }

                return@map OptionalValue(recordGroup)
            }
            .filter { !it.isEmpty() }
            .map { it.value }
            .flatMapMaybe { recordGroup ->
                if (recordGroup == null || recordGroup.dataListGroupId == null) {
                    // A record group without a data list group yields nothing, so the chain
                    // moves on to the next record group.
                    Maybe.empty<Pair<DataListGroup, RecordGroup?>>()
                } else {
                    // Only the first group that passes the top-level filter is used, through
                    // firstElement; if it has no customer_email the email is null even when later
                    // groups have one, and with no match at all toSingle gives an empty
                    // OptionalValue.
                    dataListGroupsRepositoryImpl.getDataListGroupById(recordGroup.dataListGroupId!!).map { Pair(it, recordGroup) }
                }
            }
            .filter { (compound, _) ->
                compound != null && (compound.parentDataListGroupId == null || compound.parentDataListGroupId == 0L)
            }
            .map { (_, recordGroup) ->
                OptionalValue(recordGroup?.data?.get("customer_email"))
            }
            .firstElement()
            .compose(this.maybeSchedulers())
            .toSingle(OptionalValue<String>(null))
            .observeOn(schedulerProvider.mainThreadScheduler())
            .flatMap { email ->
                certModel.getCertificateById(certificateId)
                    .map { certificate ->
                        certificate.certificateName to email.value
                    }
            }
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe(
                {
                    // Arguments are the email (possibly null), the certificate name from the
                    // second lookup, and the caller's customPdf.
                    viewState.showShareDialog(it.second, it.first, customPdf)
                },
                {
                    // Errors are only logged here; unlike the other two flows, the view gets no
                    // error or empty state.
                    ErrorLogger.logError(it)
                }
            )
        )
    }
}
