/*
 * Keeps certificates in the local database in step with a GraphQL server through Apollo, exposing
 * RxJava streams for paging, create, update, delete and single-item fetches. The base sync class
 * is given hooks for fetching pages, comparing timestamps, mapping server ids to local ids and
 * writing rows; the other methods serve callers outside the sync. Every DAO query and every stored
 * sync timestamp is scoped by the user id captured at construction. Images travel alongside the
 * data: before a create or update, local image files are uploaded and the returned hash replaces
 * the element's data. After a fetch, image data is downloaded to files and recorded in the image
 * table against the element's local id.
 */
package com.obretro.repositories.sync.v2.list_entities.certificate

import android.content.res.Resources
import android.text.TextUtils
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.rxMutate
import com.apollographql.apollo.rx2.rxQuery
import com.obretro.data.db.dao.CertificateDao
import com.obretro.data.db.dao.ImageDao
import com.obretro.data.db.dao.ValidationWarningDao
import com.obretro.data.db.tables.ImageTable
import com.obretro.data.db.tables.ValidationWarning
import com.obretro.data.db.tables.certificate.tables.CertificateElementEntity
import com.obretro.data.db.tables.certificate.tables.CertificateEntity
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.data.preferences.UserDataPreferences
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateElementDto
import com.obretro.data.remote.entities.TransformedData
import com.obretro.data.remote.entities.sync_warnings.SyncWarning
import com.obretro.data.toCertificateDto
import com.obretro.data.toSectionInput
import com.obretro.generated.graphql.CreateCertificateMutation
import com.obretro.generated.graphql.DeleteCertificateMutation
import com.obretro.generated.graphql.GetCertificateQuery
import com.obretro.generated.graphql.GetCertificatesQuery
import com.obretro.generated.graphql.UpdateCertificateMutation
import com.obretro.repositories.sync.v2.ICertificateSync
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.obretro.repositories.sync.v2.list_entities.crud.BaseSyncRepositoryCRUD
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import fragment.AlertFragment
import fragment.Failure
import fragment.Success
import io.reactivex.Completable
import io.reactivex.Flowable
import unnamed.Observable
import io.reactivex.Single
import unnamed.CertificateService
import unnamed.CollectionUtils
import unnamed.DateParser
import unnamed.OptionalValue
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import unnamed.getImageName
import unnamed.toLocaleUpdatedAt
import unnamed.toTransformedObservable
import unnamed.toTransformedSingle
import java.io.File

/**
 * Acts as the sync repository for CertificateDto pages fetched with GetCertificatesQuery and
 * deletions sent with DeleteCertificateMutation, keyed by Long server ids. It also serves the
 * certificate-facing interfaces that read and write single certificates.
 */
open class CertRepositoryImpl(
    private val certificateDao: CertificateDao,
    private val recordGroupsModel: RecordGroupsRepository,
    private val syncInfoPreferences: SyncInfoPreferences,
    private val formModelImpl: FormRepositoryImpl,
    private val imageDao: ImageDao,
    private val validationWarningDao: ValidationWarningDao,
    private val schedulerProvider: SchedulerProvider,
    loginPreferences: UserDataPreferences,
    private val apolloClient: ApolloClient
) : BaseSyncRepositoryCRUD<CertificateDto, GetCertificatesQuery.Data, Long, DeleteCertificateMutation.Data>(apolloClient),
    ICertificateSync, CertificateRepository, CertificateService {

    /**
     * Read once from the login preferences and held as a val, so a later change of logged-in user
     * is not seen by this instance. Every query, insert and timestamp key below uses this value.
     */
    private val userId: Long = loginPreferences.userId

    /**
     * Returns a single true when the certificate with local id l has an empty list of image
     * elements. Otherwise it emits true once for each element whose image was downloaded. Elements
     * with no data, or whose image is already stored, emit nothing, so the stream may complete
     * without any item.
     */
    override fun downloadImagesForCertificate(l: Long): Observable<Boolean> {
        val imagesElements = certificateDao.getImagesElementsByLocalCertificateId(l)
        if (imagesElements?.isEmpty() == true) {
            return Observable.just(true)
        }
        // flatMap merges the per-element downloads, so emissions arrive in completion order, not
        // element order.
        return Observable.fromIterable(imagesElements).flatMap { certificateElement ->
            val data = certificateElement.data
            // Element data is the key of the remote image; without it there is nothing to fetch.
            if (!data.isNullOrEmpty()) {
                val imageName = getImageName(l, certificateElement.formSectionElementId)
                // An element with a null local id never finds a stored image, so it is downloaded,
                // but no image row can be written for it.
                val image = certificateElement.localId?.let { imageDao.getByIdFilePathNotNull(it, data) }
                if (image == null) {
                    return@flatMap downloadImage(imageName, data)
                        .map { fileOptional ->
                            val file = fileOptional.get()
                            // A download that produced no file stores nothing, but the chain still
                            // maps to true for that element.
                            if (file != null) {
                                certificateElement.localId?.let { ImageTable(it, data, file.absolutePath) }
                                    ?.let { imageDao.insert(it) }
                            }
                            certificateElement
                        }
                        .map { true }
                }
            }
            // Skipped elements contribute no item rather than false, so callers that count
            // emissions see only downloads.
            Observable.empty<Boolean>()
        }
    }

    /**
     * Either way the result is whatever getWarnings returns. For a missing certificate, or one
     * without a local id, no request is made at all. Otherwise the mutation has to complete first,
     * through toList, and addWarning records its alerts before getWarnings is read.
     */
    override fun syncOne(localId: Long): Single<List<SyncWarning>> {
        val certificate = certificateDao.getLocaleCertificateWithoutEmptyElementsDto(localId, userId)
        return if (certificate == null) {
            Single.just(getWarnings())
        } else if (certificate.localId == null) {
            Single.just(getWarnings())
        } else {
            // Resolves local record-group and custom-lookup ids to server ids and writes them
            // through the DAO. The mutation must not be built before this has run.
            setLocalValueIds(listOf(certificate.localId!!))
            // Reloaded because setLocalValueIds updates the database rather than the certificate
            // object loaded above. The !! assumes the row still exists between the two reads.
            val updatedCert = certificateDao.getLocaleCertificateWithoutEmptyElementsDto(localId, userId)!!
            // A certificate that has never received a server id is created; one that has is
            // updated.
            if (updatedCert.serverId == null) {
                createValue(updatedCert).toList().map { getWarnings() }
            } else {
                updateValue(updatedCert).toList().map { getWarnings() }
            }
        }
    }

    /**
     * Null or empty input does nothing. Sections and elements of the given certificates that carry
     * a local record-group id get the matching group's server recordGroupId. Elements also copy
     * each custom lookup's server id into the lookup. Every section and element that passed the
     * filter is written back, changed or not, as long as at least one did.
     */
    private fun setLocalValueIds(localCertificateIds: List<Long>?) {
        if (
            !localCertificateIds.isNullOrEmpty()
        ) {
            // Both DAO reads take the full id array, so one pass covers all requested
            // certificates.
            val ids = localCertificateIds.toLongArray()
            val sections = certificateDao.getLocalSectionsByCertificatesLocalIds(ids, userId)
            val elements = certificateDao.getLocalElementsByCertificatesLocalIds(ids, userId)
            sections
                ?.filter {
                    it.localRecordGroupId != null
                }
                ?.map {
                    //fill record group id
                    val recordGroup = recordGroupsModel.getRecordGroupByLocalId(it.localRecordGroupId!!)
                    if (recordGroup != null) {
                        if (it.recordGroupId != recordGroup.recordGroupId) {
                            it.recordGroupId = recordGroup.recordGroupId
                        }
                    }
                    it
                }?.let {
                    //update by sections
                    if (it.isNotEmpty()) {
                        // Writes all filtered sections in one DAO update call.
                        certificateDao.update(*it.toTypedArray())
                    }
                }
            // Elements get the same record-group resolution as sections, plus lookup resolution.
            elements
                ?.filter {
                    it.localRecordGroupId != null
                }
                ?.map {
                    //fill record group id
                    val recordGroup = recordGroupsModel.getRecordGroupByLocalId(it.localRecordGroupId!!)
                    if (recordGroup != null) {
                        if (it.recordGroupId != recordGroup.recordGroupId) {
                            it.recordGroupId = recordGroup.recordGroupId
                        }
                    }
                    //fill records id for lookups
                    it.lookupsCustom
                        ?.filter {
                            it.localId != null
                        }?.map {
                            // Lookups are changed in place on the element's own list; the
                            // discarded map result does not matter, because the element holding
                            // them is what gets written.
                            val lookup = recordGroupsModel.getCustomLookupByLocalId(it.localId!!)
                            if (lookup != null) {
                                if (it.id != lookup.serverId) {
                                    it.id = lookup.serverId
                                }
                            }
                            it
                        }
                    it
                }?.let {
                    //update by elements
                    if (it.isNotEmpty()) {
                        // One DAO update for all filtered elements, lookups included.
                        certificateDao.update(*it.toTypedArray())
                    }
                }
        }
    }

    /**
     * Sync timestamps are stored per user and per CertificateDto type, so other entity types keep
     * separate clocks.
     */
    override fun getLastSyncTime(): Long {
        return syncInfoPreferences.getLastSyncTime(userId, CertificateDto::class.java)
    }

    override fun saveLastSyncTime(time: Long) {
        syncInfoPreferences.setLastSyncTime(userId, time, CertificateDto::class.java)
    }

    override fun getLastDeletedSyncTime(): Long {
        return syncInfoPreferences.getLastDeletedSyncTime(userId, CertificateDto::class.java)
    }

    override fun saveLastDeletedSyncTime(time: Long) {
        syncInfoPreferences.setLastDeletedSyncTime(userId, time, CertificateDto::class.java)
    }

    /**
     * A time-windowed fetch; isLoadMore is false, so a successful response also yields the last
     * page number.
     */
    override fun getEntities(
        timestampParams: Pair<Int, Int>,
        isDeleted: Boolean,
        page: Int
    ): Observable<Pair<Int, OptionalValue<List<CertificateDto>>>> {
        return loadEntities(timestampParams, isDeleted, page, false)
    }

    /**
     * Sends no from/to window. Because forcedWithoutMore is true, the returned page count is
     * always 0, so callers get a single page.
     */
    override fun getEntities(
        isDeleted: Boolean,
        page: Int
    ): Observable<Pair<Int, OptionalValue<List<CertificateDto>>>> {
        val q = GetCertificatesQuery(
            skip = page,
            take = requestInterval,
            archive = Input.optional(isDeleted)
        )

        return apolloClient.rxQuery(q).toTransformedObservable()
            .map {
                checkMore(it.data, true, isLoadMore = false)
            }
    }

    /**
     * The page value is passed straight through as skip, with requestInterval as take. With
     * isLoadMore set, the last page is not recomputed and the pair carries 0.
     */
    protected fun loadEntities(
        timestampParams: Pair<Int, Int>,
        isDeleted: Boolean,
        page: Int,
        isLoadMore: Boolean
    ): Observable<Pair<Int, OptionalValue<List<CertificateDto>>>> {
        val q = GetCertificatesQuery(
            skip = page,
            take = requestInterval,
            from = Input.optional(timestampParams.first),
            to = Input.optional(timestampParams.second),
            archive = Input.optional(isDeleted)
        )

        return apolloClient.rxQuery(q).toTransformedObservable()
            .map {
                checkMore(it.data, false, isLoadMore)
            }
    }

    /**
     * Builds the (nextPage, items) pair from a query response. nextPage comes from
     * calculateLastPage(amount) only when both flags are false; otherwise it stays 0. For example,
     * loadEntities with isLoadMore true and a successful response returns (0, mapped DTOs).
     */
    private fun checkMore(
        data: GetCertificatesQuery.Data?,
        forcedWithoutMore: Boolean,
        isLoadMore: Boolean
    ): Pair<Int, OptionalValue<List<CertificateDto>>> {
        var nextPage: Int = 0
        val result = data?.result
        val apolloResponseSuccess = result?.asGetCertificatesSuccess
        return if (data != null && result != null && apolloResponseSuccess != null) {
            // The page count is computed only for a first, windowed request; follow-up and
            // unwindowed requests leave it at 0.
            if (!isLoadMore && !forcedWithoutMore) {
                nextPage = calculateLastPage(apolloResponseSuccess.amount)
            }
            Pair(nextPage, OptionalValue(apolloResponseSuccess.data.map { it.fragments.certificatesFragment.toCertificateDto(userId) }))
        } else {
            // A null response, or a failure result, becomes (0, empty list) rather than an error,
            // so the caller simply sees no items.
            Pair(nextPage, OptionalValue(ArrayList<CertificateDto>(0)))
        }
    }

    /**
     * Merges the rows the DAO returns as updated for the given server ids with the incoming local
     * entities, then copies stored server ids onto local entities by local id. An empty DAO result
     * is turned into null. The result is null only when both sources are empty.
     */
    override fun getUpdatedEntities(localEntities: List<CertificateDto>?): List<CertificateDto>? {
        val idx = localEntities?.filter { it?.serverId != null }?.map { it?.serverId!! }?.toTypedArray() ?: arrayOf()
        var updatedEntities: MutableList<CertificateDto>? = certificateDao.getUpdatedCertificates(userId, *idx).toMutableList()
        if (updatedEntities?.isEmpty() == true) {
            updatedEntities = null
        }

        // Local entities are appended after the DAO rows, without checking whether the same
        // certificate already appears among them.
        if (!localEntities.isNullOrEmpty()) {
            if (updatedEntities == null) {
                updatedEntities = localEntities.toMutableList()
            } else {
                updatedEntities.addAll(localEntities)
            }
        }

        // Runs after the merge, but the list holds the same object references, so the returned
        // list still sees the copied server ids.
        if (!CollectionUtils.isEmpty(localEntities)) {
            localEntities!!.forEach {
                if (it?.localId != null) {
                    val oldEntity = certificateDao.getCertificateDtoByLocalId(it.localId!!, userId)
                    if (oldEntity?.serverId != null) {
                        it.serverId = oldEntity.serverId
                    }
                }
            }
        }
        return updatedEntities
    }

    /**
     * Keeps only live server certificates that have both a server id and updatedAt. It then drops
     * any for which getByIdAndLocalTime finds a stored row at the parsed server time, so rows
     * already held at that time are not inserted again.
     */
    override fun getEntitiesForInsert(dtos: List<CertificateDto?>): List<CertificateDto> {
        return dtos.filter { it?.serverId != null && it.updatedAt != null && it.deletedAt == null }
            .mapNotNull { dto ->
                val serverTime = DateParser.parseToEpochMillis(dto?.updatedAt)
                val serverId = dto?.serverId
                // The server time is parsed from updatedAt before the lookup, so a stored row is
                // matched on millisecond value, not on string form.
                if (serverId != null && certificateDao.getByIdAndLocalTime(serverId, serverTime, userId) != null) {
                    null
                } else {
                    dto
                }
            }.toMutableList()
    }

    /**
     * Returns the stored copy when one exists for the server id. Otherwise it returns the argument
     * itself, so a non-null input never yields null.
     */
    override fun loadFromDbByServerId(entity: CertificateDto?): CertificateDto? {
        return entity?.let {
            val serverId = it.serverId
            return@let if (serverId != null) {
                certificateDao.getCertificateDtoByServerId(serverId, userId) ?: entity
            } else entity
        }
    }

    /**
     * The public override only swaps the argument order onto the private overload below.
     */
    override fun copyLocalIds(from: CertificateEntity, to: CertificateDto) {
        copyLocalIds(to, from)
    }

    /**
     * Moves local-only state from the stored entity onto a fresh server DTO: local id, installed
     * flag, tick box states, PDF path and the current user. It then resolves section and element
     * local ids by their server ids.
     */
    private fun copyLocalIds(entity: CertificateDto, localEntity: CertificateEntity) {
        entity.localId = localEntity.localId
        entity.isInstalled = localEntity.isInstalled
        entity.userId = userId
        entity.tickBoxStates = localEntity.tickBoxStates
        entity.certificatePdfPath = localEntity.certificatePdfPath

        // The section lookup uses only the section's server id, and an element's local id comes
        // from its own server id. A null server id leaves the matching local id null.
        entity.certificateData?.forEach { section ->
            val localSectionId = if (section.id != null) certificateDao.getLocalSectionIdByServerId(section.id!!) else null
            section.localId = localSectionId
            section.localCertificateId = entity.localId
            section.elements?.forEach {
                it.localCertificateSectionId = localSectionId
                it.localId = if (it.id != null) certificateDao.getElementByServerId(it.id!!)?.localId else null
            }
        }
    }

    override fun getType(): Class<*> {
        return CertificateDto::class.java
    }

    /**
     * Null dto or server id gives null. Otherwise it returns the server id only when a local row
     * exists and isLocalTimeMore reports false against lastDeletedSyncTime. In every other case it
     * returns null, and the local row is kept.
     */
    override fun getDeletedFromServer(dto: CertificateDto?, lastDeletedSyncTime: Long): Long? {
        return dto?.serverId?.let { serverId ->
            if (!certificateDao.isLocalTimeMore(serverId, lastDeletedSyncTime, userId) && certificateDao.getCertificateByServerId(serverId, userId) != null) {
                dto.serverId
            } else {
                null
            }
        }
    }

    /**
     * Uses the opposite test from getDeletedFromServer. When isLocalTimeMore is true for
     * lastSyncTime, it returns a one-item list holding the stored DTO; otherwise it returns null.
     */
    override fun getListForUpdate(dto: CertificateDto?, lastSyncTime: Long): List<CertificateDto>? {
        return dto?.serverId?.let { serverId ->
            if (certificateDao.isLocalTimeMore(serverId, lastSyncTime, userId)) {
                certificateDao.getCertificateDtoByServerId(serverId, userId)?.let { mutableListOf(it) }
            } else {
                null
            }
        }
    }

    override fun getDeletedAt(dto: CertificateDto?): String? {
        return dto?.deletedAt
    }

    override fun getUpdatedAt(dto: CertificateDto?): String? {
        return dto?.updatedAt
    }

    /**
     * formId and certificateName must be non-null, or the !! throws. formId is narrowed with
     * toInt, so values beyond Int range wrap.
     */
    override fun createValueRequest(value: CertificateDto): Observable<CertificateDto> {
        // uploadLocalImagesToServer writes each uploaded hash into the element objects of value
        // itself. The mutation built here from value therefore sends hashes in place of the prior
        // element data.
        return uploadLocalImagesToServer(value).flatMap {
            apolloClient.rxMutate(
                CreateCertificateMutation(
                    value.formId!!.toInt(),
                    value.formVersion,
                    value.certificateName!!,
                    Input.optional(value.issuedAt),
                    Input.optional(value.certificateData?.mapNotNull { it.toSectionInput() })
                )
            ).toTransformedSingle().map {
                // Replaces any stored validation warnings for this local certificate with the
                // response's success and failure alerts. This runs before the DTO is read, so it
                // happens even when the response holds no certificate.
                addWarning(it.success?.alerts, it.failure?.alerts, value.localId)
                it.data?.result?.asUpdateCertificateSuccess?.data?.fragments?.certificateFragment?.toCertificateDto(
                    userId
                )
            }.map {
                // When the response carries no certificate, it!! throws and the stream ends in an
                // error instead of emitting.
                it!!.isInstalled = true
                it
            }.toObservable()
        }
    }

    fun findCertificateElementByServerId(certificateId: Long, serverId: Long): CertificateElementDto? {
        return certificateDao.getElementByServerId(certificateId, serverId)
    }

    /**
     * Shares the create path's preconditions and warning handling, and adds the server id,
     * narrowed with toInt.
     */
    override fun updateValueRequest(value: CertificateDto): Observable<CertificateDto> {
        return uploadLocalImagesToServer(value)
            .flatMap {
                // A value without a server id completes empty after its images are uploaded, so no
                // update is sent for it.
                value.serverId?.let { serverId ->
                    apolloClient.rxMutate(
                        UpdateCertificateMutation(
                            serverId.toInt(),
                            value.formId!!.toInt(),
                            value.formVersion,
                            value.certificateName!!,
                            Input.optional(value.issuedAt),
                            Input.optional(value.certificateData?.mapNotNull { it.toSectionInput() })
                        )
                    ).toTransformedSingle().map {
                        addWarning(it.success?.alerts, it.failure?.alerts, value.localId)
                        it.data?.result?.asUpdateCertificateSuccess?.data?.fragments?.certificateFragment?.toCertificateDto(
                            userId
                        )
                    }.map {
                        it!!.isInstalled = true
                        it
                    }.toObservable()
                } ?: Observable.empty()
            }
    }

    /**
     * Null does nothing. When localeUpdatedAt is set, updatedAt becomes TimeUtils.format of it.
     * Otherwise, a non-numeric updatedAt is replaced by its epoch-millis string. A non-numeric
     * createdAt is replaced by TimeUtils.format of its parsed millis.
     */
    override fun changeDateFormatOfUpdatedAt(certificateDto: CertificateDto?) {
        certificateDto?.let {
            if (certificateDto.localeUpdatedAt != null) {
                it.updatedAt = (TimeUtils.format(certificateDto.localeUpdatedAt!!.toLong())).toString()
            } else if (certificateDto.updatedAt != null) {
                // The toLong call only tests the format. A numeric value such as "12345" passes
                // and is left as it is; anything else is parsed as a date.
                val data = it.updatedAt
                try {
                    data!!.toLong()
                } catch (e: NumberFormatException) {
                    certificateDto.updatedAt = (DateParser.parseToEpochMillis(data)).toString()
                }
            }

            if (certificateDto.createdAt != null) {
                val data = it.createdAt
                try {
                    data!!.toLong()
                } catch (e: NumberFormatException) {
                    val time = DateParser.parseToEpochMillis(data)
                    certificateDto.createdAt = (TimeUtils.format(time)).toString()
                }
            }
        }
    }

    fun getOldestCertificate(): CertificateDto? {
        return certificateDao.getOldestCertificateDto(userId)
    }

    private fun createImageFileName(element: CertificateElementEntity, certificateId: Long, pageNumber: Int): String {
        val formElement = formModelImpl.getFormElement(element.formSectionElementId, pageNumber)
        return "${formElement?.formSectionElementId}${formElement?.formSectionId}${certificateId}"
    }

    /**
     * Collects the elements of every section that has an elements list and keeps those whose form
     * element is an image field. Note that dto.getNextVersion() is passed as the page number for
     * the form lookup.
     */
    private fun getImagesElements(certificate: CertificateDto?): List<CertificateElementDto>? {
        return certificate?.let { dto ->
            dto.certificateData?.filter { it.elements != null }?.flatMap { it.elements!! }?.filter { isImageField(it.formSectionElementId, dto.getNextVersion()) }
        }
    }

    /**
     * A null id, or a form element the form repository cannot find, counts as not an image.
     * Otherwise only rule field types 5 and 10 match.
     */
    private fun isImageField(certificateSectionElementId: Long?, pageNumber: Int): Boolean {
        return certificateSectionElementId?.let {
            return@let formModelImpl.getFormElement(certificateSectionElementId, pageNumber)?.let {
                it.rules?.fieldType == 5 || it.rules?.fieldType == 10
            }
        } ?: false
    }

    /**
     * The DAO result is forced with !!, so a null insert result throws here.
     */
    override fun insert(value: CertificateDto): CertificateDto {
        return certificateDao.insert(userId, value)!!
    }

    /**
     * Unlike insert, a null DAO result falls back to the passed value. The work runs on the IO
     * scheduler.
     */
    fun insertCertificate(value: CertificateDto): Single<CertificateDto> {
        return Single.fromCallable {
            certificateDao.insert(userId, value) ?: value
        }.subscribeOn(schedulerProvider.io())
    }

    override fun updateInDb(value: CertificateDto) {
        certificateDao.updateCert(value)
    }

    /**
     * Null entries are dropped before the server-id delete. A null array deletes nothing.
     */
    override fun deleteFromDb(values: Array<Long>?) {
        values?.filterNotNull()?.toTypedArray()?.let {
            certificateDao.deleteByServerIds(userId, *it)
        }
    }

    /**
     * Prepares server DTOs for a bulk insert. When a row already exists for a server id, its local
     * ids are restored onto the DTO, so the insert carries the existing local ids. Each DTO is
     * then stamped with the user, marked accepted and given local record-group ids. Null entries
     * are dropped.
     */
    override fun insertValue(values: Array<CertificateDto>?) {
        values?.map {
            if (it?.serverId != null) {
                // Looks up by server id for the current user only.
                val oldDto = getCertificateDtoByServerId(it.serverId!!)
                if (oldDto != null) {
                    restoreLocalIds(oldDto, it)
                }
                it
            } else {
                it
            }
        }?.map {
            it?.let {
                it.userId = userId
                it.isAccept = true
                // Maps server record-group ids to local ones in place on the same object.
                val dto = replaceServerRecordsIdsToLocalRecordsIds(it)
                // Overwrites the localeUpdatedAt that restoreLocalIds set, using parsed updatedAt;
                // a null updatedAt gives null.
                dto.localeUpdatedAt = dto.updatedAt?.let { date -> DateParser.parseToEpochMillis(date) }
                dto
            }
        }?.filterNotNull()?.toTypedArray()?.let {
            certificateDao.insertCertificates(*it)
        }
    }

    override fun deleteFromDb(value: CertificateDto?) {
        value?.serverId?.let {
            certificateDao.deleteByServerId(it, userId)
        }
    }

    /**
     * Requires a non-null DTO with a server id; either null throws.
     */
    override fun getIdForDelete(dto: CertificateDto?): Long {
        return dto!!.serverId!!
    }

    /**
     * The Long id is narrowed with toInt for the mutation, so ids beyond Int range wrap.
     */
    override fun deleteRequest(id: Long): Observable<TransformedData<DeleteCertificateMutation.Data>> {
        return apolloClient.rxMutate(DeleteCertificateMutation(id.toInt()))
            .toTransformedSingle()
            .toObservable()
    }

    /**
     * Empty optionals are filtered out, so nothing is emitted while the row is missing; each later
     * emission of the DAO stream carries the stored DTO.
     */
    fun getCertificateDtoByLocalIDFlwb(localId: Long): Flowable<CertificateDto> {
        return certificateDao.getCertificateDtoByLocalIDFlwb(localId, userId)
            .filter { !it.isEmpty() }
            .map { it.get()!! }
    }

    override fun addLocalData(dbEntity: CertificateDto?, newEntity: CertificateDto?): CertificateDto? {
        restoreLocalIds(dbEntity, newEntity)
        return newEntity
    }

    /**
     * Gives a freshly fetched DTO the local identity of its stored copy. Sections are matched by
     * certificate local id and formSectionId, and elements by certificate local id and
     * formSectionElementId. Server ids are not used for either. With a null dbEntity, the local
     * and user ids become null.
     */
    private fun restoreLocalIds(dbEntity: CertificateDto?, newEntity: CertificateDto?) {
        newEntity?.let {
            newEntity.isInstalled = true
            newEntity.localId = dbEntity?.localId
            newEntity.userId = dbEntity?.userId
            newEntity.localeUpdatedAt = newEntity.toLocaleUpdatedAt()
            newEntity.certificateData?.let {
                it.forEach { section ->
                    section.localCertificateId = dbEntity?.localId
                    // A DTO without a local id gets null section local ids, and its elements then
                    // get null section ids too.
                    section.localId = newEntity.localId?.let {
                        certificateDao.getLocalSectionIdByCertificateLocalId(it, section.formSectionId)
                    }
                    section.elements?.forEach { element ->
                        element.localCertificateSectionId = section.localId
                        // Elements that have no server id, or belong to a certificate without a
                        // local id, are given no local id.
                        element.localId = if (element.id != null && newEntity.localId != null) {
                            certificateDao.getLocalElementIdByCertificateLocalId(newEntity.localId!!, element.formSectionElementId)
                        } else {
                            null
                        }
                        // Invoice items are pointed at their element's resolved local id, which is
                        // null when none was found.
                        element.invoiceItems?.forEach {
                            it.certificateElementLocalId = element.localId
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies server-assigned ids and timestamps from newEntity onto the stored dbEntity. Sections
     * and elements are paired by equal local id in nested loops. A null newEntity clears the
     * server id and timestamps. Two null local ids count as equal, so such a section takes values
     * from every new section with a null local id, and the last one wins.
     */
    fun restoreServerIds(dbEntity: CertificateDto?, newEntity: CertificateDto?) {
        dbEntity?.let {
            it.isInstalled = true
            it.serverId = newEntity?.serverId
            it.createdAt = newEntity?.createdAt
            it.updatedAt = newEntity?.updatedAt
            it.deletedAt = newEntity?.deletedAt
            it.certificateData?.let {
                it.forEach {
                    // Every stored section is compared with every new section, so the work grows
                    // with the product of the two section counts, and likewise for elements.
                    newEntity?.certificateData?.forEach { newSection ->
                        if (it.localId == newSection.localId) {
                            it.id = newSection.id
                            it.certificateId = newSection.certificateId
                            it.recordGroupId = newSection.recordGroupId
                            it.formSectionId = newSection.formSectionId

                            it.elements?.forEach {
                                newSection.elements?.forEach { newElement ->
                                    if (it.localId == newElement.localId) {
                                        it.formSectionElementId = newElement.formSectionElementId
                                        it.recordGroupId = newElement.recordGroupId
                                        it.formSectionId = newElement.formSectionId
                                        it.certificateSectionId = newElement.certificateSectionId
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The DAO result is wrapped in OptionalValue because RxJava 2 fromCallable cannot emit null. A
     * missing row becomes an error Single instead. The work runs on IO.
     */
    override fun getCertificateById(id: Long): Single<CertificateDto> {
        return Single.fromCallable {
            OptionalValue(certificateDao.getCertificateDtoByLocalId(id, userId))
        }.flatMap {
            if (!it.isEmpty()) {
                return@flatMap Single.just(it.get()!!)
            }
            Single.error<CertificateDto>(RuntimeException("The certificate was not found"))
        }.subscribeOn(schedulerProvider.io())
    }

    override fun getCertificateByServerId(serverId: Long): CertificateEntity? {
        return certificateDao.getCertificateByServerId(serverId, userId)
    }

    override fun getCertificateByLocalId(certificateId: Long): CertificateDto? {
        return certificateDao.getCertificateDtoByLocalId(certificateId, userId)
    }

    /**
     * A null certificate yields -1. Otherwise the current user id is set and the DAO's update
     * result is returned.
     */
    override fun updateCertificateWithoutUpdateAt(certificate: CertificateDto?): Single<Int> {
        return Single.fromCallable {
            certificate?.let {
                certificate.userId = userId
                return@fromCallable certificateDao.updateCert(certificate)
            }
            return@fromCallable -1
        }.subscribeOn(schedulerProvider.io())
    }

    override fun updateCertificateWithoutUpdateAt(certificate: CertificateEntity?): Single<Int> {
        return Single.fromCallable {
            certificate?.let {
                certificate.userId = userId
                return@fromCallable certificateDao.update(certificate)
            }
            return@fromCallable -1
        }.subscribeOn(schedulerProvider.io())
    }

    override fun updateCertificate(certificateDto: CertificateDto) {
        certificateDao.updateCert(certificateDto)
    }

    override fun saveCertificate(certificateDto: CertificateDto): Long {
        return certificateDao.insertCertificate(userId, certificateDto)
    }

    override fun replaceServerRecordsIdsToLocalIds(certificateDto: CertificateDto): CertificateDto {
        return replaceServerRecordsIdsToLocalRecordsIds(certificateDto)
    }

    /**
     * Works in place and returns the same instance. Sections without an elements list are skipped
     * entirely. Each other section's localRecordGroupId is replaced, becoming null when it has no
     * recordGroupId or no group matches.
     */
    private fun replaceServerRecordsIdsToLocalRecordsIds(certificateDto: CertificateDto): CertificateDto {
        fun getLocalRecordGroupId(serverId: Long): Long? {
            return recordGroupsModel.getRecordGroupByServerId(serverId)?.localId
        }

        // The chain's value is discarded; its only effect is through the mutations inside it.
        certificateDto.certificateData
            ?.filter { it.elements != null }
            ?.flatMap { section ->
                section.localRecordGroupId = section.recordGroupId?.let { getLocalRecordGroupId(it) }
                // Only elements with a server recordGroupId are updated. Elements without one keep
                // whatever localRecordGroupId they had.
                section.elements!!
            }
            ?.filter { it.recordGroupId != null }
            ?.map { element ->
                element.localRecordGroupId = element.recordGroupId?.let { getLocalRecordGroupId(it) }
                element
            }
        return certificateDto
    }

    /**
     * A null certificate id leaves the stored warnings untouched. Otherwise success and failure
     * alerts are pooled into one list.
     */
    private fun addWarning(successAlerts: List<Success.Alert>?, failedAlerts: List<Failure.Alert>?, certificateId: Long?) {
        if (certificateId == null) {
            return
        }
        val alerts = mutableListOf<AlertFragment>()
        successAlerts?.let {
            it.forEach {
                alerts.add(it.fragments.alertFragment)
            }
        }
        failedAlerts?.let {
            it.forEach {
                alerts.add(it.fragments.alertFragment)
            }
        }
        // The old warnings are deleted before any insert, so a response with no alerts clears
        // every warning for this certificate.
        validationWarningDao.deleteByCertificateId(certificateId)
        alerts.filter { it.id != null }
            .map {
                validationWarningDao.insert(
                    ValidationWarning(
                        localCertificateId = certificateId,
                        formElementId = it.id!!.toLong(),
                        userId = userId,
                        message = it.message,
                        type = ValidationWarning.Type.CERTIFICATE
                    )
                )
            }
    }

    /**
     * Image rows for the certificate are removed first in every case. A certificate that was never
     * synced is deleted outright. A synced one is flagged instead, with its PDF path cleared and
     * localeUpdatedAt set to now.
     */
    override fun markAsDelete(certificateId: Long): Completable {
        return Completable.fromAction {
            certificateDao.deleteAllImagesFromCertificate(certificateId)
            certificateDao.getById(certificateId, userId)?.let {
                // Kept with isNeedToDelete because the server copy still exists and is deleted
                // later by id.
                if (it.serverId != null) {
                    it.certificatePdfPath = null
                    it.localeUpdatedAt = TimeUtils.now()
                    it.isNeedToDelete = true
                    certificateDao.update(it)
                } else {
                    certificateDao.delete(it)
                }
            }
        }.subscribeOn(schedulerProvider.io())
    }

    /**
     * A missing row throws Resources.NotFoundException inside the callable, which reaches
     * subscribers as an error.
     */
    override fun getCertificateEntityById(id: Long): Single<CertificateEntity> {
        return Single.fromCallable {
            certificateDao.getCertificateByLocalId(id, userId) ?: throw Resources.NotFoundException("Certificate not found")
        }.subscribeOn(schedulerProvider.io())
    }

    /**
     * Fetches one certificate by server id, narrowed with toInt. A missing result becomes
     * OptionalValue(null), which is still passed on to image downloading.
     */
    override fun getById(certificateId: Long): Observable<OptionalValue<CertificateDto>> {
        return apolloClient.rxQuery(GetCertificateQuery(certificateId.toInt())).toTransformedObservable()
            .map<OptionalValue<CertificateDto>> {
                it.data?.result?.asGetCertificateSuccess?.data?.fragments?.certificateFragment?.let {
                    val dto = it.toCertificateDto(userId)
                    // When no stored row exists, loadFromDbByServerId hands back dto itself.
                    // restoreLocalIds then runs with dto on both sides, so dto keeps its own local
                    // id and user id.
                    OptionalValue(loadFromDbByServerId(dto)?.let { addLocalData(it, dto) } ?: dto)
                } ?: OptionalValue(null)
            }.flatMap { certificate ->
                downloadImagesToFiles(certificate)
            }
    }

    /**
     * Every element emits exactly one item, including those skipped for lacking data or already
     * having a file. The toList call therefore completes after all downloads, and the certificate
     * is emitted once.
     */
    open fun downloadImagesToFiles(newCertificate: OptionalValue<CertificateDto>): Observable<OptionalValue<CertificateDto>> {
        val list = getImagesElements(newCertificate.get())
        return if (list.isNullOrEmpty()) {
            Observable.just(newCertificate)
        } else {
            // The image name uses the certificate's local id, which can be null for a certificate
            // not yet stored.
            Observable.fromIterable(list).flatMap { element ->
                val data = element.data
                if (data.isNullOrEmpty()) {
                    Observable.just(newCertificate)
                } else {
                    val path = getImageName(newCertificate.get()?.localId, element.formSectionElementId)

                    // Images already stored for this element and data are not downloaded again.
                    val i = element.localId?.let { imageDao.getByIdFilePathNotNull(it, data) }
                    if (i == null) {
                        downloadImage(path, data).map { file ->
                            val value = file.get()
                            if (value != null) {
                                element.localId?.let { ImageTable(it, data, value.absolutePath) }
                                    ?.let { imageDao.insert(it) }
                            }
                            // A failed download that gives no file stores no row, but still emits
                            // the certificate.
                            newCertificate
                        }
                    } else {
                        return@flatMap Observable.just(newCertificate)
                    }
                }
            }.toList().map { newCertificate }.toObservable()
        }
    }

    /**
     * A value without a local id passes through unchanged. Otherwise each image element with a
     * stored file path is uploaded. The returned hash is saved on the image row and written into
     * the element, both in the DTO and in the database. The certificate is then reloaded from the
     * database and emitted. All of this runs on IO.
     */
    private fun uploadLocalImagesToServer(value: CertificateDto): Observable<CertificateDto> {
        return (value.localId?.let { localId ->
            Observable.fromCallable {
                getImagesElements(value)
                    ?.map { element -> element to element.localId?.let { imageDao.getById(it) } }
                    ?.filter { it.second != null }
            }.flatMap { images ->
                if (!images.isNullOrEmpty()) {
                    // Image rows without a file path fall to the elvis branch and count as done
                    // without an upload.
                    Observable.fromIterable(images)
                        .flatMap { (element, image) ->
                            image?.let { table ->
                                table.filePath?.let { filePath ->
                                    uploadImage(filePath)
                                        .map {
                                            // The hash is stored as returned; OptionalValue.get()
                                            // may be null, and that null is written to both the
                                            // row and the element.
                                            val hash = it.get()
                                            table.hash = hash
                                            imageDao.update(table)
                                            // This changes the element object inside value, and
                                            // that object is what later mutations serialise.
                                            element.data = hash
                                            certificateDao.update(element)
                                            Unit
                                        }
                                        .flatMap { Observable.just(true) }
                                }
                            } ?: Observable.just(true)
                        }
                        .toList(images.size)
                        .toObservable()
                } else {
                    // An empty list stands in for the upload results, so the reload below still
                    // runs once.
                    Observable.just<MutableList<Boolean>>(ArrayList())
                }
            }.map {
                // The reload reflects the element updates just written. The !! requires the row to
                // still exist.
                certificateDao.getCertificateDtoByLocalId(localId, userId)!!
            }
        } ?: Observable.just(value)).subscribeOn(schedulerProvider.io())
    }

    private fun removeFiles(fileNames: List<String>?) {
        if (!fileNames.isNullOrEmpty()) {
            fileNames.forEach {
                if (!TextUtils.isEmpty(it)) {
                    val file = File(it)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        }
    }

    private fun getCertificateDtoByServerId(certificateId: Long): CertificateDto? {
        return certificateDao.getCertificateDtoByServerId(certificateId, userId)
    }

    /**
     * A null DAO result becomes an empty list.
     */
    override fun getLocalDeletedValues(): List<CertificateDto> {
        return certificateDao.getCertificateDtoForDeleting(userId) ?: ArrayList()
    }

    /**
     * Resolves server ids for every local certificate first, then queries again so the returned
     * rows include those writes.
     */
    override fun getLocalValues(): List<CertificateDto> {
        setLocalValueIds(certificateDao.getLocaleCertificatesWithoutEmptyElementsDto(userId)?.mapNotNull { it.localId })
        return certificateDao.getLocaleCertificatesWithoutEmptyElementsDto(userId) ?: ArrayList()
    }

    override fun setLocalUpdateAt(value: CertificateDto, time: Long) {
        value.localeUpdatedAt = time
    }

    override fun getDataForInsert(value: CertificateDto, id: Long?): CertificateDto? {
        return null
    }

    override fun deleteExcept(values: List<CertificateDto>) {
    }

    override fun replaceGlobalConnectionsWithLocal() {
    }

    // Installed certificates are refreshed from the server, the others are passed through unchanged.
    override fun getDetails(list: List<CertificateDto>): Observable<List<CertificateDto>> {
        // The split is computed from the stored rows; a null server id in the list throws inside
        // the callable and ends the stream with an error.
        return Observable.fromCallable {
            val certsWithData = list.filter {
                getCertificateDtoByServerId(it?.serverId!!)?.isInstalled == true
            }
            val certsWithoutData = list.filter {
                getCertificateDtoByServerId(it?.serverId!!)?.isInstalled != true
            }
            return@fromCallable Pair(certsWithData, certsWithoutData)
        }.flatMap {
            // The zip combines one list of untouched certificates with the collected list of
            // refreshed ones, so it emits once, after every fetch has completed.
            Observable.zip(
                Observable.just(it.second.toMutableList()),
                Observable
                    .fromIterable(it.first.toMutableList())
                    .flatMap {
                        // A certificate the server no longer returns raises an error, and the
                        // whole getDetails stream then fails.
                        getById(it!!.serverId!!).map {
                            if (it.isEmpty()) {
                                throw RuntimeException("Certificate is null")
                            }
                            it.get()!!
                        }.flatMap { newCertificate ->
                            if (!newCertificate.updatedAt.isNullOrEmpty()) {
                                val date = newCertificate.toLocaleUpdatedAt()
                                if (date != null) {
                                    newCertificate.localeUpdatedAt = date.toLong()
                                }
                            }
                            // Local fields from the stored row are copied onto the server copy, so
                            // the update below writes to the same local row.
                            val oldCert = newCertificate.serverId?.let { getCertificateByServerId(it) }
                            if (oldCert != null) {
                                copyLocalIds(oldCert, newCertificate)
                            }
                            newCertificate.isInstalled = true
                            val certificate = replaceServerRecordsIdsToLocalIds(newCertificate)

                            certificate.localeUpdatedAt = certificate.toLocaleUpdatedAt()
                            var certificateId = certificate.localId
                            // A known local id means an update. Otherwise the insert returns the
                            // new local id, which the image download and reload below then use.
                            if (certificate.localId != null) {
                                updateCertificate(certificate)
                            } else {
                                certificateId = saveCertificate(certificate)
                            }

                            // The certificate is reloaded from the database after images are
                            // fetched, so the result carries local ids and paths. The reload is
                            // emitted once, whether or not any image was downloaded.
                            certificateId?.let { id ->
                                downloadImagesForCertificate(id)
                                    .toList()
                                    .map {
                                        getCertificateByLocalId(id)
                                    }
                                    .toObservable()
                            } ?: Observable.empty()
                        }
                    }.toList().toObservable(),
                { a, b ->
                    a.addAll(b.filterNotNull())
                    // Refreshed certificates are appended after the untouched ones, in completion
                    // order. A null reload result is dropped.
                    return@zip a
                }
            )
        }
    }
}
