/*
 * Drives filling, checking, issuing and creating of a certificate against its form, with the
 * certificate being edited held in interactor.certificate. Fill requests go through a lazily
 * created subject: each one loads record groups for the certificate, then either shows an error
 * code or marks the certificate invalid when required or validated fields fail, before showing it.
 * Creating a certificate builds it from the form, fills defaults from element rules and holder
 * data, inserts it, then initialises and saves record groups. Issuing checks completeness against
 * the form's elements and sets or clears the issue date. Fill, rename, issue and save calls do
 * nothing while interactor.certificate is null; loadCertificate and createCertificateFromForm set
 * it.
 */
package com.obretro.contracts.detail

import android.text.TextUtils
import java.util.Calendar

import com.obretro.contracts.detail.validation.CertificateEditorPresenter
import com.obretro.data.DataForCertificateSaving
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.form.FormEntity
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.repositories.certificate_editor.CertificateEditorInteractor
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.obretro.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import com.obretro.util.StringUtils

import moxy.InjectViewState

import unnamed.OptionalValue
import unnamed.SchedulerProvider
import unnamed.isRuleApplicable
import unnamed.DateParser
import unnamed.CertificateView
import unnamed.RecordGroupManager
import unnamed.Analytics
import unnamed.CertificateValidator
import unnamed.DateTimeUtils
import unnamed.CertificateHelper
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.SingleSource
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.SingleTransformer

/**
 * Presenter whose interactor, disposables, viewState, scheduler helpers and record-group helpers
 * are used here without being declared here, so they come from the CertificateEditorPresenter it
 * extends.
 */
@InjectViewState
class FormFillingPresenter(
  private val certRepository: CertRepositoryImpl,
  private val loginPreferences: LoginPreferences,
  recordGroupsModel: RecordGroupsRepository,
  val formRepository: FormRepositoryImpl,
  val analytics: Analytics,
  dataListGroupsRepositoryImpl: DataListGroupsRepositoryImpl,
  certificateEditorInteractor: CertificateEditorInteractor,
  schedulerProvider: SchedulerProvider
) : CertificateEditorPresenter<CertificateView>(
  recordGroupsModel,
  formRepository,
  dataListGroupsRepositoryImpl,
  certificateEditorInteractor,
  schedulerProvider
) {
  /**
   * Read once, when the presenter is constructed; every certificate built by getFormForCertificate
   * carries this value.
   */
  private val userId = loginPreferences.userId

  /**
   * Null until fillRequests() is first called. Each Triple holds the section id, the certificate
   * and the flag chosen by requestFillDefault or requestFillSection.
   */
  private var fillRequests: Subject<Triple<Int, CertificateDto, Boolean>>? = null
  /**
   * The subject is created and subscribed before it is returned, so a request emitted through it
   * is not lost, even though a PublishSubject does not replay.
   */
  fun fillRequests(): Subject<Triple<Int, CertificateDto, Boolean>> {
    if (fillRequests == null) {
      fillRequests = PublishSubject.create<Triple<Int, CertificateDto, Boolean>>()
      subscribeFillRequests()
    }
    return fillRequests!!
  }

  /**
   * -1 means unset. restoreSectionPosition resets it to -1 after it scrolls.
   */
  private var certificateId = -1L

  /**
   * -1 means no section is waiting to be scrolled to; restoreSectionPosition acts only on values
   * above -1.
   */
  private var sectionId = -1L

  /**
   * The stored certificate becomes the one later fill, rename, issue and save calls act on. The
   * view is given the id from setCertificateId, not one read from the loaded certificate.
   */
  private fun onCertificateLoaded(it: CertificateDto?) {
    interactor.certificate = it
    this.viewState.showCertificateInfo(certificateId, it!!.certificateName)
  }

  private fun onCertificateLoadError(it: Throwable) {
    analytics.logError(it)
  }

  private fun showCertificate(it: CertificateDto) {
    this.viewState?.showCertificate(it)
  }

  /**
   * An error ends the Rx chain, so after logging it the method subscribes again to the same
   * subject, and later requests are still handled. The failed request is not retried.
   */
  private fun subscribeFillRequests() {
    val s = fillRequests!!
    disposables.add(
      s.flatMap { loadFormForRequest(it) }
        .observeOn(schedulerProvider.mainThreadScheduler())
        .subscribeOn(schedulerProvider.computationScheduler())
        .subscribe(
          { handleFillResult(it) },
          {
            handleFillError(it)
            subscribeFillRequests()
          }
        )
    )
  }

  /**
   * The destructured names follow position, not meaning: second is the section id, third the
   * certificate and second1 the flag. For example, Triple(4, cert, false) becomes Triple(4, false,
   * cert) once the record groups have loaded.
   */
  private fun loadFormForRequest(it: Triple<Int, CertificateDto, Boolean>): Observable<Triple<Int, Boolean, CertificateDto>> {
    val (second, third, second1) = it
    return loadRecordGroupsChain(third)
      .map { combineFillResult(second, second1, third, it) }
      .toObservable()
  }

  /**
   * The loaded record-group list is discarded. Only the order of the request fields changes.
   */
  private fun combineFillResult(
    second: Int,
    second1: Boolean,
    third: CertificateDto,
    it: List<*>
  ): Triple<Int, Boolean, CertificateDto> {
    return Triple(second, second1, third)
  }

  /**
   * A false flag, from requestFillSection, shows the section id as an error code, so
   * requestFillSection(3) ends in showErrorCode(3). A true flag, from requestFillDefault, goes on
   * to the form-requirements check.
   */
  private fun handleFillResult(it: Triple<Int, Boolean, CertificateDto>) {
    val second1 = it.second
    val third = it.third
    val second = it.first
    if (!second1) {
      this.viewState?.showErrorCode(second)
    } else {
      checkFormRequirements(third)
    }
  }

  private fun handleFillError(it: Throwable) {
    analytics.logError(it)
  }

  /**
   * Changes the name only on the in-memory certificate; nothing is saved here.
   */
  fun renameCertificate(certificateName: String) {
    val it = interactor.certificate
    it?.certificateName = certificateName
  }

  fun requestFillDefault() {
    emitFillRequest(0, true)
  }

  fun requestFillSection(sectionId: Int) {
    emitFillRequest(sectionId, false)
  }

  /**
   * Creates the subject on first use. The request is dropped when no certificate is loaded.
   */
  fun emitFillRequest(sectionId: Int, b: Boolean) {
    val certificateDto = interactor.certificate
    if (certificateDto != null) {
      fillRequests().onNext(Triple(sectionId, certificateDto, b))
    }
  }

  fun setSectionId(sectionId: Long) {
    this.sectionId = sectionId
  }

  // True when a required element has no content, or a validated element holds a value that fails its rule.
  private fun hasMissingRequiredFields(
    it: CertificateDto,
    formEntity: FormEntity?
  ): Boolean {
    // With no form, or a form without a blankPath, nothing counts as missing.
    if (formEntity == null || formEntity.blankPath == null) return false

    val elements = formRepository.getNonAutoloadNonIgnoreElementsByFormId(formEntity.formId, formEntity.nextVersion)
    for (element in elements) {
      val required = element.rules?.required == true
      val hasValidateRules = !element.rules?.validate.isNullOrEmpty()

      // Skips elements that are neither required nor validated, and validated-only elements when
      // the certificate has no data.
      if (!required && (!hasValidateRules || it.certificateData == null)) continue

      val certificateData = it.certificateData
      if (required) {
        // An empty data list counts as missing. Null data skips the required check entirely, so it
        // does not count as missing.
        if (certificateData?.isEmpty() == true) return true
        it.certificateData?.let { sections ->
          // An element with no section id, or whose section is absent from the data, makes the
          // result true.
          if (element.formSectionId == null || sections.none { s -> s.formSectionId == element.formSectionId }) return true
          for (section in sections) {
            // Sections other than the element's own are skipped.
            if (section.formSectionId != element.formSectionId) continue
            // The element's section exists but holds no entries, so the field is missing.
            if (section.elements == null || section.elements!!.isEmpty()) return true
            // Every entry in the section is checked, not only entries for this form element. An
            // entry counts as empty only when its data, image path and invoice items are all
            // non-null and empty; a null in any of them makes it not empty.
            section.elements?.forEach { sectionElement ->
              if (sectionElement.data?.isEmpty() == true &&
                sectionElement.imageTable?.filePath?.isEmpty() == true &&
                sectionElement.invoiceItems?.isEmpty() == true
              ) return true
            }
          }
        }
      }

      if (hasValidateRules && certificateData != null) {
        // Only the element's own non-empty values, in its own section, are checked against its
        // validate rule. Blank values pass here.
        val invalidField = certificateData.asSequence()
          .filter { section -> element.formSectionId != null && section.formSectionId == element.formSectionId && section.elements != null && section.elements?.isNotEmpty() == true }
          .map { section -> section.elements!! }
          .flatten()
          .filter { it.formSectionElementId == element.id && !it.data.isNullOrEmpty() && !element.rules?.validate.isNullOrEmpty() }
          .filter { !StringUtils.matchesRule(element.rules!!.validate, it.data) }
          .any()
        if (invalidField) return true
      }
    }
    return false
  }

  /**
   * Does nothing without a form id. If loading or checking the form fails, the certificate is
   * still shown, marked valid.
   */
  fun checkFormRequirements(certificate: CertificateDto?) {
    if (certificate?.formId != null) {
      formRepository.getFormById(certificate.formId!!, certificate.getNextVersion())
        .map { hasMissingRequiredFields(certificate, it) }
        .observeOn(schedulerProvider.mainThreadScheduler())
        .subscribe(object : DisposableSingleObserver<Boolean>() {
          override fun onSuccess(t: Boolean) {
            certificate.isInvalidate = t
            showCertificate(certificate)
          }

          override fun onError(e: Throwable) {
            analytics.logError(e)
            certificate.isInvalidate = false
            showCertificate(certificate)
          }
        })
    }
  }

  fun setCertificateId(id: Long) {
    this.certificateId = id
  }

  /**
   * A null manager is ignored. Otherwise the manager is stored, its listener is attached, and the
   * manager is pushed to the tree observable.
   */
  fun updateEditorState(xv: RecordGroupManager?) {
    if (xv != null) {
      setRecordGroupManager(xv)
      val adapter = getRecordGroupManagerValue()
      adapter?.setListener(getGroupListenerProvider())
      getTreeObservable().onNext(xv)
    }
  }

  /**
   * Only forms with a blankPath supply elements; otherwise an empty wrapper is returned.
   */
  private fun wrapElements(it: FormEntity?): OptionalValue<List<FormElement>?> {
    if (it?.blankPath != null) {
      val nonAutoloadNonIgnoreElementsByFormId =
        formRepository.getNonAutoloadNonIgnoreElementsByFormId(it.formId, it.nextVersion)
      return OptionalValue(nonAutoloadNonIgnoreElementsByFormId)
    }
    return OptionalValue(null)
  }

  /**
   * With no elements to check (empty wrapper, or a null or empty list), the certificate counts as
   * complete.
   */
  private fun validateAgainstForm(it: CertificateDto, wrapper: OptionalValue<List<FormElement>?>): Boolean {
    if (!wrapper.isEmpty()) {
      val list = wrapper.value
      if (list != null && list.isNotEmpty()) {
        return CertificateValidator.isComplete(it, list)
      }
    }
    return true
  }

  /**
   * Incomplete (false) clears the issue date and shows progress. Complete, or null, sets the date
   * to now only for DetailType.ISSUE, clears it for any other type, and closes the screen. Nothing
   * is saved here.
   */
  private fun applyIssueDate(it: CertificateDto, type: DetailType?, b: Boolean?) {
    if (b == false) {
      it.issuedAt = null
      this.viewState?.showProgress()
    } else {
      it.issuedAt = if (type == DetailType.ISSUE) DateParser.now() else null
      this.viewState?.closeScreen()
    }
  }

  private fun handleIssueError(it: Throwable) {
    analytics.logError(it)
  }

  /**
   * Does nothing without a loaded certificate that has a form id. Validation runs through
   * wrapElements and validateAgainstForm, and the result then goes to applyIssueDate.
   */
  fun issueCertificate(type: DetailType?) {
    val certificateDto = interactor.certificate
    if (certificateDto?.formId != null) {
      disposables.add(formRepository.getFormById(certificateDto.formId!!, certificateDto.getNextVersion())
          .map { wrapElements(it) }
          .map { validateAgainstForm(certificateDto, it) }
          .compose(singleSchedulers())
          .subscribe(
            { applyIssueDate(certificateDto, type, it) },
            { handleIssueError(it) })
      )
    }
  }

  /**
   * Acts once: after scrolling, both the section id and the certificate id are reset to -1, so a
   * second call does nothing until setSectionId runs again.
   */
  fun restoreSectionPosition(position: Int) {
    if (this.viewState != null && sectionId > -1L) {
      this.viewState.scrollToInvalidField(position, sectionId)
      sectionId = -1L
      setCertificateId(-1L)
    }
  }

  /**
   * Listeners are subscribed only after the base class has attached the view.
   */
  override fun attachView(ut: CertificateView?) {
    super.attachView(ut)
    subscribeListeners(ut)
  }

  /**
   * The view gets -1 as the id.
   */
  private fun onNewCertificateCreated(it: CertificateDto) {
    interactor.certificate = it
    this.viewState.showCertificateInfo(-1L, it.certificateName)
  }

  private fun onNewCertificateError(it: Throwable) {
    analytics.logError(it)
  }

  private fun mapElementsToCertificate(
    certificateDto: CertificateDto,
    upstream: Single<List<FormElement>>
  ): SingleSource<CertificateDto> {
    return upstream.map { fillCertificate(certificateDto, it) }
  }

  /**
   * Lets fetchElementsForCertificate fill the certificate from the element list through compose.
   */
  fun certificateFillTransformer(certificateDto: CertificateDto): SingleTransformer<List<FormElement>, CertificateDto> {
    return SingleTransformer { mapElementsToCertificate(certificateDto, it) }
  }

  /**
   * An empty element list returns the certificate unchanged.
   */
  private fun fillCertificate(
    certificateDto: CertificateDto,
    it: List<FormElement>
  ): CertificateDto {
    if (it.isNotEmpty()) {
      fillElementsFromRules(it, certificateDto)
    }
    return certificateDto
  }

  private fun fetchElementsForCertificate(
    formId: Long,
    formVersion: Int,
    it: CertificateDto
  ): SingleSource<CertificateDto> {
    return formRepository.getNonAutoloadNonIgnoreElementsByFormIdRx(
        formId,
        formVersion
      ).compose(certificateFillTransformer(it))
  }

  private fun insertNewCertificate(it: CertificateDto): SingleSource<CertificateDto> {
    return certRepository.insertCertificate(it)
  }

  /**
   * Without a form id this returns Single.never, so the creation chain never reaches its success
   * or error callbacks. Both record-group steps run on the computation scheduler; only the result
   * is moved back to the main thread.
   */
  private fun saveCertificateWithForm(
    formVersion: Int,
    certificateDto: CertificateDto
  ): SingleSource<CertificateDto> {
    return if (certificateDto.formId != null) {
      val formEntityId = certificateDto.formId!!
      loadFormSections(formEntityId, formVersion)
        .observeOn(schedulerProvider.computationScheduler())
        .doOnSuccess { initRecordGroups(it) }
        .map { certificateDto }
        .doOnSuccess { saveRecordGroups(it) }
        .observeOn(schedulerProvider.mainThreadScheduler())
    } else Single.never<CertificateDto>()
  }

  /**
   * Order matters: the certificate is built and filled from rules and holder data before it is
   * inserted, and record groups are set up from the inserted copy. Nothing happens when no view is
   * attached.
   */
  fun createCertificateFromForm(formId: Long, formVersion: Int) {
    if (this.viewState != null) {
      disposables.add(getFormForCertificate(formId, formVersion)
          .flatMap { fetchElementsForCertificate(formId, formVersion, it) }
          .compose(formRepository.fillElementWithHolderData(schedulerProvider))
          .flatMap { insertNewCertificate(it) }
          .flatMap { saveCertificateWithForm(formVersion, it) }
          .compose(singleSchedulers())
          .doOnSuccess { trackCertificateLoaded(it) }
          .subscribe(
            { onNewCertificateCreated(it) },
            { onNewCertificateError(it) })
      )
    }
  }

  /**
   * formInstanceId is passed to the repository as the form version, while the certificate stores
   * one less; for example, 3 gives formVersion 2. Only elements that pass isRuleApplicable are
   * written into the certificate.
   */
  fun getFormForCertificate(formId: Long, formInstanceId: Int): Single<CertificateDto> {
    return formRepository.getFormById(formId, formInstanceId)
      .map { formEntity ->
        val certificate = CertificateDto().apply {
          this.formId = formId
          userId = this@FormFillingPresenter.userId
          formVersion = formInstanceId - 1
          createdAt = DateTimeUtils.currentTimestamp().toString()
          updatedAt = DateTimeUtils.currentTimestamp().toString()
          certificateName = formEntity.formName
          localeUpdatedAt = DateTimeUtils.now()
          isInstalled = true
        }
        formRepository.getSections(formId, formInstanceId)
          .takeIf { it.any() }?.forEach { section ->
            formRepository.getElements(section.id, formInstanceId)?.let { elements ->
              elements.filter { it.isRuleApplicable() }.forEach { element ->
                CertificateHelper.fillCertificate(certificate, DataForCertificateSaving(section.id, element))
              }
            }
          }
        certificate
      }
  }

  fun loadCertificate(id: Long) {
    disposables.add(certRepository.getCertificateById(id)
        .observeOn(schedulerProvider.mainThreadScheduler())
        .subscribe(
          { onCertificateLoaded(it) },
          { onCertificateLoadError(it) })
    )
  }

  /**
   * Saves the record groups of the current certificate only when it has a form id.
   */
  fun saveExistingCertificate() {
    val certificateDto = interactor.certificate
    if (certificateDto?.formId != null) {
      saveGroups(interactor.certificate)
    }
  }

  /**
   * Logged only when both the form id and the name are present.
   */
  private fun trackCertificateLoaded(it: CertificateDto?) {
    if (it?.formId != null && it.certificateName != null) {
      analytics.trackCertificateCreated(it.formId!!, it.formVersion, it.certificateName!!)
    }
  }

  /**
   * For each element with rules, values are written in this order: selected options, then the
   * default text (or a computed date), then "true" when the element itself is selected. Elements
   * without a section id contribute nothing. A fieldType of 5 or 10 sets the image flag passed
   * with each value.
   */
  fun fillElementsFromRules(
    elements: List<FormElement>,
    certificate: CertificateDto
  ) {
    for (element in elements) {
      if (element?.rules != null) {
        val isImage: Boolean = element.rules!!.fieldType == 5 || element.rules!!.fieldType == 10
        if (element.rules!!.options != null) {
          for (option in element.rules!!.options!!.filter { it.isSelected && element.formSectionId != null }) {
            CertificateHelper.fillCertificate(
              certificate,
              DataForCertificateSaving(element.formSectionId!!, element, isImage, option.value)
            )
          }
        }
        var defaultText = element.rules!!.defaultText
        // A numeric default offset (in seconds) yields a date relative to now, formatted with the element's pattern
        if (element.rules!!.fieldType == 15 && element.rules!!.defaultOffset != null && element.rules!!.defaultOffset!!.isNotEmpty()) {
          // Only digit strings are used, so a signed offset leaves the plain default text in
          // place.
          if (TextUtils.isDigitsOnly(element.rules!!.defaultOffset)) {
            val offsetTimeStamp = element.rules!!.defaultOffset!!.toLong()

            val currentTime = DateTimeUtils.now()
            // The offset is in seconds; for example, "86400" gives now plus 86,400,000 ms, one day
            // ahead.
            val totalTimeStamp = currentTime + offsetTimeStamp * 1000

            val datePattern = if (element.rules!!.formats != null &&
              element.rules!!.formats!!.android != null
            ) {
              element.rules!!.formats!!.android
            } else {
              null
            }

            // Without an Android date pattern, the static default text is kept.
            if (datePattern != null) {
              val value: String = DateParser.formatCalendarWithPattern(datePattern, Calendar.getInstance().apply { timeInMillis = totalTimeStamp })
              if (value.isNotEmpty()) {
                defaultText = value
              }
            }
          }
        }
        if (defaultText != null && defaultText.isNotEmpty() && element.formSectionId != null) {
          CertificateHelper.fillCertificate(
            certificate,
            DataForCertificateSaving(element.formSectionId!!, element, isImage, defaultText)
          )
        }
        if (element.rules!!.selected && element.formSectionId != null) {
          CertificateHelper.fillCertificate(
            certificate,
            DataForCertificateSaving(element.formSectionId!!, element, isImage, "true")
          )
        }
      }
    }
  }
}
