/*
 * Keeps a RecordGroupManager tree of record groups for a certificate's form sections, builds it
 * from the form definition, and fills it from the certificate's saved data and the record group
 * repositories. The editor chain runs loadRecordGroupsChain, then loadCertificateSections, which
 * builds the manager when none exists and applies stored groups through saveRecordGroups, then
 * createEditorTree. createEditorTree copies element values into groups (attachElements), sends
 * non-empty groups to the repository, and links the returned ids back onto sections
 * (attachDataLists, linkRecordGroups). The manager is shared mutable state that most helpers
 * dereference with !!, so it must be set first. Tree changes are published through a
 * BehaviorSubject, and group add/remove events go through PublishSubjects that subscribeListeners
 * forwards to the view.
 */
package com.obretro.contracts.detail.validation

import com.google.firebase.perf.metrics.Trace
import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.data.DataForCertificateSaving
import com.obretro.data.remote.dto.certificates.InvoiceItem
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateSection
import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.data.remote.dto.data_list_groups.DataListGroup
import com.obretro.data.remote.dto.form.FormEntity
import com.obretro.data.remote.dto.form.sections.FormSection
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.dto.records_lookups.RecordLookup
import com.obretro.repositories.certificate_editor.CertificateEditorInteractor
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import moxy.MvpView
import unnamed.CertificateSaver
import unnamed.CertificateUtils
import unnamed.CollectionUtils
import unnamed.Monitoring
import unnamed.OptionalResult
import unnamed.RecordGroupManager
import unnamed.RecordGroupsView
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.Disposable

/**
 * Subclasses choose the view type. The interactor's current certificate is the object that every
 * save method writes into through CertificateSaver.
 */
abstract class CertificateEditorPresenter<V: MvpView>(
    private val recordGroupsRepository: RecordGroupsRepository,
    private val formRepository: FormRepositoryImpl,
    private val dataListGroupsRepository: DataListGroupsRepositoryImpl,
    private val certificateInteractor: CertificateEditorInteractor,
    schedulerProvider: SchedulerProvider
): BaseMvpPresenter<V>(schedulerProvider) {

    /**
     * Carries (groupId, group) removal events from groupListener. As a PublishSubject it drops
     * events sent before subscribeListeners subscribes.
     */
    private val localGroupsSubject = PublishSubject.create<Pair<Long, RecordGroup?>>()
    /**
     * Carries (groupId, group) addition events. groupListener reaches it through the open getter,
     * so a subclass can redirect additions.
     */
    private val serverGroupsSubject = PublishSubject.create<Pair<Long, RecordGroup?>>()
    /**
     * Replays the latest manager to each new subscriber. It gets a value from initRecordGroups and
     * again after applyGroups has put all loaded groups.
     */
    private val treeSubject: BehaviorSubject<RecordGroupManager> = BehaviorSubject.create()

    protected val interactor: CertificateEditorInteractor
        get() = certificateInteractor

    /**
     * Passed to every manager built in initRecordGroups. It turns the manager's callbacks into
     * subject events, which subscribeListeners consumes on the view side.
     */
    private val groupListener: RecordGroupManager.RecordGroupListener = object : RecordGroupManager.RecordGroupListener {
        override fun onGroupRemoved(groupId: Long, group: RecordGroup?) {
            localGroupsSubject.onNext(Pair(groupId, group))
        }

        override fun onGroupAdded(groupId: Long, group: RecordGroup?) {
            getServerGroupsSubject().onNext(Pair(groupId, group))
        }
    }

    open fun getRecordGroupTree(): Observable<RecordGroupManager> = getTreeObservable()

    open fun getServerGroupsSubject(): PublishSubject<Pair<Long, RecordGroup?>> = serverGroupsSubject

    /**
     * Null until initRecordGroups or setRecordGroupManager runs. loadCertificateSections builds a
     * manager only while this is null, so setting it beforehand skips the form load there.
     */
    private var recordGroupManager: RecordGroupManager? = null

    /**
     * Replaces any existing manager, then pushes the new one to tree subscribers. Each triple
     * holds the section id, the parent section id or null for a root, and that section's data list
     * group.
     */
    open fun initRecordGroups(sectionIdParentSectionIdDataListGroup: List<Triple<Long, Long?, DataListGroup>>) {
        recordGroupManager = RecordGroupManager(sectionIdParentSectionIdDataListGroup, groupListener)
        getTreeObservable().onNext(recordGroupManager!!)
    }

    open fun getTreeObservable(): BehaviorSubject<RecordGroupManager> {
        return treeSubject
    }

    private fun loadCertificateSections(certificate: CertificateDto): Single<CertificateDto> {
        // Deferred so that the null check on the manager happens at subscription time, not when
        // the Single is built.
        return Single.defer {
            // Example: with no manager and formId 5, the sections of form 5 at the certificate's
            // next version are loaded and a manager is built from them. When a manager already
            // exists or formId is null, the certificate passes through unchanged.
            if (recordGroupManager == null && certificate.formId != null) {
                loadFormSections(certificate.formId!!, certificate.getNextVersion())
                    .subscribeOn(schedulerProvider.computationScheduler())
                    .observeOn(schedulerProvider.io())
                    .map { list ->
                        initRecordGroups(list)
                        // Starts its own subscription and does not wait for it, so the certificate
                        // is emitted before stored groups are applied.
                        saveRecordGroups(certificate)
                        certificate
                    }
            } else {
                Single.just(certificate)
            }
        }
    }

    /**
     * Runs loadSections, whose work is its side effects on the manager and the certificate, then
     * attachDataLists on the manager's current ranges.
     */
    private fun createEditorTree(dto: CertificateDto, it: CertificateDto): SingleSource<List<List<Triple<Long, Long, RecordGroup>>>> {
        return Single
            .fromCallable { loadSections(dto) }
            .flatMap { list -> attachDataLists(dto, list) }
    }

    /**
     * For each non-autoload section whose data list group id is positive and that has a matching
     * certificate section, merges that section's element values into its record group. The
     * returned list is always empty.
     */
    private fun loadSections(dto: CertificateDto): List<List<Triple<Long, Long, RecordGroup>>> {
        val formId = dto.formId!!
        // A null section list from the repository makes the whole safe-call chain do nothing.
        formRepository
            .getNonAutoloadSectionsDtos(formId, dto.getNextVersion())
            ?.filterNotNull()
            ?.filter { it.dataListGroupId != null && it.dataListGroupId!! > 0 }
            ?.forEach {
                CertificateUtils
                    .findSection(it.id, dto)
                    ?.let { section ->
                        attachElements(section, it)
                    }
            }
        return ArrayList(0)
    }

    private fun attachDataLists(dto: CertificateDto,
                                list: List<List<Triple<Long, Long, RecordGroup>>>): SingleSource<List<List<Triple<Long, Long, RecordGroup>>>> {
        // Without a manager the incoming list is passed through untouched.
        recordGroupManager?.let {
            val recordGroupsChain = it.recordRanges
            val recordGroups = uniqueRecordGroups(recordGroupsChain)

            // When every group is empty, nothing is sent to the repository and the input list is
            // returned as is.
            return if (!CollectionUtils.isEmpty(recordGroups)) {
                // The repository returns the stored groups. Nulls are stripped from each inner
                // list, and the ids are then written back into the certificate.
                recordGroupsRepository
                    .updateRecordGroups(recordGroups, recordGroupManager)
                    .map { groups -> groups.map { it.filterNotNull() } }
                    .doOnSuccess { groups -> linkRecordGroups(dto, groups) }
            } else Single.just(list)
        } ?: return Single.just(list)
    }

    /**
     * For each non-autoload section with a data list group and a matching certificate section,
     * looks up its group in the manager. The section and every one of its elements receive the
     * group's local and server ids.
     */
    private fun linkRecordGroups(dto: CertificateDto, list: List<List<Triple<Long, Long, RecordGroup>>>) {
        val formId = dto.formId!!

        formRepository
            .getNonAutoloadSectionsDtos(formId, dto.getNextVersion())
            ?.filterNotNull()
            ?.run {
                this
                    .filter { it.dataListGroupId != null }
                    .map { Pair(it, CertificateUtils.findSection(it.id, dto)) }
                    .filter { it.second != null }
                    .forEach { pair ->
                        val group = recordGroupManager!!.findRecordGroup(pair.first!!.id, pair.first!!.dataListGroupId!!)
                        // Groups that have not been stored yet have no localId. They are skipped,
                        // so their section keeps whatever ids it already had.
                        if (group?.localId != null) {
                            pair.second!!.localRecordGroupId = group.localId
                            pair.second!!.recordGroupId = group.recordGroupId
                            pair.second!!.elements?.forEach {
                                it.localRecordGroupId = group.localId
                                it.recordGroupId = group.recordGroupId
                            }
                        }
                    }
            }
    }

    /**
     * For each non-ignored element with rules that also appears in the certificate section, finds
     * or creates the section's record group and merges the element's lookups and value into it.
     */
    private fun attachElements(certificateSection: CertificateSection, section: FormSection) {
        if (section.dataListGroupId != null) {
            formRepository
                .getNonIgnoreElements(section.id, section.nextVersion)
                .filterNotNull()
                .filter { it.rules != null }
                .map { Pair(it, CertificateUtils.findElement(it.id, certificateSection)) }
                .filter { it.second != null }
                .forEach { pair ->
                    val element = pair.first
                    val data = pair.second
                    // Lookup order: the manager first, then the repository by the element's local
                    // group id, then by its server group id. A group found in the repository is
                    // put into the manager, so later elements of the same section find it there.
                    var group = recordGroupManager?.findRecordGroup(section.id, section.dataListGroupId!!)
                    if (group == null) {
                        if (data?.localRecordGroupId != null) {
                            group = recordGroupsRepository.getRecordGroupByLocalId(data.localRecordGroupId!!)
                        } else if (data?.recordGroupId != null) {
                            group = recordGroupsRepository.getRecordGroupByServerId(data.recordGroupId!!)
                        }

                        group?.let {
                            recordGroupManager!!.putRecordGroup(section.id, it, false)
                        }
                    }

                    if (group == null) {
                        // A new group has no ids until updateRecordGroups stores it; it is the
                        // section's data list group, whichever element comes first. Both
                        // timestamps come from the same moment, with TimeUtils.now() converted to
                        // a string.
                        group = RecordGroup()
                        group.createdAt = TimeUtils.now().toString()
                        group.updatedAt = TimeUtils.now().toString()
                        group.dataListGroupId = section.dataListGroupId
                        group.sectionId = section.id
                        recordGroupManager!!.putRecordGroup(section.id, group, false)
                    }

                    // Only elements of the group's own data list group contribute. Other elements
                    // of the section still cause the group to be found or created above.
                    if (group.dataListGroupId != null && element.dataListGroupId == group.dataListGroupId) {
                        val rules = element.rules!!
                        val fieldName = rules.fieldName
                        //prefill group data

                        data?.lookupsSystem
                            ?.takeIf { it.isNotEmpty() }
                            ?.let {
                                if (group.recordLookupsSystem == null) {
                                    group.recordLookupsSystem = ArrayList()
                                }
                                // The element's system lookups are appended to those the group
                                // already holds, with no duplicate check.
                                group.recordLookupsSystem!!.addAll(data.lookupsSystem!!)
                            }

                        data?.lookupsCustom
                            ?.takeIf { it.isNotEmpty() }
                            ?.let {
                                if (group.recordLookupsCustom == null) {
                                    group.recordLookupsCustom = ArrayList()
                                }
                                // Custom lookups are appended in the same way as the system
                                // lookups above.
                                group.recordLookupsCustom!!.addAll(data.lookupsCustom!!)
                            }

                        // When the group already has the field, it is overwritten only if both
                        // values are non-null and differ. Example: stored "A" with element value
                        // "B" becomes "B" and the group is flagged isUpdated. Element value "A",
                        // or a stored null, leaves the group unchanged.
                        if (!group.data.isNullOrEmpty() && group.data!!.containsKey(fieldName)) {
                            val fieldValue = group.data?.get(fieldName)
                            if (fieldValue != null &&
                                fieldName != null &&
                                data?.data != null &&
                                fieldValue != data.data) {
                                group.data!![fieldName] = data.data!!
                                group.isUpdated = true
                            }
                        } else {
                            // When the field is missing or the map is empty or null, the map is
                            // created if needed and any non-null value is written, which flags the
                            // group as updated.
                            if (group.data == null) {
                                group.data = hashMapOf()
                            }

                            if (fieldName != null && data?.data != null) {
                                group.data!![fieldName] = data.data!!
                                group.isUpdated = true
                            }
                        }
                    }
                }
        }
    }

    /**
     * Filters each range. Groups that CertificateUtils reports as empty are dropped, but their
     * section and data list group are selected in the manager. Ranges left with no group are
     * removed. Example: [[a(empty), b], [c(empty)]] gives [[b]], and a and c are selected.
     */
    private fun uniqueRecordGroups(
        listIterator: List<List<Triple<Long, Long, RecordGroup>>>): List<List<Triple<Long, Long, RecordGroup>>> {
        val filteredList = listIterator
            .map {
                val list = mutableListOf<Triple<Long, Long, RecordGroup>>()
                if (it.isNotEmpty()) {
                    it
                        .forEach {

                        val group = it.third
                        if (CertificateUtils.isRecordGroupEmpty(group)) {
                            val certificateSectionId = it.first
                            val dataListGroupId = group?.dataListGroupId
                            if (certificateSectionId != null && dataListGroupId != null) {
                                recordGroupManager!!.select(certificateSectionId, dataListGroupId)
                            }
                        } else {
                            list.add(it)
                        }
                    }
                }

                // Returning null here lets filterNotNull drop ranges that kept no group.
                return@map list.takeIf { it.isNotEmpty() }

            }.filterNotNull()

        return filteredList.toMutableList()
    }

    /**
     * Collects (formSectionId, localRecordGroupId) pairs. A section-level local group id is used
     * alone; without one, each element's local group id is collected. The set merges identical
     * pairs.
     */
    private fun collectGroupIds(recordGroupsIds: MutableSet<Pair<Long?, Long?>>,
                                item: CertificateSection) {
        if (item.localRecordGroupId != null) {
            recordGroupsIds.add(Pair(item.formSectionId, item.localRecordGroupId))
        } else {
            CollectionUtils.forEach(item.elements) {
                if (it.localRecordGroupId != null) {
                    recordGroupsIds.add(Pair(item.formSectionId, it.localRecordGroupId))
                }
            }
        }
    }

    private fun hasLocalGroup(fk: Pair<Long?, Long?>): Boolean = fk.second != null

    /**
     * Loads the stored group for the pair's local id and keeps the section id alongside it.
     */
    private fun resolveGroup(fk: Pair<Long?, Long?>): Pair<Long?, RecordGroup?> {
        return Pair(fk.first, fk.second?.let { recordGroupsRepository.getRecordGroupByLocalId(it) })
    }

    /**
     * Without a dto or form id this returns Single.never(), which neither emits nor fails, so a
     * subscriber waits until it is disposed.
     */
    open fun loadRecordGroupsChain(dto: CertificateDto?): Single<List<List<Triple<Long, Long, RecordGroup>>>> {
        return if (dto?.formId != null) {
            loadCertificateSections(dto)
                .observeOn(schedulerProvider.computationScheduler())
                .flatMap { createEditorTree(dto, it) }
                .subscribeOn(schedulerProvider.computationScheduler())
        } else Single.never()
    }

    // Orders record groups by their local links
    private fun compareGroups(
        first: Pair<Long?, RecordGroup?>?,
        second: Pair<Long?, RecordGroup?>?): Int {
        // The group that the other one links to comes first. Example: A has localId 1 and B has
        // localLinkedRecordGroupId 1, so A sorts before B. Otherwise groups without a link come
        // before linked ones. A missing group or localId compares as equal.
        val groupFirst: RecordGroup? = first?.second
        val groupSecond: RecordGroup? = second?.second

        return if (groupFirst != null && groupSecond != null) {
            if (groupFirst.localId != null && groupSecond.localId != null) {
                if (groupFirst.localId == groupSecond.localLinkedRecordGroupId) -1 else {
                    if (groupSecond.localId == groupFirst.localLinkedRecordGroupId) 1 else {
                        if (groupFirst.localLinkedRecordGroupId == null) (if (groupSecond.localLinkedRecordGroupId == null) 0 else -1) else {
                            if (groupSecond.localLinkedRecordGroupId == null) 1 else 0
                        }
                    }
                }
            } else 0
        } else 0
    }

    private fun startTrace(trace: Trace, disposable: Disposable) {
        // Called from doOnSubscribe, so the trace covers the time from subscription until
        // doFinally stops it.
        trace.start()
    }

    private fun stopTrace(trace: Trace) {
        trace.stop()
    }

    /**
     * Puts every group before publishing, so tree subscribers receive the manager once, with all
     * groups in place.
     */
    private fun applyGroups(list: List<Pair<Long?, RecordGroup?>>) {
        list.forEach { applyGroup(it) }
        recordGroupManager?.let {
            getTreeObservable().onNext(it)
        }
    }

    /**
     * Skipped when there is no manager or no section id. A null group is still passed through to
     * putRecordGroup.
     */
    private fun applyGroup(fk: Pair<Long?, RecordGroup?>?) {
        if (recordGroupManager != null && fk?.first != null) {
            recordGroupManager!!.putRecordGroup(fk.first!!, fk.second, false)
        }
    }

    /**
     * Unlike loadCertificateSections, this always rebuilds the manager, replacing any existing
     * one, before applying stored groups. Errors are only logged.
     */
    open fun saveGroups(dto: CertificateDto?) {
        if (dto?.formId != null) {
            disposables.add(loadFormSections(dto.formId!!, dto.getNextVersion())
                .compose(singleSchedulers())
                .subscribe({ list ->
                    initRecordGroups(list)
                    saveRecordGroups(dto)
                }, { Monitoring.logError(it) })
            )
        }
    }

    /**
     * Gathers the local group ids referenced by the certificate's sections and elements, loads
     * each group, removes duplicates, orders linked groups after the groups they link to, and puts
     * them into the manager. Nothing runs when no ids are found or when Monitoring.newTrace()
     * returns null.
     */
    open fun saveRecordGroups(dto: CertificateDto?) {
        dto?.let {
            val recordGroupsIds: MutableSet<Pair<Long?, Long?>> = HashSet()
            CollectionUtils.forEach(it.certificateData) { section ->
                collectGroupIds(recordGroupsIds, section)
            }

            if (!CollectionUtils.isEmpty(recordGroupsIds)) {
                val trace = Monitoring.newTrace()

                if (trace != null) {
                    disposables.add(Observable.fromIterable(recordGroupsIds)
                        .filter(::hasLocalGroup)
                        .map(::resolveGroup)
                        .distinct()
                        .toSortedList(::compareGroups)
                        .subscribeOn(schedulerProvider.computationScheduler())
                        .subscribeOn(schedulerProvider.io())
                        .doOnSubscribe { startTrace(trace, it) }
                        .doFinally { stopTrace(trace) }
                        .subscribe({ list -> applyGroups(list) }, { Monitoring.logError(it) })
                    )
                }
            }
        }
    }

    /**
     * Loads the form at the given version and turns its data-list sections into (section id,
     * parent section id, data list group) triples, ordered with parents first.
     */
    open fun loadFormSections(formId: Long, nextVersion: Int): Single<List<Triple<Long, Long?, DataListGroup>>> {
        return formRepository
            .getFormById(formId, nextVersion)
            .flatMap { createLookupSource(it) }
    }

    /**
     * Builds the id triples and loads the data list group for each one on the computation
     * scheduler. When no triples are produced, the result is an empty list.
     */
    private fun createLookupSource(entity: FormEntity?): SingleSource<List<Triple<Long, Long?, DataListGroup>>> {
        return Single
            .fromCallable { OptionalResult(buildLookupTriples(entity)) }
            .flatMap { listOptional ->
                if (!listOptional.isEmpty()) {
                    Observable.fromIterable(listOptional.get()!!)
                        .map { triple ->
                            val group = dataListGroupsRepository.loadById(triple.third!!)
                            // The cast keeps the declared non-null element types of the triple.
                            Triple(triple.first, triple.second, group) as Triple<Long, Long?, DataListGroup>
                        }
                        .subscribeOn(schedulerProvider.computationScheduler())
                        .toSortedList(::compareSections)
                } else Single.just<List<Triple<Long, Long?, DataListGroup>>>(ArrayList())
            }
    }

    // Places sections without a parent and parent sections before their child sections
    private fun compareSections(
        first: Triple<Long, Long?, DataListGroup>?,
        second: Triple<Long, Long?, DataListGroup>?): Int {
        // Example: (10, null) against (20, 10) gives -1 and the reverse gives 1. Two roots, or two
        // children of unrelated parents, compare as equal.
        if (first != null && second != null) {
            val sectionId = first.first
            val parentSectionId = first.second
            val otherSectionId = second.first
            // This check comes before the first triple's parent is looked at. Two root sections
            // compare as equal.
            val otherParentSectionId = second.second ?: return if (parentSectionId == null) 0 else 1
            if (parentSectionId == null) {
                return -1
            }
            // The first section is the second's parent.
            if (sectionId != null && sectionId == otherParentSectionId) {
                return -1
            }
            // The second section is the first's parent.
            if (otherSectionId == parentSectionId) {
                return 1
            }
        }
        return 0
    }

    /**
     * Maps non-autoload sections with a positive data list group id to (section id, parent, data
     * list group id). Example: a dataListGroupSectionId of 0 or null gives a null parent, so the
     * section is treated as a root. Returns null when the entity is null, its formId is -1, or no
     * section qualifies.
     */
    private fun buildLookupTriples(entity: FormEntity?): List<Triple<Long, Long?, Long?>>? {
        return if (entity != null && entity.formId != -1L) {
            formRepository
                .getNonAutoloadSectionsDtos(entity.formId, entity.nextVersion)
                ?.takeIf { it.isNotEmpty() }
                ?.run {
                    // Created lazily, so no qualifying section yields null rather than an empty
                    // list.
                    var list: MutableList<Triple<Long, Long?, Long?>>? = null
                    this
                        .filterNotNull()
                        .filter { it.dataListGroupId != null && it.dataListGroupId!! > 0 }
                        .forEach {
                            if (list == null) {
                                list = mutableListOf()
                            }

                            list!!.add(
                                Triple(
                                    it.id,
                                    if ((it.dataListGroupSectionId ?: 0L) > 0) it.dataListGroupSectionId else null,
                                    it.dataListGroupId
                                ))
                        }

                    list
                }
        } else null
    }

    /**
     * Forwards added groups to onRecordGroupPut. For a removed, non-null group it first asks the
     * view to strip the group's local id from certificates for its data list group, then reports
     * the removal. Events with a null id, and removals of a null group, are ignored.
     */
    protected open fun subscribeListeners(view: RecordGroupsView?) {
        disposables.addAll(
            getServerGroupsSubject()
                .compose(observableSchedulers())
                .subscribe({ pair ->
                    if (pair?.first != null) {
                        view?.onRecordGroupPut(pair.first!!, pair.second)
                    }
                }, { Monitoring.logError(it) }),
            localGroupsSubject.compose(observableSchedulers())
                .subscribe({ pair ->
                    if (pair?.first != null) {
                        val groupId = pair.first!!
                        val group = pair.second
                        if (group != null) {
                            // Holds at most the removed group's own data list group id. It stays
                            // empty when that id is null.
                            val dataListGroupIds = HashSet<Long>()
                            if (group.dataListGroupId != null) {
                                dataListGroupIds.add(group.dataListGroupId!!)
                            }
                            if (group.localId != null && view != null) {
                                view.removeRecordGroupsFromCertificates(dataListGroupIds, group.localId!!)
                            }
                            view?.onRecordGroupRemoved(groupId, group)
                        }
                    }
                }, { Monitoring.logError(it) })
        )
    }

    /**
     * Replaces the manager without notifying tree subscribers, unlike initRecordGroups.
     */
    fun setRecordGroupManager(recordGroupManager: RecordGroupManager?) {
        this.recordGroupManager = recordGroupManager
    }

    fun getRecordGroupManagerValue(): RecordGroupManager? {
        return this.recordGroupManager
    }

    fun getGroupListenerProvider(): RecordGroupManager.RecordGroupListener {
        return groupListener
    }

    /**
     * No lookups are ignored here: the given list is stored along with the data.
     */
    fun saveData(certificateId: Long,
                 element: FormElement?,
                 data: String?,
                 ownerServerId: Long?,
                 additionalId: Long?,
                 list: List<RecordLookup>?) {
        // Writes the value, with the given lookups, into the interactor's current certificate. The
        // positional third argument is false and the fifth, the invoice item slot used by
        // saveInvoiceItems, is null.
        CertificateSaver.saveData(certificateInteractor.certificate, DataForCertificateSaving(certificateId,
            element,
            false,
            data,
            null,
            ownerServerId,
            additionalId,
            list))
    }

    fun saveDataWithoutLookups(certificateId: Long,
                               element: FormElement?,
                               data: String?,
                               additionalId: Long?) {
        // Note that additionalId is passed as localRecordGroupId here.
        CertificateSaver.saveData(certificateInteractor.certificate, DataForCertificateSaving(sectionId = certificateId,
            element = element,
            recordLookup = null,
            data = data,
            localRecordGroupId = additionalId))
    }

    fun saveInvoiceItems(certificateId: Long,
                         element: FormElement?,
                         items: List<InvoiceItem>?) {
        // Uses the same positional layout as saveData, with no value, owner, additional id or
        // lookups, only the invoice items.
        CertificateSaver.saveData(certificateInteractor.certificate, DataForCertificateSaving(certificateId,
            element,
            false,
            null,
            items,
            null,
            null,
            null))
    }

    fun saveBoolean(certificateId: Long,
                    element: FormElement?,
                    value: Boolean?) {
        // Unlike the other save methods, booleans go through CertificateSaver.saveBoolean.
        CertificateSaver.saveBoolean(certificateInteractor.certificate,
            certificateId,
            element,
            value)
    }

    fun removeRecordGroups(recordGroupsIds: Set<Long>?,
                           vararg localRecordGroupIds: Long?) {
        // The vararg is spread unchanged into CertificateSaver, which acts on the interactor's
        // current certificate.
        CertificateSaver.removeRecordGroups(certificateInteractor.certificate, recordGroupsIds, *localRecordGroupIds)
    }
}
