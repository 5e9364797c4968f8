/*
 * Keeps RecordGroup rows in a local DAO in step with a GraphQL server through Apollo, filling in
 * the hooks that BaseSyncRepositoryCRUD calls to push creates, updates and deletes, pull pages of
 * groups and compare server and local timestamps. Every DAO call and sync-time preference is
 * scoped to the userId read once at construction. Before any create or update is sent,
 * preCreateUpdateObservable swaps locally created custom lookups for their synced versions and
 * resolves the server id of a locally linked group. Other public methods serve local callers:
 * loading groups by data list group or parent, saving edited chains of groups, and copying group
 * data into certificates that are not yet issued.
 */
package com.obretro.repositories.sync.v2.list_entities

import android.annotation.SuppressLint
import com.obretro.data.ScalarJson
import com.obretro.data.db.dao.CertificateDao
import com.obretro.data.db.dao.RecordGroupDao
import com.obretro.data.db.dao.RecordLookupsDao
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.data.remote.dto.records_lookups.RecordCustomLookup
import com.obretro.data.remote.dto.records_lookups.RecordLookupConverter
import com.obretro.data.toRecordGroup
import com.obretro.generated.graphql.CreateRecordGroupMutation
import com.obretro.generated.graphql.DeleteRecordGroupMutation
import com.obretro.generated.graphql.GetRecordGroupsQuery
import com.obretro.generated.graphql.UpdateRecordGroupMutation
import com.obretro.repositories.sync.v2.list_entities.crud.BaseSyncRepositoryCRUD
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import com.obretro.util.JsonUtil
import unnamed.ApolloClient
import unnamed.CollectionsHelper
import unnamed.DateParser
import unnamed.Flowable
import unnamed.Input
import unnamed.Observable
import unnamed.OptionalValue
import unnamed.RecordGroupManager
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import unnamed.Triple
import unnamed.toTransformedObservable
import unnamed.toTransformedSingle
import io.reactivex.Single
import com.apollographql.apollo.rx2.Rx2Apollo

/**
 * The type arguments tie the base class to RecordGroup entities with Long ids; the Apollo client
 * is passed to the base and also kept here for the mutations and queries.
 */
class RecordGroupsRepository(
    loginPreferences: LoginPreferences,
    private val recordGroupDao: RecordGroupDao,
    private val schedulerProvider: SchedulerProvider,
    private val syncInfoPreferences: SyncInfoPreferences,
    private val recordLookupsDao: RecordLookupsDao,
    private val dataListGroupsRepositoryImpl: DataListGroupsRepositoryImpl,
    private val certificateDao: CertificateDao,
    private val formRepositoryImpl: FormRepositoryImpl,
    private val apolloClient: ApolloClient
) : BaseSyncRepositoryCRUD<RecordGroup, Class<*>, Long, DeleteRecordGroupMutation.Data>(apolloClient) {

    /**
     * Read once when the repository is built, so this instance keeps using the same user for all
     * DAO and preference calls.
     */
    private val userId: Long = loginPreferences.userId

    override fun getType() = RecordGroup::class.java

    /**
     * Subscribing runs the lookup and link preparation first. The group is then either created on
     * the server, emitting the server's version of it, or held back by the rule below and emitted
     * unchanged with no request.
     */
    override fun createValueRequest(value: RecordGroup): Observable<RecordGroup> =
        preCreateUpdateObservable(value)
            .flatMap {
                // A group whose data list group has its own parent may only be created once it is
                // linked to a record group. Example: dataListGroupId 7 whose group has
                // parentDataListGroupId 3 and linkedRecordGroupId null gives false; the same with
                // linkedRecordGroupId 12, or with no dataListGroupId at all, gives true.
                val canSendRequest = if (it.dataListGroupId != null) {
                    // blockingGet waits on the current thread for the lookup; a null result counts
                    // as having no parent.
                    val parentDataListGroup = dataListGroupsRepositoryImpl.getDataListGroupById(it.dataListGroupId!!).blockingGet()
                    if (parentDataListGroup?.parentDataListGroupId != null && it.linkedRecordGroupId == null) {
                        false
                    } else true
                } else true

                if (canSendRequest) {
                    // value and it are the same instance, because the preparation step emits the
                    // object it was given, so these fields already hold the resolved linked id.
                    val dataListGroupId = Input.optional(value.dataListGroupId?.toInt())
                    val linkedRecordGroupId = Input.optional(value.linkedRecordGroupId?.toInt())
                    // Group data is serialised to JSON and wrapped in the scalar type; when
                    // serialisation yields null, the input holds null.
                    val data = Input.optional(JsonUtil.toJson2(value.data)?.let { json -> ScalarJson(json) })

                    Rx2Apollo.from(apolloClient.mutate(CreateRecordGroupMutation(dataListGroupId, linkedRecordGroupId, data)))
                        .singleOrError()
                        .toTransformedSingle()
                        .map {
                            // The created group is built from the server's answer; an answer that
                            // holds no success data fails the stream.
                            it.data?.result?.asCreateRecordGroupSuccess?.data?.fragments?.recordGroupFragment!!.toRecordGroup(getUserId())
                        }
                        .toObservable()
                } else {
                    // Held-back groups pass through, so the caller receives the local object as it
                    // stands.
                    Observable.just(it)
                }
            }


    /**
     * Groups without a server id complete without emitting and send nothing. Otherwise the group
     * is prepared, the update mutation is sent, and the prepared local object, not the server's
     * reply, is emitted.
     */
    override fun updateValueRequest(value: RecordGroup): Observable<RecordGroup> {
        if (value.recordGroupId != null) {
            return preCreateUpdateObservable(value)
                .flatMap {

                    // Only id, data, archive and accept are sent; link and data list group fields
                    // are not part of the update.
                    val recordGroupId = Input.optional<Int?>(value.recordGroupId?.toInt())
                    val data = Input.optional<ScalarJson?>(JsonUtil.toJson2(value.data)?.let { json -> ScalarJson(json) })
                    val archive = Input.optional<Boolean?>(value.archive)
                    val accept = Input.optional<Boolean?>(value.accept)

                    Rx2Apollo.from(
                        apolloClient.mutate(
                            UpdateRecordGroupMutation(
                                recordGroupId,
                                data, archive, accept
                            )
                        )
                    )
                        .singleOrError()
                        .toTransformedSingle()
                        .map { value }
                        .toObservable()
                }
        } else {
            return Observable.empty()
        }
    }

    /**
     * The Long id is converted with toInt for the mutation input; the emitted value is the
     * transformed mutation response.
     */
    override fun deleteRequest(id: Long) =
        Rx2Apollo.from(apolloClient.mutate(DeleteRecordGroupMutation(id.toInt())))
            .singleOrError()
            .toTransformedSingle()
            .toObservable()

    /**
     * Pulls one page with both time inputs left empty, passing only the flag; requestInterval
     * comes from the base class and is sent alongside the page number.
     */
    override fun getEntities(flag: Boolean, page: Int) =
        Rx2Apollo.from(
            apolloClient.query(GetRecordGroupsQuery(page, requestInterval, Input.optional(null), Input.optional(null), Input.optional(flag)))
        )
            .toTransformedObservable()
            .map { it.data.checkMore() }

    /**
     * Same query, with the two values of timestampParams passed in order as the third and fourth
     * arguments.
     */
    override fun getEntities(timestampParams: Pair<Int, Int>, flag: Boolean, page: Int) =
        Rx2Apollo.from(
            apolloClient.query(
                GetRecordGroupsQuery(page, requestInterval, Input.optional(timestampParams.first), Input.optional(timestampParams.second),
                    Input.optional(flag))
            )
        )
            .toTransformedObservable()
            .map { it.data.checkMore() }

    /**
     * Turns a page response into the last page number and its groups. A null response, or one that
     * is not the success variant, yields page 0 and an empty list.
     */
    private fun GetRecordGroupsQuery.Data?.checkMore(): Pair<Int, OptionalValue<List<RecordGroup>>> =
        this?.result?.asGetRecordGroupsSuccess?.let { result ->
            val entities = result.data.map { entity -> entity.fragments.recordGroupFragment.toRecordGroup(getUserId()) }
            // calculateLastPage in the base class works from the total amount the server reports.
            val lastPage = calculateLastPage(result.amount)
            Pair<Int, OptionalValue<List<RecordGroup>>>(lastPage, OptionalValue(entities))
        } ?: Pair(0, OptionalValue(arrayListOf()))

    /**
     * Builds the list of groups to push: rows the DAO reports as updated, followed by the groups
     * passed in, after filling server ids on the passed groups from their stored rows. Example:
     * two passed groups and three DAO rows give five items, the DAO rows first. Returns null when
     * both sources are empty.
     */
    override fun getUpdatedEntities(list: List<RecordGroup>?): List<RecordGroup>? {

        //collect server ids of loaded records
        var listOfServerIds: ArrayList<Long?>? = null
        // Ids are gathered only from a non-empty list; a null entry contributes a null id.
        list?.takeIf { it.isNotEmpty() }
            ?.run {
                this.forEach {
                    (listOfServerIds ?: arrayListOf<Long?>().also { ids -> listOfServerIds = ids }).add(it?.recordGroupId)
                }
            }

        //get list of updated records
        var resultList: MutableList<RecordGroup>? = listOfServerIds?.let { recordGroupDao.getUpdatedRecords(getUserId(), *it.toTypedArray()) }

        // With no passed ids, or when the id-filtered query returns null, every updated row for
        // the user is queried instead.
        if (resultList == null) {
            resultList = recordGroupDao.getUpdatedRecords(userId)
        }

        // An empty DAO result becomes null so that the passed groups, if any, start a fresh list.
        resultList = resultList?.takeIf { it.isNotEmpty() }
        list?.takeIf { it.isNotEmpty() }
            ?.run { resultList = (resultList ?: arrayListOf()).apply { addAll(list) } }

        // Each passed group with a local id takes the server id stored on its row, when the row
        // has one. These are the same objects added to resultList above, so the change shows there
        // too.
        list?.takeIf { it.isNotEmpty() }?.forEach { item ->
            item?.localId?.let { localId ->
                recordGroupDao.getByLocalId(localId, userId)?.recordGroupId?.let { serverId -> item.recordGroupId = serverId }
            }
        }

        return resultList
    }

    /**
     * Keeps only server groups that have an id and updatedAt, are not marked deleted, and have no
     * stored row returned by getByIdAndLocalTime for that id and parsed server time. Returns null
     * instead of an empty list.
     */
    override fun getEntitiesForInsert(dto: List<RecordGroup?>) =
        dto.mapNotNull {
            it?.takeIf {
                val resultServerId = it.recordGroupId ?: return@takeIf false
                val resultUpdatedAt = it.updatedAt ?: return@takeIf false
                val serverTime = DateParser.parseToEpochMillis(resultUpdatedAt)
                val entityFromDb = recordGroupDao.getByIdAndLocalTime(resultServerId, serverTime, userId)
                entityFromDb == null && it.deletedAt == null
            }
        }.takeIf { it.isNotEmpty() }

    override fun deleteExcept(values: List<RecordGroup>) {
    }

    /**
     * Both sync times are stored per user and per RecordGroup class, so other entity types keep
     * their own times.
     */
    override fun getLastSyncTime(): Long = syncInfoPreferences.getLastSyncTime(userId, RecordGroup::class.java)

    override fun saveLastSyncTime(lastSyncTime: Long) {
        syncInfoPreferences.setLastSyncTime(userId, lastSyncTime, RecordGroup::class.java)
    }

    override fun getLastDeletedSyncTime(): Long =
        syncInfoPreferences.getLastDeletedSyncTime(userId, RecordGroup::class.java)

    override fun saveLastDeletedSyncTime(lastSyncTime: Long) = syncInfoPreferences.setLastDeletedSyncTime(userId, lastSyncTime, RecordGroup::class.java)

    /**
     * Wrapping the callback's input in a LinkedHashSet drops repeated items while keeping
     * first-seen order before dataListGroupsRepositoryImpl sorts it.
     */
    override fun getLocalValues(): List<RecordGroup> =
        recordGroupDao.getLocalRecordByOrder(userId) {
            dataListGroupsRepositoryImpl.sort(LinkedHashSet(it))
        }

    override fun getLocalDeletedValues(): List<RecordGroup> = recordGroupDao.getRecordsForDeleting(userId)

    /**
     * Fills localLinkedRecordGroupId for stored groups that know their link only by server id.
     * Example: a group with linkedRecordGroupId 40 and no local link, where the row with server id
     * 40 has localId 9, gets local link 9. Groups whose linked row is not stored are skipped, and
     * the DAO is written only if at least one group changed.
     */
    override fun replaceGlobalConnectionsWithLocal() {
        recordGroupDao.getRecords(userId)
            .asSequence()
            .filter { it?.localLinkedRecordGroupId == null }
            .mapNotNull {
                val linkRecordId = it?.linkedRecordGroupId ?: return@mapNotNull null
                recordGroupDao.getRecordGroupByServerId(linkRecordId, userId)?.let { linkedRecordGroup ->
                    it.localLinkedRecordGroupId = linkedRecordGroup.localId
                    it
                }
            }
            .toList()
            .takeIf { it.isNotEmpty() }
            ?.also {
                // Changed groups are saved in one call with the flag false, the same flag
                // updateInDb uses.
                recordGroupDao.updateRecordGroups(getUserId(), false, *it.toTypedArray())
            }
    }

    override fun getUpdatedAt(value: RecordGroup?) = value?.updatedAt

    override fun getDeletedAt(value: RecordGroup?) = value?.deletedAt

    /**
     * Returns null when the DTO or its server id is null.
     */
    override fun loadFromDbByServerId(dto: RecordGroup?) =
        dto?.recordGroupId?.let { recordGroupDao.getRecordGroupByServerId(it, userId) }

    fun loadFromDbByLocalId(localId: Long): Flowable<RecordGroup> =
        recordGroupDao.getByLocalIdFLowable(localId, userId)


    /**
     * The DAO's Flowable is subscribed on the io scheduler; accept and ids are passed through
     * unchanged.
     */
    fun loadRecordGroups(dataListGroupId: Long, accept: String?, ids: LongArray?): Flowable<List<RecordGroup>> =
        recordGroupDao.loadByDataListGroupId(dataListGroupId, userId, accept, ids)
            .subscribeOn(schedulerProvider.io())

    fun loadRecordGroupsByParentId(parentRecordGroupId: Long, accept: String?, ids: LongArray?): Flowable<List<RecordGroup>> =
        recordGroupDao.loadByParentRecordGroupId(parentRecordGroupId, userId, accept, ids)
            .subscribeOn(schedulerProvider.io())

    /**
     * Saves chains of edited groups. In each Triple the second value is a data list group local id
     * and the third is the group; the first value is not read here, and null entries are skipped.
     * The same lists are emitted once all saving is done on the io scheduler, and an empty input
     * is returned at once without touching the DAO.
     */
    fun updateRecordGroups(recordGroupsChain: List<List<Triple<Long, Long, RecordGroup>?>>, recordGroupManager: RecordGroupManager?): Single<List<List<Triple<Long, Long, RecordGroup>?>>> {
        if (recordGroupsChain.isNotEmpty()) {
            // fromIterable followed by toList collects the chains into one list, so the whole
            // batch is handled in a single map step.
            return Flowable.fromIterable(recordGroupsChain)
                .toList()
                .map { lists ->
                    CollectionsHelper.toIterable(lists).forEach { chain ->
                        for (index in 0..chain.lastIndex) {
                            val item = chain[index]
                            val recordGroup = item?.third
                            val dataListGroupLocalId = item?.second
                            recordGroup?.run {
                                // Every group gets a fresh local update time, even one that is not
                                // written below.
                                localUpdateAt = TimeUtils.now()
                                // With a manager, the group is linked to the record group found
                                // for its data list group local id and that data list group's
                                // server id; if either lookup fails, the existing link is kept.
                                if (dataListGroupLocalId != null && recordGroupManager != null) {
                                    recordGroupManager.findDataListGroup(dataListGroupLocalId)?.also { parentDataListGroup ->
                                        recordGroupManager.findRecordGroup(dataListGroupLocalId, parentDataListGroup.dataListGroupId.toLong())?.also {
                                            localLinkedRecordGroupId = it.localId
                                            linkedRecordGroupId = it.recordGroupId
                                        }
                                    }
                                }

                                // New groups are inserted and take the first id the insert returns
                                // as their local id; stored groups are written only when marked as
                                // updated.
                                when (localId) {
                                    null -> {
                                        localId = recordGroupDao.safetyInsertRecordGroup(this@RecordGroupsRepository.getUserId(), recordGroup)[0]
                                        isUpdated = false
                                    }
                                    else -> {
                                        if (isUpdated) {
                                            // The flag is cleared before the write, so the object
                                            // handed to the DAO carries false.
                                            isUpdated = false
                                            recordGroupDao.updateRecordGroups(this@RecordGroupsRepository.getUserId(), true, recordGroup)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    lists
                }
                .subscribeOn(schedulerProvider.io())

        } else {
            return Single.just(recordGroupsChain)
        }
    }

    fun getCustomLookupByLocalId(localId: Long) = recordLookupsDao.getCustomLookupByLocalId(localId, userId)

    fun getRecordGroupByLocalId(localId: Long): RecordGroup? = recordGroupDao.getByLocalId(localId, userId)

    fun getRecordGroupByServerId(serverId: Long): RecordGroup? = recordGroupDao.getRecordGroupByServerId(serverId, userId)

    override fun updateInDb(value: RecordGroup) {
        recordGroupDao.updateRecordGroups(userId, false, value)
    }

    /**
     * Deletes by server id; a DTO without one deletes nothing.
     */
    override fun deleteFromDb(dto: RecordGroup?) {
        dto?.recordGroupId?.also { recordGroupDao.deleteByServerId(userId, it) }
    }

    /**
     * A null array deletes nothing; otherwise all ids go to the DAO in one call.
     */
    override fun deleteFromDb(ids: Array<Long>?) {
        ids?.also { recordGroupDao.deleteByServerId(getUserId(), *it) }
    }

    fun deleteByLocalId(localId: Long) {
        recordGroupDao.deleteByLocalId(localId, userId)
    }

    /**
     * Carries local fields from the stored DTO onto the group built from the server reply. localId
     * and userId are copied only when the DTO has a local id, while localLinkedRecordGroupId is
     * always overwritten and becomes null when dto is null. Returns null when entityFromRequest is
     * null.
     */
    override fun addLocalData(dto: RecordGroup?, entityFromRequest: RecordGroup?) = entityFromRequest?.apply {
        if (dto?.localId != null) {
            localId = dto.localId
            userId = dto.userId
        }
        localLinkedRecordGroupId = dto?.localLinkedRecordGroupId
    }

    fun getUserId() = userId

    /**
     * Saves the groups with the flag true, then copies their data into the certificates that
     * reference them.
     */
    fun updateNewRecordGroup(vararg recordsGroups: RecordGroup) {
        recordGroupDao.updateRecordGroups(userId, true, *recordsGroups)
        updateCertificatesWithRecordGroups(*recordsGroups)
    }

    /**
     * Copies group data into elements of certificates not yet issued. An element matches when its
     * localRecordGroupId equals the group's localId and the certificate has a formId; the form
     * element with the same id supplies rules.fieldName, and the group's data value under that key
     * becomes the element's data. Example: fieldName weight and group data holding weight 80 set
     * the element's data to 80. The annotation silences the lint hint about a Long-keyed HashMap.
     */
    @SuppressLint("UseSparseArrays")
    private fun updateCertificatesWithRecordGroups(vararg recordsGroups: RecordGroup) {
        val certificatesDto = certificateDao.loadInstalledCertificatesDtosWithoutIssuedAt(userId)
        if (!certificatesDto.isNullOrEmpty()) {
            var mapWithChanges: HashMap<Long?, CertificateDto>? = null
            recordsGroups.forEach { recordGroup ->
                certificatesDto.forEach cycle@{ certificate ->
                    if (certificate.issuedAt != null) return@cycle
                    certificate.certificateData?.takeIf { it.isNotEmpty() }?.forEach { section ->
                        section.elements?.takeIf { it.isNotEmpty() }?.forEach { element ->
                            when {
                                element?.localRecordGroupId != null &&
                                        recordGroup.localId != null && recordGroup.localId == element.localRecordGroupId &&
                                        certificate.formId != null -> {

                                    // Form elements are loaded for the certificate's next version,
                                    // once for each matching certificate element.
                                    formRepositoryImpl.getNonAutoloadNonIgnoreElementsByFormId(certificate.formId!!, certificate.getNextVersion())?.takeIf { it.isNotEmpty() }?.let { elementsFromDb ->
                                        for (elementFromDb in elementsFromDb) {
                                            val rules = elementFromDb.rules
                                            if (elementFromDb.id == element.formSectionElementId && rules != null) {
                                                val fieldName = rules.fieldName
                                                val data = recordGroup.data
                                                if (!fieldName.isNullOrEmpty() && data != null && data.containsKey(fieldName)) {
                                                    element.data = data[fieldName]
                                                    (mapWithChanges ?: HashMap<Long?, CertificateDto>().also { map -> mapWithChanges = map })[certificate.localId] = certificate
                                                    // break ends only the search among form elements for
                                                    // this certificate element; the outer loops carry
                                                    // on.
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            mapWithChanges?.takeIf { it.isNotEmpty() }?.also { certificates ->
                certificateDao.updateCertificates(
                    userId,
                    CertificateDao.UpdateTime.NEW_LOCAL_TIME,
                    *certificates.values.toTypedArray()
                )
            }
        }
    }

    /**
     * findAndAddLocalIds runs first, so the insert receives the values after it has worked on
     * them; both calls use one userId, and a null array does nothing.
     */
    override fun insertValue(values: Array<RecordGroup>?) {
        values?.apply {
            val userId = getUserId()
            recordGroupDao.findAndAddLocalIds(userId, *values)
            recordGroupDao.safetyInsertRecordGroup(userId, *values)
        }
    }

    /**
     * Returns a one-item list with the stored row when the local copy is newer than the server's
     * updatedAt; otherwise, or with no server id, null.
     */
    override fun getListForUpdate(dto: RecordGroup?, serverUpdatedAt: Long) =
        dto?.recordGroupId?.takeIf { recordGroupDao.isLocalTimeMore(it, serverUpdatedAt, userId) }
            ?.let { arrayListOf(recordGroupDao.getRecordGroupByServerId(it, userId)) }

    /**
     * Returns the server id to delete only when the local copy is not newer than the server's
     * deletion time and a stored row exists; otherwise null.
     */
    override fun getDeletedFromServer(dto: RecordGroup?, serverDeletedAt: Long) =
        dto?.recordGroupId
            ?.takeIf { !recordGroupDao.isLocalTimeMore(it, serverDeletedAt, userId) && recordGroupDao.getRecordGroupByServerId(it, userId) != null }

    override fun getIdForDelete(dto: RecordGroup?) = dto?.recordGroupId

    override fun setLocalUpdateAt(value: RecordGroup, now: Long) {
        value.localUpdateAt = now
    }

    /**
     * The group is inserted as is; localId is not used.
     */
    override fun getDataForInsert(value: RecordGroup, localId: Long?) = value

    /**
     * fromCallable defers the work until subscription and emits the same instance it was given,
     * after swapping synced custom lookups and, when the group's local link points to a stored row
     * with a server id, copying that id into linkedRecordGroupId.
     */
    private fun preCreateUpdateObservable(value: RecordGroup): Observable<RecordGroup> =
        Observable.fromCallable {
            updateLookupsIds(value)
            value.apply {
                localLinkedRecordGroupId?.also {
                    recordGroupDao.getByLocalId(it, this@RecordGroupsRepository.getUserId())?.recordGroupId?.let {
                        linkedRecordGroupId = it
                    }
                }
            }
        }

    private fun updateLookupsIds(group: RecordGroup?) {
        if (group != null) {
            // custom lookups created locally get replaced by their synced versions
            val lookups = arrayListOf<RecordCustomLookup>()
            // Only lookups created locally and not yet on the server are looked at; the rest are kept.
            group.recordLookupsCustom?.forEach { item ->
                if (item.id == null && item.localId != null) {
                    // The DAO result is read without a null check, so a stored lookup must exist
                    // for every such local id.
                    val lookup = recordLookupsDao.getCustomLookupByLocalId(item.localId!!, userId)
                    if (lookup.serverId != null && group.recordLookupsCustom != null) {
                        // Once the stored lookup has a server id, its converted form takes the
                        // item's place.
                        lookups.add(RecordLookupConverter.convertCustom(lookup, OptionalValue(null)))
                    } else lookups.add(item)
                } else lookups.add(item)
            }
            // The list is replaced by the same lookups, each synced one in its new form.
            if (group.recordLookupsCustom != null && lookups.isNotEmpty()) {
                // The list is changed in place rather than replaced, so any other holder of the
                // same list sees the new items.
                group.recordLookupsCustom!!.clear()
                group.recordLookupsCustom!!.addAll(lookups)
            }
        }
    }

    /**
     * Normalises the createdAt and updatedAt texts of system lookups, custom lookups and the group
     * itself. Texts that parse as a Long are left alone; any other text is parsed as a date into
     * epoch millis and rewritten with TimeUtils.format. Example: 123456 stays as it is, while a
     * date text is rewritten. Null fields are skipped.
     */
    override fun changeDateFormatOfUpdatedAt(dto: RecordGroup?) {
        dto?.apply {
            recordLookupsSystem?.forEach {
                it.createdAt?.let { createdAt ->
                    try {
                        // toLong serves only as a test: its result is discarded, and a
                        // NumberFormatException sends the text to the date parser.
                        createdAt.toLong()
                    } catch (ex: NumberFormatException) {
                        it.createdAt = TimeUtils.format(DateParser.parseToEpochMillis(createdAt)).toString()
                    }
                }

                it.updatedAt?.let { updatedAt ->
                    try {
                        updatedAt.toLong()
                    } catch (ex: NumberFormatException) {
                        it.updatedAt = TimeUtils.format(DateParser.parseToEpochMillis(updatedAt)).toString()
                    }
                }
            }

            recordLookupsCustom?.forEach {
                it.createdAt?.let { createdAt ->
                    try {
                        createdAt.toLong()
                    } catch (ex: NumberFormatException) {
                        it.createdAt = TimeUtils.format(DateParser.parseToEpochMillis(createdAt)).toString()
                    }
                }

                it.updatedAt?.let { updatedAt ->
                    try {
                        updatedAt.toLong()
                    } catch (ex: NumberFormatException) {
                        it.updatedAt = TimeUtils.format(DateParser.parseToEpochMillis(updatedAt)).toString()
                    }
                }
            }

            updatedAt?.let { updatedAt ->
                try {
                    updatedAt.toLong()
                } catch (ex: NumberFormatException) {
                    // The group's own fields are set through dto, the same object as the receiver
                    // of apply.
                    dto.updatedAt = TimeUtils.format(DateParser.parseToEpochMillis(updatedAt)).toString()
                }
            }

            createdAt?.let { createdAt ->
                try {
                    createdAt.toLong()
                } catch (ex: NumberFormatException) {
                    dto.createdAt = TimeUtils.format(DateParser.parseToEpochMillis(createdAt)).toString()
                }
            }
        }
    }
}
