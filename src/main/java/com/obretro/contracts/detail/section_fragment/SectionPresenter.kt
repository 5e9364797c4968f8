/*
 * Coordinates one form section of a certificate editor screen for a Moxy view: it loads the
 * section and its visible elements, derives per-section completion statuses, and links the
 * section's record groups and lookups to the certificate held by the interactor. loadSections sets
 * the current section, which starts loadSectionTriples; those element triples build a
 * LookupManager, and the lookups the certificate already stores for the section are then loaded
 * into it. The record-group tree arrives through observeRecordGroupsTree; until then setSections
 * queues sections, and most tree-dependent methods return early. Results reach RecordsView on the
 * main scheduler and errors go to analytics.
 */
package com.obretro.contracts.detail.section_fragment

import android.content.Context
import android.text.TextUtils

import com.obretro.R
import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.contracts.detail.navigation_drawer.NavigationDrawerFragment
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.data.remote.dto.data_list_defaults.DataListDefault
import com.obretro.data.remote.dto.data_list_groups.DataListGroup
import com.obretro.data.remote.dto.form.FormEntity
import com.obretro.data.remote.dto.form.sections.FormSection
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.dto.records_lookups.RecordLookup
import com.obretro.data.remote.dto.records_lookups.ServerLookup
import com.obretro.data.remote.entities.DataListGroupEnum
import com.obretro.repositories.certificate_editor.CertificateEditorInteractor
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListDefaultRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.lookup.LookupsRepositoryImpl
import com.obretro.repositories.sync.v2.single_entity.CompanyRepository
import com.obretro.repositories.sync.v2.single_entity.UserRepository

import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Stack
import java.util.concurrent.TimeUnit

import moxy.InjectViewState

import unnamed.Analytics
import unnamed.CertificateLookups
import unnamed.CertificateUtils
import unnamed.CertificateValidator
import unnamed.CollectionUtils
import unnamed.CollectionsHelper
import unnamed.CustomerField
import unnamed.CustomerInfo
import unnamed.DisposableSubscriber
import unnamed.Flowable
import unnamed.LookupManager
import unnamed.Maybe
import unnamed.MaybeSource
import unnamed.Observable
import unnamed.OptionalValue
import unnamed.Publisher
import unnamed.RecordGroupManager
import unnamed.RecordsView
import unnamed.SchedulerProvider
import unnamed.SingleSource
import unnamed.TimeUtils
import unnamed.Triple
import unnamed.LookupTarget
import io.reactivex.Single
import io.reactivex.Completable

/**
 * State lives in the four fields below; onTriplesLoaded, and the createLookupManager call it
 * makes, run on the io scheduler because loadSectionTriples adds no observeOn, while the other
 * subscription callbacks that touch these fields are observed on the main scheduler.
 */
@InjectViewState
class SectionPresenter constructor(
    private val appContext: Context,
    private val formModelImpl: FormRepositoryImpl,
    private val recordGroupsModel: RecordGroupsRepository,
    private val dataListDefaulRepositoryImpl: DataListDefaultRepositoryImpl,
    private val recordsLookupsModel: LookupsRepositoryImpl,
    private val dataListGroupModel: DataListGroupsRepositoryImpl,
    private val interactor: CertificateEditorInteractor,
    private val companyRepository: CompanyRepository,
    private val userRepository: UserRepository,
    private val analytics: Analytics,
    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<RecordsView>(schedulerProvider) {

    /**
     * Built anew by createLookupManager each time a section's triples load; while it is null,
     * clearRecordLookup, setRecordLookups, showLookupsDialog and applyLookups do nothing.
     */
    private var mCurrentManager: LookupManager? = null
    /**
     * Latest tree from observeRecordGroupsTree; while null, setSections queues sections and most
     * tree lookups return early.
     */
    private var recordGroupsTree: RecordGroupManager? = null
    /**
     * Set by onSectionLoaded and cleared in onDestroy, so callbacks arriving after destruction,
     * such as onTriplesLoaded, find no section and return early.
     */
    private var mCurrentSection: FormSection? = null
    /**
     * Sections handed to setSections before any tree exists; onTreeChanged pops them, so they are
     * notified in reverse order of arrival (queued A, B, C are notified C, B, A).
     */
    private val mSectionPending: Stack<FormSection> = Stack()

    /**
     * Called inside Single.fromCallable on the io scheduler; asserts a current section, which
     * loadSectionTriples checked just before.
     */
    private fun collectSectionTriples(): OptionalValue<Set<Triple<Long?, Long?, Long?>>> {
        return OptionalValue(collectElementTriples(mCurrentSection!!))
    }

    /**
     * Resolves each triple's DataListDefault and sorts parents before their direct children with
     * compareTriples. When the wrapper reports empty, Single.never() means the chain never
     * succeeds, so onTriplesLoaded is not called and the previous LookupManager stays in place.
     */
    private fun sortedTriplesFlow(
        mCurrentSectionTriplesWrapper: OptionalValue<Set<Triple<Long?, Long?, Long?>>>
    ): SingleSource<List<Triple<Long?, Long?, DataListDefault?>>> {
        return if (!mCurrentSectionTriplesWrapper.isEmpty()) {
            Observable.fromIterable(mCurrentSectionTriplesWrapper.value!!)
                .map<Triple<Long?, Long?, DataListDefault?>> { this.withDataListDefault(it) }
                .toSortedList { lhs, rhs ->
                    compareTriples(lhs, rhs)
                }
        } else {
            Single.never()
        }
    }

    /**
     * Loads the DataListDefault synchronously on the current thread; the id is non-null because
     * collectElementTriples keeps only elements with a dataListDefaultId.
     */
    private fun withDataListDefault(triple: Triple<Long?, Long?, Long?>): Triple<Long?, Long?, DataListDefault?> {
        val dataListDefaultId = triple.third
        val dataListDefault = dataListDefaulRepositoryImpl.loadById(dataListDefaultId!!)
        return Triple(triple.first, triple.second, dataListDefault)
    }

    /**
     * Orders triples of (element id, parent id, ...) so that a parent precedes its direct child.
     * Example: (5, 1, d) against (8, 5, d) gives -1 because the first's id 5 is the second's
     * parent; swapped, it gives 1. Unrelated pairs such as (5, 1, d) and (9, 2, d) give 0, as do
     * null arguments.
     */
    private fun compareTriples(
        t1: Triple<Long?, Long?, *>?,
        o: Triple<Long?, Long?, *>?
    ): Int {
        if (t1 == null || o == null) {
            return 0
        }

        val firstLong1 = t1.first
        val secondLong1 = t1.second
        val firstLong2 = o.first
        val secondLong2 = o.second

        // A triple whose parent id is null counts as smaller than one with a parent, so root
        // elements come first; two null parents compare as equal.
        if (secondLong2 == null) {
            return if (secondLong1 == null) 0 else 1
        }

        if (secondLong1 == null) {
            return -1
        }

        // t1 is the parent of o, so it sorts first.
        if (firstLong1 != null && firstLong1 == secondLong2) {
            return -1
        }

        // Returns 1 only when o is the parent of t1.
        return if (firstLong2 != secondLong1) {
            0
        } else {
            1
        }
    }

    /**
     * Rebuilds the LookupManager from the sorted triples, then gathers the distinct
     * dataListDefaultId values of the resolved defaults; example: defaults with ids 3, 3 and 7
     * give {3, 7}. Only when that set is non-empty are the certificate's stored lookups for this
     * section loaded into the new manager, with refresh passed on as the update flag.
     */
    private fun onTriplesLoaded(
        refresh: Boolean,
        triples: List<Triple<Long?, Long?, DataListDefault?>>
    ) {
        // Returns after onDestroy has cleared the section.
        val section = mCurrentSection ?: return

        val sectionId = section.id
        createLookupManager(triples)
        val defaults = hashSetOf<Long>()

        for (triple in triples.filter { it.third != null }) {
            val third = triple.third!!
            third.dataListDefaultId?.let { defaults.add(it) }
        }

        if (defaults.isNotEmpty()) {
            loadLookupsForLookups(
                sectionId,
                defaults,
                getCertificate2(),
                refresh
            )
        }
    }


    /**
     * Hands the first emitted list to the view as a copy; the subscriber disposes itself after
     * that first list, so later emissions are ignored, and errors are only logged.
     */
    fun loadByLocalIds(localIds: LongArray) {
        // With no attached view the load is skipped.
        if (viewState == null) {
            return
        }

        recordsLookupsModel.loadByLocalIds(localIds)
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribeWith(object : DisposableSubscriber<List<RecordLookup>>() {
                override fun onError(t: Throwable) {
                    analytics.logException(t)
                }

                override fun onComplete() {
                    dispose()
                }

                override fun onNext(list: List<RecordLookup>?) {
                    if (list != null) {
                        viewState?.setNewLookups(ArrayList(list))
                    }
                    dispose()
                }
            })
    }

    /**
     * Each emitted section becomes the current section on the main thread, which also starts the
     * triple load; switchMap then moves to that section's element stream on io, dropping the
     * element stream of any earlier section. PDF-only elements are removed, and after a 100 ms
     * delay the list reaches the view on the main scheduler. sectionId is asserted non-null;
     * certificateVersion selects the form version.
     */
    @Suppress("SameParameterValue")
    fun loadSections(
        certificateVersion: Int,
        sectionId: Long?
    ) {
        disposables.add(
            formModelImpl.getSectionsById(sectionId!!, certificateVersion)
                .observeOn(schedulerProvider.mainThreadScheduler())
                .doOnNext(this::onSectionLoaded)
                .observeOn(schedulerProvider.io())
                .switchMap { section: FormSection ->
                    loadNonIgnoreElements(sectionId, certificateVersion, section)
                }
                .map(this::filterPdfVisibleElements)
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(
                    this::showElements,
                    this::logSectionsError
                )
        )
    }

    /**
     * Stores the section before notifying the view; the triple load starts only while a view state
     * exists, and never as a refresh.
     */
    private fun onSectionLoaded(section: FormSection) {
        mCurrentSection = section
        viewState?.let {
            it.setSection(section)
            loadSectionTriples(false)
        }
    }

    /**
     * sectionId is not used; the elements come from the emitted section's own id.
     */
    private fun loadNonIgnoreElements(sectionId: Long?,
                                      certificateVersion: Int,
                                      section: FormSection): Publisher<List<FormElement>> {
        return formModelImpl.getNonIgnoreElementsRx(section.id, certificateVersion)
    }

    /**
     * Keeps every element except those whose rules.showIn equals "pdf" exactly, case included;
     * elements with no rules or an empty showIn are kept.
     */
    private fun filterPdfVisibleElements(
        list: List<FormElement>
    ): List<FormElement> {
        val result = ArrayList<FormElement>()
        for (formElement in list) {
            val showIn = formElement.rules?.showIn
            val pdfOnly = showIn != null && showIn.isNotEmpty() && formElement.rules?.showIn == "pdf"
            if (!pdfOnly) {
                result.add(formElement)
            }
        }
        return result
    }

    private fun showElements(list: List<FormElement>) {
        viewState?.setElements(list)
    }

    private fun logSectionsError(throwable: Throwable) {
        analytics.logException(throwable)
    }

    /**
     * Does nothing without a certificate or its formId. The form is loaded for the certificate's
     * next version, statuses are computed inside map on the thread the form stream emits on, and
     * the map reaches the view on the main scheduler.
     */
    fun loadCertificateForm() {
        val certificate = getCertificate2()
        if (certificate?.formId == null) {
            return
        }

        disposables.add(
            formModelImpl.getFormById(certificate.formId!!, certificate.getNextVersion())
                .map {
                    computeSectionStatuses(certificate, it)
                }
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(
                    this::showSectionStatuses,
                    this::logFormError
                )
        )
    }

    /**
     * Builds a status for each non-null, non-autoload section id of the form; sections not listed
     * get no entry. A certificate that is invalid for a section's elements gives NOT_VALID
     * whatever is filled. Otherwise, with 5 counted elements: 5 filled gives COMPLETED, 2 gives
     * PARTIALLY, 0 gives NOT_STARTED; a section with no counted elements is never COMPLETED.
     */
    private fun computeSectionStatuses(
        certificate: CertificateDto,
        form: FormEntity
    ): HashMap<Long, NavigationDrawerFragment.SectionStatus> {
        val statuses = HashMap<Long, NavigationDrawerFragment.SectionStatus>()
        // Both the section ids and the element lists come from form.nextVersion.
        val ids = formModelImpl.getNonAutoloadSectionsIds(form.formId, form.nextVersion)

        if (ids != null) {
            for (id in ids.filterNotNull()) {
                val elements = formModelImpl.getNonIgnoreElements(id, form.nextVersion)
                statuses[id] = if (CertificateValidator.isValid(certificate, elements)) {
                    val total = CertificateUtils.countElements(elements, 0)
                    // An empty element list counts as 0 filled without calling
                    // countFilledElements.
                    val filled = if (CollectionUtils.isEmpty(elements)) 0 else CertificateUtils.countFilledElements(certificate, elements, 0, true)

                    if (total > 0 && filled == total) {
                        NavigationDrawerFragment.SectionStatus.COMPLETED
                    } else if (filled > 0) {
                        NavigationDrawerFragment.SectionStatus.PARTIALLY
                    } else {
                        NavigationDrawerFragment.SectionStatus.NOT_STARTED
                    }
                } else {
                    NavigationDrawerFragment.SectionStatus.NOT_VALID
                }
            }
        }

        return statuses
    }

    private fun showSectionStatuses(statuses: HashMap<Long, NavigationDrawerFragment.SectionStatus>) {
        viewState?.setSectionColors(statuses)
    }

    private fun logFormError(throwable: Throwable) {
        analytics.logException(throwable)
    }

    /**
     * For an appliance section with a known parent section and a loaded tree, navigation happens
     * only when the tree reports that parent section enabled; otherwise the job-address alert is
     * shown, and only if the parent data list group has an id. Any other section, including null
     * or one selected before the tree arrives, goes straight to the appliance screen with the
     * current tree.
     */
    fun onSectionSelected(sectionSelected: FormSection?) {
        var canShowAppliance = true
        val tree = recordGroupsTree

        if (sectionSelected?.dataListGroupId != null &&
            sectionSelected.dataListGroupId == DataListGroupEnum.APPLIANCE.id &&
            sectionSelected.dataListGroupSectionId != null &&
            tree != null
        ) {
            val hasParent = tree.isEnabled(sectionSelected.dataListGroupSectionId)
            if (hasParent) {
                canShowAppliance = true
            } else {
                canShowAppliance = false
                val groups = tree
                    .findDataListGroup(sectionSelected.dataListGroupSectionId!!)
                val alertMessage = appContext.getString(R.string.need_to_choose_job_address)
                if (groups?.parentDataListGroupId != null) {
                    viewState?.showAlertNeedToChooseRecord(
                        groups.parentDataListGroupId!!,
                        alertMessage
                    )
                }
            }
        }

        if (canShowAppliance) {
            viewState?.goToApplianceActivity(sectionSelected, recordGroupsTree)
        }
    }

    /**
     * Null input is ignored. Sections are announced at once when the tree is loaded, otherwise
     * stacked until onTreeChanged.
     */
    fun setSections(sections: List<FormSection>?) {
        if (sections != null) {
            for (section in sections) {
                if (recordGroupsTree != null) {
                    notifySectionGroup(section)
                } else {
                    mSectionPending.add(section)
                }
            }
        }
    }

    /**
     * Only sections with a data list group reach the view; the group passed is the tree's record
     * group for that section and group, or null when no tree is set.
     */
    private fun notifySectionGroup(section: FormSection?) {
        if (section?.dataListGroupId != null) {
            var group: RecordGroup? = null
            val tree = recordGroupsTree
            if (tree != null) {
                group =
                    tree.findRecordGroup(section.id, section.dataListGroupId!!)
            }

            viewState?.updateAppliance(section.id, group)
        }
    }

    /**
     * Asserts a non-null observable. The comparator treats two trees as the same only when they
     * are distinct instances that are equal, so such a re-emission is dropped; the very same
     * instance emitted again passes through and re-runs onTreeChanged.
     */
    fun observeRecordGroupsTree(sectionsObservable: Observable<RecordGroupManager>?) {
        disposables.add(
            sectionsObservable!!.distinctUntilChanged { tree: RecordGroupManager, tree2: RecordGroupManager -> tree !== tree2 && !areTreesDifferent(tree, tree2) }
                .subscribeOn(schedulerProvider.mainThreadScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(
                   this::onTreeChanged,
                   this::logTreeError
                )
        )
    }

    private fun areTreesDifferent(tree: RecordGroupManager, tree2: RecordGroupManager)
    = tree != tree2

    /**
     * Stores the tree, tells the view, then drains the stack of sections queued by setSections.
     */
    private fun onTreeChanged(tree: RecordGroupManager) {
        recordGroupsTree = tree
        viewState?.recordsTreeWasUpdated()
        while (!mSectionPending.isEmpty()) {
                val section = mSectionPending.pop()
                notifySectionGroup(section)
        }
    }

    private fun logTreeError(throwable: Throwable) {
        analytics.logException(throwable)
    }

    /**
     * Skipped until both a section and a tree exist; the view learns whether the tree reports
     * lastSelected enabled.
     */
    fun updateHasParent(lastSelected: Long?) {
        val tree = recordGroupsTree
        if (mCurrentSection == null || tree == null) {
            return
        }

        viewState?.setHasParent(tree.isEnabled(lastSelected))
    }

    /**
     * True only when all inputs and state are present, the tree's record group for the given
     * section and group is empty by CertificateUtils.isRecordGroupEmpty, and the current section's
     * parent section is enabled in the tree.
     */
    fun isCurrentSection(sectionId: Long?, globalDataListGroupId: Long?): Boolean {
        val tree = recordGroupsTree
        val section = mCurrentSection
        if (tree == null || section == null || sectionId == null || globalDataListGroupId == null) {
            return false
        }

        val group = tree.findRecordGroup(sectionId, globalDataListGroupId)
        if (!CertificateUtils.isRecordGroupEmpty(group)) {
            return false
        }
        return tree.isEnabled(section.dataListGroupSectionId) == true
    }

    /**
     * Loads the group on io, wraps it in OptionalValue and decides navigation on the main
     * scheduler in onDataListGroupLoaded; a null id does nothing.
     */
    fun loadDataListGroup(dataListGroupId: Long?, shouldGoToAppliance: Boolean) {
        if (dataListGroupId == null) {
            return
        }

        val disposable = dataListGroupModel.getDataListGroupById(dataListGroupId)
            .subscribeOn(schedulerProvider.io())
            .map { group -> wrapDataListGroup(group) }
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe(
                { group -> onDataListGroupLoaded(shouldGoToAppliance, group) },
                this::logDataListGroupError
            )
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    private fun wrapDataListGroup(group: DataListGroup) = OptionalValue(group)

    /**
     * Groups with a positive parent id need the tree: if the current section's parent is enabled,
     * the records dialog opens when shouldGoToAppliance is set; if not, showParentRequirement
     * alerts; a null answer does nothing. Groups without a positive parent go to the appliance
     * screen when they are the appliance group, otherwise to the records dialog, in both cases
     * only when shouldGoToAppliance is set.
     */
    private fun onDataListGroupLoaded(
        shouldGoToAppliance: Boolean,
        group: OptionalValue<DataListGroup>?
    ) {
        val view = viewState ?: return

        if (group == null || group.isEmpty()) {
            return
        }

        val value = group.value
        if (value?.parentDataListGroupId != null && value.parentDataListGroupId!! > 0) {
            val tree = recordGroupsTree ?: return
            val hasParent = tree.isEnabled(mCurrentSection?.dataListGroupSectionId)
            if (hasParent != null) {
                if (hasParent) {
                    if (shouldGoToAppliance) {
                        view.showRecordsDialog()
                    }
                } else {
                    showParentRequirement(value)
                }
            }
        } else {
            if (value != null && value.dataListGroupId == DataListGroupEnum.APPLIANCE.id && shouldGoToAppliance) {
                view.goToApplianceActivity(mCurrentSection, recordGroupsTree)
            } else if (shouldGoToAppliance) {
                view.showRecordsDialog()
            }
        }

    }

    private fun logDataListGroupError(throwable: Throwable) {
        analytics.logException(throwable)
    }

    /**
     * Writes the record group on io with no result sent back to the view; a null group is ignored.
     */
    fun saveRecordGroupAsync(group: RecordGroup?) {
        if (group == null) {
            return
        }

        disposables.add(
            Completable.fromAction {
                recordGroupsModel.updateInDb(group)
            }.subscribeOn(schedulerProvider.io())
                .subscribe()
        )
    }

    /**
     * Loads the current section's data list group, pairs it with its parent group when it has a
     * positive parent id, and passes the pair to onRequiredGroupsResolved on the main scheduler.
     */
    fun loadParentDataListGroup() {
        val section = mCurrentSection
        if (section?.dataListGroupId == null) {
            return
        }

        val disposable = dataListGroupModel.getDataListGroupById(section.dataListGroupId!!)
            .flatMap { group ->
                resolveParentGroup(group)
            }
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe(
                this::onRequiredGroupsResolved,
                this::logParentGroupError
            )
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    private fun resolveParentGroup(group: DataListGroup): MaybeSource<Pair<DataListGroup, DataListGroup?>> {
        val parentId = group.parentDataListGroupId
        if (parentId == null || parentId <= 0) {
            // No parent — emit with null parent so downstream can treat it properly
            return Maybe.just(Pair(group, null))
        } else {
            return dataListGroupModel.getDataListGroupById(parentId)
                .map { parent: DataListGroup -> pairWithParent(group, parent) }
        }
    }

    private fun pairWithParent(group: DataListGroup, parent: DataListGroup)
    = Pair<DataListGroup, DataListGroup?>(group, parent)


    /**
     * group2 is the record already chosen in the parent group for the current section's parent
     * section. When a parent group exists and that record is empty, an alert names what to pick:
     * customer when the record's group is CUSTOMERS, else job address or appliance by the parent
     * group; in that branch no alert shows when group2 is null or no case matches. Otherwise a new
     * RecordGroup for the section's group, linked to group2 when found, is added to the tree under
     * the current section id.
     */
    private fun onRequiredGroupsResolved(request: Pair<DataListGroup, DataListGroup?>?) {
        val parent = request?.second
        val group = request?.first
        var group2: RecordGroup? = null
        var message: String? = null
        val tree = recordGroupsTree

        if (mCurrentSection?.dataListGroupSectionId != null && parent != null &&
            parent.dataListGroupId != null && tree != null) {
                group2 =
                    tree.findRecordGroup(mCurrentSection!!.dataListGroupSectionId!!,
                        parent.dataListGroupId!!)

        }

        if (parent != null && CertificateUtils.isRecordGroupEmpty(group2)) {
            if (CertificateUtils.isRecordGroupEmpty(group2) && parent.dataListGroupId != null) {
                if (group2 != null) {
                    if (group2.dataListGroupId != null && group2.dataListGroupId == DataListGroupEnum.CUSTOMERS.id) {
                        message = appContext.getString(R.string.need_to_choose_customer)
                    } else if (parent.dataListGroupId == DataListGroupEnum.JOB_ADDRESS.id) {
                        message = appContext.getString(R.string.need_to_choose_job_address)
                    } else if (parent.dataListGroupId == DataListGroupEnum.APPLIANCE.id) {
                        message = appContext.getString(R.string.need_to_choose_appliance)
                    }
                }
                if (!TextUtils.isEmpty(message)) {
                    viewState!!.showAlertNeedToChooseRecord(parent.dataListGroupId!!, message!!)
                }
            }
        } else {
            val linkedRecord = RecordGroup()
            linkedRecord.createdAt = TimeUtils.now().toString()
            linkedRecord.updatedAt = TimeUtils.now().toString()
            if (group != null) {
                linkedRecord.dataListGroupId = group.dataListGroupId
            }
            if (group2 != null) {
                linkedRecord.localLinkedRecordGroupId = group2.localId
                linkedRecord.linkedRecordGroupId = group2.recordGroupId
            }
            linkedRecord.sectionId = mCurrentSection?.id
            // Skipped once the section is cleared; putRecordGroup itself does nothing without a
            // tree.
            mCurrentSection?.let { putRecordGroup(it.id, linkedRecord) }
        }

    }

    private fun logParentGroupError(throwable: Throwable) {
        analytics.logException(throwable)
    }

    /**
     * No effect until a LookupManager has been created.
     */
    fun clearRecordLookup(dataListGroupId: Long, fieldDdId: Long) {
        mCurrentManager?.clearRecordLookup(dataListGroupId, fieldDdId)
    }

    /**
     * Null values are not sent, so missing customer values produce no fillData call.
     */
    private fun showElementMessage(elementId: Long, message: String?) {
        if (message != null) {
            viewState?.fillData(elementId, message, null)
        }
    }

    /**
     * Does nothing before a LookupManager exists; once one does, fieldDdId must be non-null.
     */
    fun setRecordLookups(dataListGroupId: Long,
                         fieldDdId: Long?,
                         recordLookups: ArrayList<RecordLookup>?) {
        mCurrentManager?.setLookups(dataListGroupId, fieldDdId!!, recordLookups)
    }

    /**
     * When a section and linked record group are given and the manager holds no lookups for that
     * pair, loadDataListDefault is called to prompt instead and the lookup screen is not opened.
     * Otherwise the screen opens with the manager's current lookups for dataListGroupId and
     * dataListDefaultId plus the linked lookups, which stay null when no section or linked group
     * was given.
     */
    fun showLookupsDialog(dataListGroupId: Long,
                          linkedRecordGroupId: Long?,
                          dataListDefaultId: Long,
                          sectionId: Long?,
                          target: LookupTarget) {
        val manager = mCurrentManager
        if (manager == null || viewState == null) {
            return
        }

        var recordLookups: ArrayList<RecordLookup>? = null
        if (sectionId != null && linkedRecordGroupId != null) {
            recordLookups = manager.getRecordLookups(
                linkedRecordGroupId,
                sectionId
            )

            if (CollectionUtils.isEmpty(recordLookups)) {
                loadDataListDefault(sectionId)
                return
            }
        }

        val currentLookups = manager.getRecordLookups(dataListGroupId, dataListDefaultId)
        viewState!!.goToLookupActivity(target, dataListDefaultId, currentLookups, recordLookups)
    }


    /**
     * No-op until the tree has been received.
     */
    fun putRecordGroup(rgId: Long, group: RecordGroup?) {
        recordGroupsTree?.addRecordGroup(rgId, group)
    }

    fun removeFromCertificate(localId: Long?) {
        val certificate = getCertificate2()
        CertificateLookups.remove(certificate, localId)
    }

    /**
     * Job address and customer parents get their alert; a parent id of exactly 0 opens the records
     * dialog; any other parent, including null, does nothing.
     */
    fun showParentRequirement(dataListGroup: DataListGroup) {
        if (viewState == null) {
            return
        }

        val parentId = dataListGroup.parentDataListGroupId
        if (parentId == DataListGroupEnum.JOB_ADDRESS.id) {
            val alertMessage = appContext.getString(R.string.need_to_choose_job_address)
            viewState!!.showAlertNeedToChooseRecord(
                dataListGroup.parentDataListGroupId!!,
                alertMessage
            )
        } else if (parentId == DataListGroupEnum.CUSTOMERS.id) {
            val alertMessage = appContext.getString(R.string.need_to_choose_customer)
            viewState!!.showAlertNeedToChooseRecord(
                dataListGroup.parentDataListGroupId!!,
                alertMessage
            )
        } else if (parentId != null && parentId == 0L) {
            viewState!!.showRecordsDialog()
        }
    }

    /**
     * Clearing the section first makes late callbacks such as onTriplesLoaded and updateHasParent
     * return early.
     */
    override fun onDestroy() {
        mCurrentSection = null
        super.onDestroy()
    }

    fun getRecordGroupsTree(): RecordGroupManager? = recordGroupsTree

    /**
     * Only customer-group elements with a non-empty rules.fieldName are filled; the field name
     * picks which customer property is sent to the view for that element.
     */
    fun fillCustomerField(element: FormElement?, customer: CustomerInfo?) {
        if (element?.dataListGroupId != null && element.dataListGroupId == DataListGroupEnum.CUSTOMERS.id) {
            if (element.rules?.fieldName == null || element.rules!!.fieldName!!.isEmpty()) {
                return
            }

            val fieldName = element.rules!!.fieldName
            if (customer == null || fieldName == null) {
                return
            }

            // firstOrNull gives null when no CustomerField property matches
            // fieldName, ignoring case, and the else branch returns.
            when (CustomerField.values().firstOrNull { it.property.equals(fieldName, ignoreCase = true) }) {
                CustomerField.COMPANY -> showElementMessage(element.id, customer.company)
                CustomerField.PHONE -> showElementMessage(element.id, customer.phone)
                CustomerField.NAME -> showElementMessage(element.id, customer.name)
                CustomerField.EMAIL -> showElementMessage(element.id, customer.email)
                CustomerField.HOUSE_NO -> showElementMessage(element.id, customer.houseNo)
                CustomerField.STREET -> showElementMessage(element.id, customer.street)
                CustomerField.TOWN -> showElementMessage(element.id, customer.town)
                CustomerField.REGION -> showElementMessage(element.id, customer.region)
                CustomerField.POSTCODE -> showElementMessage(element.id, customer.postcode)
                else -> return
            }
        }
    }

    /**
     * Needs a view, a tree and a current section whose id is not -1. Records already in the tree
     * for the section's data list group are excluded by local id; example: records with local ids
     * 4 and 9 give excludes [4, 9], no records give an empty array. The group's dataListGroupId is
     * asserted when a group is found.
     */
    fun loadRecordGroups(dataListDefaultId: Long?, optString: String?) {
        val tree = recordGroupsTree
        if (viewState == null || tree == null) {
            return
        }
        val section = mCurrentSection
        if (section == null || section.id == -1L) {
            return
        }

        val group = tree.findDataListGroup(section.id)
        var localIds: MutableList<Long>? = null
        if (group != null) {
            val ranges = tree.getRecordGroups(group.dataListGroupId!!)
            if (ranges != null) {
                for (recordGroup in ranges.filter { it?.localId != null }) {
                    if (localIds == null) {
                        localIds = ArrayList()
                    }
                    localIds.add(recordGroup!!.localId!!)
                }
            }
        }

        val excludes = localIds?.toLongArray() ?: LongArray(0)
        // Child groups are searched only beneath the chosen parent record. With no parent record
        // the view receives null data rather than an unfiltered list. The stores match the search
        // text as a substring, so no search (null) is passed as the empty text, which lists all.
        val certificatesDataListGroupFlow = if (group != null && (group.parentDataListGroupId ?: 0) > 0) {
            if (mCurrentSection?.dataListGroupSectionId != null) {
                val parentRecord = recordGroupsTree?.findRecordGroup(
                    mCurrentSection!!.dataListGroupSectionId!!,
                    group.parentDataListGroupId!!
                )
                val parentLocalId = parentRecord?.localId
                if (parentLocalId != null) {
                    recordGroupsModel.loadRecordGroupsByParentId(parentLocalId, optString.orEmpty(), excludes)
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            // Without a parent group, records come straight from the data list default, whose id
            // is asserted non-null.
            recordGroupsModel.loadRecordGroups(
                dataListDefaultId!!,
                optString.orEmpty(),
                excludes
            )
        }

        if (certificatesDataListGroupFlow != null) {
            // Tracked in disposables; it disposes itself after the first emission, so the view
            // receives only the first result and errors are only logged.
            val subscriber = object : DisposableSubscriber<Pair<List<String>?, List<RecordGroup>>>() {
                override fun onError(t: Throwable) {
                    analytics.logException(t)
                }

                override fun onComplete() {
                    dispose()
                }

                override fun onNext(pair: Pair<List<String>?, List<RecordGroup>>?) {
                    viewState?.setRecordData(pair)
                    dispose()
                }
            }

            disposables.add(subscriber)
            certificatesDataListGroupFlow
                .map { list ->
                    pairKeysWithGroups(group, list)
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribeWith(subscriber)
        } else {
            viewState?.setRecordData(null)
        }
    }

    /**
     * Pairs the group's keys from DataListGroupsRepositoryImpl.getKeys with the loaded records;
     * group may be null when the section had no data list group.
     */
    private fun pairKeysWithGroups(group: DataListGroup?, groups: List<RecordGroup>)
    = Pair(DataListGroupsRepositoryImpl.getKeys(group), groups)

    /**
     * Reads one DataListDefault on io and, if its name is non-empty, asks the view to prompt for a
     * lookup by that name; only the first emission is used and errors are only logged.
     */
    fun loadDataListDefault(dataListDefaultId: Long) {
        if (viewState == null) {
            return
        }

        dataListDefaulRepositoryImpl.loadDataListDefaultById(dataListDefaultId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribeWith(object : DisposableSubscriber<DataListDefault>() {
                override fun onError(t: Throwable) {
                    analytics.logException(t)
                }

                override fun onComplete() {
                    dispose()
                }

                override fun onNext(dataListDefault: DataListDefault?) {
                    if (dataListDefault?.name != null && !dataListDefault.name!!.isEmpty()) {
                        viewState?.showDialogNeedChooseLookup(dataListDefault.name)
                    }
                    dispose()
                }
            })
    }

    /**
     * Replaces any previous manager. Its listener saves cleared lookups to the certificate and
     * forwards both clears and updates to the view.
     */
    fun createLookupManager(triples: List<Triple<Long?, Long?, DataListDefault?>>) {
        mCurrentManager = LookupManager(triples, object : LookupManager.Listener {
            override fun onLookupsCleared(dataListGroupId: Long, fieldDdId: Long, lookups: List<RecordLookup>) {
                if (!CollectionUtils.isEmpty(lookups)) {
                    val size = lookups.size
                    // Lookups without a localId leave 0 in their slot; example: local ids 3, null,
                    // 7 give [3, 0, 7].
                    val toSave = LongArray(size)
                    for (i in 0 until size) {
                        val localId = lookups[i]?.localId
                        if (localId != null) {
                            toSave[i] = localId
                        }
                    }

                    if (size != 0) {
                        // The full-length copy, 0 slots included, is saved against the certificate
                        // read at this moment.
                        val certificateArray = Arrays.copyOf(toSave, size)
                        CertificateLookups.save(
                            getCertificate2(),
                            certificateArray
                        )
                    }
                    viewState?.clearLookups(dataListGroupId, fieldDdId, lookups)
                }
            }

            override fun onLookupsUpdated(recordGroupId: Long,
                                          dataListDefaultId: Long,
                                          lookups: List<RecordLookup>) {
                // The certificate is updated before the displayed values.
                viewState?.setLookupToCertificate(recordGroupId, lookups)
                viewState?.updateLookupValues(recordGroupId, lookups)
            }
        })
    }

    /**
     * Runs on the caller's thread up to the subscription, which from onTriplesLoaded is io. For
     * each element of the certificate's data for this section, custom and system lookups are
     * resolved to local ids, keeping insertion order and dropping duplicates; a lookup that cannot
     * be resolved is skipped, and one that throws is logged and skipped. Elements with at least
     * one id become (formSectionElementId, ids) pairs.
     */
    fun loadLookupsForLookups(
        sectionId: Long,
        dataListDefaultIds: Set<Long>,
        certificate: CertificateDto?,
        update: Boolean
    ) {
        val pairs = ArrayList<Pair<Long, Set<Long>>>()

        if (certificate != null) {
            val certificateData = certificate.certificateData
            if (certificateData != null && !certificateData.isEmpty()) {
                for (sectionData in certificateData.filter { it.formSectionId == sectionId }) {
                    val cedList = sectionData.elements
                    if (cedList != null && !cedList.isEmpty()) {
                        for (ced in cedList) {
                            val set = linkedSetOf<Long>()
                            if (ced.lookupsCustom != null) {
                                ced.lookupsCustom?.forEach {
                                    try {
                                        val entity = resolveLookup(it) ?: return@forEach
                                        set.add(entity.localId ?: return@forEach)
                                    } catch(e: Exception) {
                                        analytics.logException(e)
                                    }
                                }
                            }
                            if (ced.lookupsSystem != null) {
                                ced.lookupsSystem?.forEach {
                                    try {
                                        val lookup = resolveLookup(it) ?: return@forEach
                                        set.add(lookup.localId ?: return@forEach)
                                    } catch (ex: Exception) {
                                        analytics.logException(ex)
                                    }
                                }
                            }
                            if (set.isNotEmpty()) {
                                pairs.add(Pair(ced.formSectionElementId, set))
                            }
                        }
                    }
                }
            }
        }

        // Each pair loads its lookups restricted to dataListDefaultIds; flatMap may merge results
        // in any order, toList waits for all of them, and the flattened triples are applied on the
        // main scheduler in one pass. With no pairs nothing is loaded.
        if (pairs.isNotEmpty()) {
            disposables.add(
                Flowable.fromIterable(pairs)
                    .flatMap { pair -> loadLookupsForElement(dataListDefaultIds, pair) }
                    .subscribeOn(schedulerProvider.computationScheduler())
                    .toList()
                    .map { lists -> flattenLists(lists) }
                    .observeOn(schedulerProvider.mainThreadScheduler())
                    .subscribe(
                        { triples -> applyLookups(update, triples) },
                        { throwable -> analytics.logException(throwable) }
                    )
            )
        }
    }

    /**
     * Concatenates the per-element lists in the order toList collected them.
     */
    private fun flattenLists(lists: List<ArrayList<Triple<Long, Long, ArrayList<RecordLookup>>>>)
    : ArrayList<Triple<Long, Long, ArrayList<RecordLookup>>> {
        val result = ArrayList<Triple<Long, Long, ArrayList<RecordLookup>>>()
        for (list in lists) {
            result.addAll(list)
        }
        return result
    }

    /**
     * Each triple is (formSectionElementId, key from loadByLocalIdsAndDataListDefaults, lookups)
     * and is applied to the current manager with the update flag; nothing happens without a
     * manager.
     */
    private fun applyLookups(
        update: Boolean,
        triples: ArrayList<Triple<Long, Long, ArrayList<RecordLookup>>>
    ) {
        mCurrentManager?.let {
            for (triple in triples) {
                it.applyLookups(
                    triple.first!!,
                    triple.second!!,
                    triple.third,
                    update
                )
            }
        }
    }

    private fun loadLookupsForElement(
        dataListDefaultIds: Set<Long>,
        longSetPair: Pair<Long, Set<Long>>)
    : Publisher<ArrayList<Triple<Long, Long, ArrayList<RecordLookup>>>> {
            return getLookupEntityFlow(longSetPair, dataListDefaultIds).map { defaults ->
            pairLookups(
                longSetPair,
                defaults
            )
        }
    }

    private fun getLookupEntityFlow(
        pair: Pair<Long, Set<Long>>,
        dataListDefaultIds: Set<Long>
    ) = recordsLookupsModel.loadByLocalIdsAndDataListDefaults(
        pair.second.toLongArray(), dataListDefaultIds
    )

    /**
     * longSetPair.first holds the formSectionElementId collected in loadLookupsForLookups; each
     * (key, lookups) pair from the store becomes one triple prefixed with it.
     */
    private fun pairLookups(
        longSetPair: Pair<Long, Set<Long>>,
        defaults: List<Pair<Long, ArrayList<RecordLookup>>>)
    : ArrayList<Triple<Long, Long, ArrayList<RecordLookup>>> {
        val sectionId = longSetPair.first
        val result = ArrayList<Triple<Long, Long, ArrayList<RecordLookup>>>()
        for (vp in defaults) {
            result.add(Triple(sectionId, vp.first, vp.second))
        }
        return result
    }

    /**
     * When a local id is set it is tried alone, so a miss returns null without trying the server
     * id. Otherwise the server id and lookup type are used; with neither id, null.
     */
    private fun resolveLookup(lookup: ServerLookup): RecordLookup? {
        // Prefer local id if present
        if (lookup.localId != null) {
            return recordsLookupsModel.getByLocalId(lookup.localId!!)
        }

        lookup.id?.let {
            return recordsLookupsModel.getByServerId(it, lookup.type)
        }

        return null
    }

    /**
     * Makes sure the tree holds a record group for the current section's data list group,
     * inserting an empty one keyed by the section id when missing; does nothing without a tree, a
     * section or a group id, or when the section id is -1.
     */
    fun ensureGroupInTree() {
        val section = mCurrentSection
        if (section == null || section.id == -1L) {
            return
        }

        val dataListGroupId = section.dataListGroupId
        if (dataListGroupId != null) {
            recordGroupsTree?.let { tree ->
                if (tree.findRecordGroup(section.id, dataListGroupId) == null) {
                    tree.putRecordGroup(section.id, RecordGroup().apply {
                        this.dataListGroupId = dataListGroupId
                        sectionId = section.id
                    }, false)
                }
            }
        }
    }

    fun isCurrentSectionId(id: Long): Boolean {
        val section = mCurrentSection
        return section != null && section.id == id
    }

    fun getDataListGroupId(): Long? {
        return mCurrentSection?.dataListGroupId
    }

    /**
     * Read from the interactor on every call rather than held in a field.
     */
    fun getCertificate2(): CertificateDto? {
        return interactor.certificate
    }

    /**
     * Keeps only elements with a dataListDefaultId and records (element id, parent element id,
     * default id), where a formSectionElementId of 0 or less, or none, becomes a null parent.
     * Example: element 12 with formSectionElementId 0 and default 4 gives (12, null, 4); element
     * 15 under 12 gives (15, 12, 4). The linked set drops exact duplicates and keeps element
     * order.
     */
    fun collectElementTriples(formSection: FormSection): Set<Triple<Long?, Long?, Long?>> {
        val triples = linkedSetOf<Triple<Long?, Long?, Long?>>()
        val elements = formModelImpl.getNonIgnoreElements(
                formSection.id,
                formSection.nextVersion
            ).filterNotNull()

        val withDefaults = elements.filter { it.dataListDefaultId != null }
        for (element in withDefaults) {
            var parentId: Long? = null
            val formElementPart: Long? = element.formSectionElementId
            if (formElementPart != null && formElementPart > 0) {
                parentId = element.formSectionElementId
            }
            triples.add(Triple(element.id, parentId, element.dataListDefaultId))
        }

        return triples
    }

    /**
     * Skipped without a current section. Collects and sorts triples on io and handles them in
     * onTriplesLoaded on that same scheduler; refresh becomes the update flag of
     * loadLookupsForLookups.
     */
    fun loadSectionTriples(refresh: Boolean) {
        if (mCurrentSection == null) {
            return
        }

        disposables.add(
            Single.fromCallable { collectSectionTriples() }
                .flatMap(this::sortedTriplesFlow)
                .subscribeOn(schedulerProvider.io())
                .subscribe(
                    { triples -> onTriplesLoaded(refresh, triples) },
                    this::logTriplesError
                )
        )
    }

    private fun logTriplesError(throwable: Throwable) {
        analytics.logException(throwable)
    }

}
