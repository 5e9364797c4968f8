/*
 * Syncs form definitions for the signed-in user and serves locally stored forms, sections and
 * elements to the rest of the app. GraphQL queries fetch pages of forms or single forms, which
 * become FormDto values. Those values are merged with the stored copy so an already downloaded
 * blank PDF is kept, then handed to the inherited sync flow through the insert, update and delete
 * hooks. The remaining methods read FormDao, and every DAO call and sync-time preference is scoped
 * by the user id captured at construction. fillElementWithHolderData resolves element values from
 * company or user properties and folds them into a certificate.
 */
package com.obretro.repositories.sync.v2.list_entities.form

import android.text.TextUtils
import com.google.gson.JsonElement
import com.obretro.WeWorkTogetherApplication
import com.obretro.data.DataForCertificateSaving
import com.obretro.data.db.converters.Converter
import com.obretro.data.db.dao.FormDao
import com.obretro.data.db.dao.UserDao
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.form.FormDto
import com.obretro.data.remote.dto.form.FormEntity
import com.obretro.data.remote.dto.form.sections.FormSection
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.dto.form.sections.common.elements.print.PrintlyFormElement
import com.obretro.data.remote.entities.BaseSyncResponse
import com.obretro.data.remote.entities.TransformedData
import com.obretro.data.toFormDto
import com.obretro.generated.graphql.GetFormByIdQuery
import com.obretro.generated.graphql.GetFormsQuery
import com.obretro.repositories.PdfDownloader
import com.obretro.repositories.sync.v2.base.only_read.BaseSyncRepositoryR
import com.obretro.repositories.sync.v2.list_entities.lookup.ManualLookupsRepository
import com.obretro.repositories.sync.v2.single_entity.CompanyRepository
import com.obretro.repositories.sync.v2.single_entity.UserRepository
import com.obretro.util.JsonUtil
import unnamed.ApolloClient
import unnamed.CertificateHelper
import unnamed.CollectionUtils
import unnamed.CollectionsHelper
import unnamed.DateParser
import unnamed.ErrorLogger
import unnamed.Flowable
import unnamed.HolderType
import unnamed.Observable
import unnamed.OptionalValue
import unnamed.PropertyResolver
import unnamed.RxSchedulers
import unnamed.SchedulerProvider
import unnamed.SingleEmitter
import unnamed.SingleTransformer
import unnamed.SyncableRepository
import unnamed.toTransformedObservable
import java.io.IOException
import java.util.Collections
import io.reactivex.Single
import com.apollographql.apollo.rx2.Rx2Apollo
import com.apollographql.apollo.api.Input

/**
 * Serves both the read-only sync contract keyed by FormDto and the form-facing FormRepository API,
 * passing the Apollo client up to the base repository as well as keeping it for its own queries.
 */
class FormRepositoryImpl(
    private val formDao: FormDao,
    private val userDao: UserDao,
    private val schedulerProvider: SchedulerProvider,
    private val syncInfoPreferences: SyncInfoPreferences,
    private val userRepository: UserRepository,
    private val companyRepository: CompanyRepository,
    private val pdfDownloader: PdfDownloader,
    private val manualLookupsRepository: ManualLookupsRepository,
    private val apolloClient: ApolloClient,
    loginPreferencesHelper: LoginPreferences
) : BaseSyncRepositoryR<FormDto, Class<*>>(apolloClient), FormRepository, SyncableRepository {

    /**
     * Keys into the current user's properties map; each holds a JSON array of form ids, read by
     * getFavoriteForms and getHiddenForms.
     */
    companion object {
        const val FAVOURITE_FORMS = "favourite_forms"
        const val HIDDEN_FORMS = "hidden_forms"
    }

    /**
     * Read once when the repository is built, so this instance keeps scoping every query and
     * preference to that id for its whole lifetime.
     */
    private val currentUserId = loginPreferencesHelper.userId

    /**
     * Turns one page response into a pair of a page marker and the mapped forms. A missing result
     * or a non-success branch yields (0, empty list). Otherwise the marker comes from
     * calculateLastPage applied to the reported total amount, and fragments whose conversion
     * returns null are dropped by mapNotNull.
     */
    private fun checkMore(data: GetFormsQuery.Data?): Pair<Int, OptionalValue<List<FormDto>>> {
        val getFormsSuccess = data?.result?.asGetFormsSuccess
            ?: return Pair(0, OptionalValue<List<FormDto>>(ArrayList(0)))
        val more = calculateLastPage(getFormsSuccess.amount)
        val dtoList = getFormsSuccess.data.mapNotNull {
            it.fragments.formFragment.toFormDto(currentUserId)
        }

        return Pair(more, OptionalValue(dtoList))
    }

    /**
     * Reuses the stored blank PDF when possible, otherwise downloads it; blockingGet holds the
     * calling thread until the download finishes. Only IOException is caught and logged, so other
     * failures propagate. If the download yields no file or an empty path, blankPath is left as it
     * was.
     */
    private fun downloadPdfForForm(it: FormDto): FormDto {
        val blankHash = it.blankHash
        if (!blankHash.isNullOrEmpty()) {
            val formDto = formDao.loadFormById(it.formId, it.nextVersion, currentUserId)
            // Example: the server hash is "h1" and the stored form is installed with hash "h1", so
            // isDownloaded and blankPath are copied and no download happens. A different hash, a
            // missing row or an uninstalled form falls through to the download.
            if (formDto != null && formDto.isInstalled() && it.blankHash != null
                && formDto.blankHash != null && formDto.blankHash == it.blankHash) {
                it.isDownloaded = formDto.isDownloaded
                it.blankPath = formDto.blankPath
            } else {
                try {
                    val hash = it.blankHash
                    if (hash != null) {
                        val optionalFile = pdfDownloader.downloadPDF(hash, it.formId, it.nextVersion,
                            WeWorkTogetherApplication.filesDir).blockingGet()
                        val file = optionalFile.value
                        val path = file?.absolutePath
                        if (file != null && !path.isNullOrEmpty()) {
                            it.blankPath = file.absolutePath
                        }
                    }
                } catch (e: IOException) {
                    ErrorLogger.log(e)
                }
            }
        }
        return it
    }

    /**
     * Emits the child sections again whenever the stored rows change; the DAO work is subscribed
     * on the io scheduler.
     */
    private fun getChildSectionsByParentId(id: Long, version: Int): Flowable<List<FormSection>> {
        return formDao.getChildSectionsByParentId(id, version, currentUserId)
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * Parses the raw form JSON from the success branch. Any parse exception, or a missing branch,
     * leaves dto null, which becomes an empty OptionalValue. A parsed form is stamped with the
     * current user before being merged with local data.
     */
    private fun getById(data: TransformedData<GetFormByIdQuery.Data>): OptionalValue<FormDto> {
        val dto = try {
            JsonUtil.parseForm(data.data?.result?.asGetFormSuccess?.data?.string)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        dto?.userId = currentUserId

        if (dto == null) {
            return OptionalValue(null)
        }

        // loadFromDbByServerId always builds a new FormDto for a non-null argument, so for a
        // parsed form this always goes through addLocalData.
        val localDto = loadFromDbByServerId(dto)
        return OptionalValue(if (localDto != null) addLocalData(localDto, dto) else dto)
    }

    /**
     * Keeps the forms listed in values and passes their ids, the current time and the user to the
     * DAO. An empty list returns early, so an empty server result never reaches deleteAllExcept.
     * Duplicate ids are passed through unchanged.
     */
    override fun deleteExcept(values: List<FormDto>) {
        if (values.isNotEmpty()) {
            val ids = ArrayList<Long>()
            for (dto in values) {
                ids.add(dto.formId)
            }
            if (ids.isNotEmpty()) {
                formDao.deleteAllExcept(CollectionsHelper.toLongArray(ids), DateParser.now(), currentUserId)
            }
        }
    }

    /**
     * The element-id query runs immediately on the caller's thread when this method is called,
     * before anyone subscribes. All lookup sync responses are then collected into one list.
     */
    override fun downloadLookups(formId: Long, nextVersion: Int): Single<List<BaseSyncResponse>> {
        val elements = getElementsByFormId(formId, nextVersion)
        return manualLookupsRepository.syncEntities(elements)
            .toList()
    }

    /**
     * Builds a transformer that, for each certificate, loads the non-ignored elements of its form
     * and computes a value for each element whose holder rule names both a source and fields. Each
     * resulting value is folded into the certificate, with the certificate itself as the seed, so
     * a form with no qualifying element emits the certificate unchanged. The schedulerProvider
     * parameter shadows the field of the same name, and both subscribe and observe use its io
     * scheduler.
     */
    override fun fillElementWithHolderData(schedulerProvider: SchedulerProvider):
            SingleTransformer<CertificateDto, CertificateDto> {
        return SingleTransformer<CertificateDto, CertificateDto> { upstream ->
            upstream.flatMap {
                getNonIgnoreElementsByFormId(it.formId, it.getNextVersion()).toFlowable()
                    .flatMapIterable { it }
                    .map {
                        var value: String? = null // value from elementData
                        val rules = it?.rules
                        val holder = rules?.holder
                        val who = holder?.who // who fill element
                        val fields = holder?.field // all fields
                        // Both the holder source and its field list must be non-empty. COMPANY
                        // resolves the fields against company properties and images, and USER
                        // against user properties and images. FORM and every other type leave
                        // value null, so the element is dropped below.
                        if (!TextUtils.isEmpty(who) && !fields.isNullOrEmpty() && who != null && !CollectionUtils.isEmpty(
                                fields)) {
                            when (HolderType.from(who)) {
                                HolderType.COMPANY -> {
                                    val company = companyRepository.getCompany()
                                    if (company != null && fields != null) {
                                        value = PropertyResolver.resolve(fields, company.properties, company.images)
                                    }
                                }
                                HolderType.USER -> {
                                    val user = userRepository.getUser()
                                    if (user != null && fields != null) {
                                        value = PropertyResolver.resolve(fields, user.properties, user.images)
                                    }
                                }
                                HolderType.FORM -> {
                                    companyRepository.getCompany()
                                }
                                else -> {}
                            }
                        }
                        // Elements with an empty resolved value or no formSectionId become empty
                        // optionals and are removed by the filter that follows.
                        if (TextUtils.isEmpty(value) || it?.formSectionId == null) {
                            OptionalValue<DataForCertificateSaving>(null)
                        } else OptionalValue(
                            if (it != null) {
                                DataForCertificateSaving(it.formSectionId!!, it, it.isImage(), value)
                            } else null)
                    }
                    .filter { !it.isEmpty() }
                    .map { it.value!! }
                    .reduce(it) { certificateDto, dataForCertificateSaving ->
                        CertificateHelper.fillCertificate(certificateDto,
                            dataForCertificateSaving)
                        // The accumulator handed on is the incoming certificateDto itself, so only
                        // changes made to that object carry forward; the return value of
                        // fillCertificate is ignored.
                        return@reduce certificateDto!!
                    }
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.ioScheduler())
            }
        }
    }

    /**
     * This DAO call takes the user id first and the form id last, unlike getElements, which takes
     * the form id first.
     */
    override fun getAllNonIgnorePrintElementsByFormId(formId: Long, nextVersion: Int): List<PrintlyFormElement> {
        return formDao.getNonIgnorePrintElementsByFormId(currentUserId, nextVersion, formId)
    }

    /**
     * Queries without a version. The id is narrowed with toInt, so only values within Int range
     * are sent unchanged.
     */
    override fun getById(id: Long): Observable<OptionalValue<FormDto>> {
        return Rx2Apollo.from(apolloClient.query(GetFormByIdQuery(id.toInt())))
                .toTransformedObservable()
                .map { getById(it) }
    }

    /**
     * Returns null when a new-form row already exists for this form, version, store and user,
     * which skips inserting it again. storeId must be non-null, or the !! throws.
     */
    override fun getDataForInsert(value: FormDto, storeId: Long?): FormDto? {
        return if (formDao.getNewForm(value.formId, value.nextVersion, storeId!!, currentUserId) != null)
            null
        else value
    }

    override fun getDeletedAt(dto: FormDto?): String? {
        return dto?.deletedAt
    }

    override fun getElements(formId: Long, nextVersion: Int): List<FormElement> {
        return formDao.getFormElements(formId, nextVersion, currentUserId)
    }

    /**
     * Supplies the element ids that downloadLookups passes on to the manual lookups sync.
     */
    override fun getElementsByFormId(formId: Long, nextVersion: Int): List<Long> {
        return formDao.getFormDefaultIds(formId, nextVersion, currentUserId)
    }

    /**
     * The dashboard flag fills the same optional slot that the two-argument overload names
     * archive. Each response page is reduced to a marker and a list by checkMore.
     */
    override fun getEntities(timestampParams: Pair<Int, Int>,
                             dashboard: Boolean, nextVersion: Int): Observable<Pair<Int, OptionalValue<List<FormDto>>>> {
        // From is fixed at 0 and the second value of the timestamp pair is sent as to.
        return Rx2Apollo.from(apolloClient.query(
            GetFormsQuery(
                nextVersion,
                requestInterval,
                Input.optional(0),
                Input.optional(timestampParams.second),
                Input.optional(dashboard)
        )))
                .toTransformedObservable()
                .map { checkMore(it.data) }
    }

    /**
     * Emits again whenever the user row changes, and the mapping runs on the io scheduler. A
     * favourites entry that is missing, JSON null, not an array or empty leaves favouriteForms
     * null, so the DAO gets an empty array. Otherwise the ids go to the DAO, which loads the last
     * version of each listed form.
     */
    fun getFavoriteForms(): Flowable<List<FormEntity>> {
        return userDao.getUserByIdFlowable(currentUserId)
            .subscribeOn(schedulerProvider.io())
            .map {
                val properties: Map<String, JsonElement>? = it?.properties
                var favouriteForms: Array<Long>? = null
                properties?.let {
                    val tmp = if (properties.isNotEmpty()
                        && properties.containsKey(FAVOURITE_FORMS)
                        && properties[FAVOURITE_FORMS] != null
                        && !properties[FAVOURITE_FORMS]!!.isJsonNull
                        && properties[FAVOURITE_FORMS]!!.isJsonArray
                        && properties[FAVOURITE_FORMS]!!.asJsonArray != null)

                        Converter.fromJsonArray(properties[FAVOURITE_FORMS]?.asJsonArray)
                    else null
                    if (!tmp.isNullOrEmpty()) {
                        favouriteForms = tmp.toTypedArray()
                    }
                }
                return@map formDao.getLastVersionsOfForms(favouriteForms
                    ?: emptyArray(), currentUserId)
            }
    }

    override fun getFormById(id: Long, nextVersion: Int): Single<FormEntity> {
        return Single.create { emitter: SingleEmitter<FormEntity> ->
            val form = formDao.loadFormById(id, nextVersion, currentUserId)
            // A missing form makes the !! throw inside create, which the Single delivers to the
            // subscriber as an error.
            emitter.onSuccess(form!!)
        }
            .subscribeOn(schedulerProvider.io())
    }

    override fun getFormByIdDb(id: Long, version: Int): Flowable<FormEntity> {
        return formDao.getFormByIdFlowable(id, version, currentUserId)
            .subscribeOn(schedulerProvider.io())
    }

    fun getFormElement(formId: Long, nextVersion: Int): FormElement? {
        return formDao.getFormElement(currentUserId, nextVersion, formId)
    }

    fun getFormElementById(formId: Long, nextVersion: Int): FormElement? = formDao.getFormElementById(currentUserId, nextVersion, formId)

    override fun getFormFromDb(id: Long, version: Int): FormDto? {
        return formDao.loadFormById(id, version, currentUserId)
    }

    /**
     * Unlike getFavoriteForms, this reads the user row synchronously on the caller's thread when
     * the method is called; only the form query is moved to the io scheduler. The same validity
     * checks apply to the HIDDEN_FORMS entry, and firstOrError takes one snapshot of the list.
     */
    override fun getHiddenForms(): Single<List<FormEntity>> {
        val userTable = userDao.getUserById(currentUserId)
        var hiddenForms: Array<Long>? = null
        val properties = userTable.properties
        properties?.let {
            val tmp = if (properties.isNotEmpty()
                && properties.containsKey(HIDDEN_FORMS)
                && properties[HIDDEN_FORMS] != null
                && !properties[HIDDEN_FORMS]!!.isJsonNull
                && properties[HIDDEN_FORMS]!!.isJsonArray
                && properties[HIDDEN_FORMS]!!.asJsonArray != null)

                Converter.fromJsonArray(properties[HIDDEN_FORMS]?.asJsonArray)
            else null
            if (!tmp.isNullOrEmpty()) {
                hiddenForms = tmp.toTypedArray()
            }
        }
        return formDao.getFormsByIdsLastVersionsFlowable(hiddenForms
            ?: emptyArray(), currentUserId)
                .firstOrError()
                .subscribeOn(schedulerProvider.io())
    }

    /**
     * Sync times are stored per user and per FormDto class, so other entity types and other users
     * keep separate values.
     */
    override fun getLastDeletedSyncTime(): Long {
        return syncInfoPreferences.getLastDeletedSyncTime(currentUserId, FormDto::class.java)
    }

    /**
     * Takes only the first emission, and applies the shared single schedulers from RxSchedulers.
     */
    override fun getLastFormById(id: Long): Single<FormEntity> {
        return formDao.getLastFormById(id, currentUserId)
                .firstOrError()
                .compose(RxSchedulers.singleSchedulers(schedulerProvider))
    }

    override fun getLastSyncTime(): Long {
        return syncInfoPreferences.getLastSyncTime(currentUserId, FormDto::class.java)
    }

    override fun getNonAutoLoadNonIgnoreElement(id: Long, version: Int): List<FormElement> {
        return getNonAutoloadNonIgnoreElementsByFormId(id, version)
    }

    fun getNonAutoloadNonIgnoreElementsByFormId(id: Long, version: Int): List<FormElement> {
        return formDao.getNonAutoloadNonIgnoreElementsByFormId(currentUserId, version, id)
    }

    /**
     * fromCallable defers the DAO call until subscription. No scheduler is set here, so the query
     * runs on whatever thread subscribes.
     */
    fun getNonAutoloadNonIgnoreElementsByFormIdRx(id: Long, version: Int): Single<List<FormElement>> {
        return Single.fromCallable { formDao.getNonAutoloadNonIgnoreElementsByFormId(currentUserId, version, id) }
    }

    fun getNonAutoloadSectionsDtos(id: Long, version: Int): List<FormSection> {
        return formDao.getNonAutoloadSectionDtos(currentUserId, version, id)
    }

    fun getNonAutoloadSectionsIds(id: Long, version: Int): List<Long> {
        return formDao.getNonAutoloadSectionIds(currentUserId, version, id)
    }

    override fun getNonIgnoreElements(id: Long, version: Int): List<FormElement> {
        return formDao.getNonIgnoreElements(currentUserId, version, id)
    }

    /**
     * A null id returns an empty list without touching the database; fillElementWithHolderData
     * relies on this for certificates without a form.
     */
    fun getNonIgnoreElementsByFormId(id: Long?, version: Int): Single<List<FormElement>> {
        return if (id == null) {
            Single.just(ArrayList())
        } else Single.fromCallable { formDao.getNonIgnoreElementsByFormId(currentUserId, version, id) }
    }

    fun getNonIgnoreElementsIds(id: Long, version: Int): List<Long> {
        return formDao.getNonIgnoreElementsIds(currentUserId, version, id)
    }

    fun getNonIgnoreElementsRx(id: Long, version: Int): Flowable<List<FormElement>> {
        return formDao.getNonIgnoreElementsRx(currentUserId, version, id)
    }

    fun getSectionById(formId: Long, sectionId: Int): FormSection? {
        return formDao.getSectionById(formId, sectionId, currentUserId)
    }

    override fun getSections(formSectionId: Long, nextVersion: Int): List<FormSection> {
        return formDao.getSections(formSectionId, nextVersion, currentUserId)
    }

    /**
     * Each time the parent section emits, switchMap drops the previous child subscription and
     * starts a new one. Every child-list emission replaces childFormSections on that same parent
     * object and emits the parent again.
     */
    fun getSectionsById(formSectionId: Long, nextVersion: Int): Flowable<FormSection> {
        return formDao.loadSectionById(formSectionId, nextVersion, currentUserId)
            .switchMap { formSection ->
                getChildSectionsByParentId(formSectionId, nextVersion)
                    .map { sections ->
                        formSection.childFormSections = CollectionsHelper.toMutableList(sections)
                        formSection
                    }
            }
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * The id array is spread into the DAO's vararg parameter.
     */
    override fun getSectionsByIds(sectionIds: LongArray, nextVersion: Int): Flowable<List<FormSection>> {
        return formDao.getSectionsWithoutAutoload(nextVersion, currentUserId, *sectionIds)
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * Sections with a null formSectionId are treated as parents, and the rest as children. Each
     * child is appended to the parent whose id equals its formSectionId. Example: A(id 5,
     * formSectionId null) and B(id 7, formSectionId 5) give [A with children [B]] when
     * withoutAutoload is false, and [B] when it is true.
     */
    override fun getSectionsNonAutoload(formId: Long, nextVersion: Int,
                                        withoutAutoload: Boolean): Flowable<List<FormSection>> {
        return formDao.getSectionsWithoutAutoload(formId, nextVersion, currentUserId)
            .map<List<FormSection>> { sections ->
                var withoutAutoloadSections: MutableList<FormSection>? = null
                var autoload: MutableList<FormSection>? = null
                for (section in sections) {
                    if (section == null) continue
                    if (section.formSectionId == null) {
                        if (autoload == null) {
                            autoload = ArrayList()
                        }
                        autoload.add(section)
                    } else {
                        if (withoutAutoloadSections == null) {
                            withoutAutoloadSections = ArrayList()
                        }
                        withoutAutoloadSections.add(section)
                    }
                }

                // attach each section to the parent section it refers to
                if (withoutAutoloadSections != null && autoload != null) {
                    for (section1 in withoutAutoloadSections) {
                        for (section2 in autoload) {
                            // Parents with an id of -1 or below never receive children.
                            if (section2.id > -1 && section1.formSectionId != null
                                && section2.id == section1.formSectionId) {
                                // Existing children are copied into a new mutable list and the
                                // list is reassigned, so earlier children stay and the new child
                                // is added at the end.
                                var childSections: MutableList<FormSection>? =
                                        section2.childFormSections?.toMutableList()
                                if (childSections == null) {
                                    childSections = ArrayList()
                                }
                                childSections.add(section1)
                                section2.childFormSections = childSections
                            }
                        }
                    }
                    sortSections(CollectionsHelper.toList(withoutAutoloadSections))
                }

                // When one group is absent, an empty list is returned instead of null.
                val result1 = withoutAutoloadSections ?: ArrayList(0)
                val result2 = autoload ?: ArrayList(0)
                return@map if (withoutAutoload) {
                    result1
                } else {
                    result2
                }
            }
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * Sorts ascending by sequenceOrder. A null entry compares equal to anything, and because
     * Collections.sort is stable, equal orders keep their input order.
     */
    private fun sortSections(list: List<FormSection>) {
        Collections.sort(list) { section, section1 ->
            if (section != null && section1 != null) {
                if (section.sequenceOrder < section1.sequenceOrder) {
                    return@sort -1
                }
                if (section.sequenceOrder > section1.sequenceOrder) {
                    return@sort 1
                }
            }
            0
        }
    }

    /**
     * Goes through insertForm like insertValue does, not through update as updateInDb does.
     */
    override fun updateForm(formDto: FormDto) {
        formDao.insertForm(currentUserId, formDto)
    }

    override fun saveLastDeletedSyncTime(lastDeletedSyncTime: Long) {
        syncInfoPreferences.setLastDeletedSyncTime(currentUserId, lastDeletedSyncTime, FormDto::class.java)
    }

    override fun saveLastSyncTime(lastUpdatedSyncTime: Long) {
        syncInfoPreferences.setLastSyncTime(currentUserId, lastUpdatedSyncTime, FormDto::class.java)
    }

    /**
     * When both blank hashes are present and equal, the server copy takes the local blankPath and
     * installed state and the current user id. Example: local "h1" and server "h1" copy the path,
     * while "h1" and "h2" do not. localeUpdatedAt is always copied, and it becomes null when the
     * local copy is null.
     */
    override fun addLocalData(dto: FormDto?, serverDto: FormDto?): FormDto? {
        if (serverDto != null && dto != null && serverDto.blankHash != null
            && dto.blankHash != null && serverDto.blankHash == dto.blankHash) {
            serverDto.blankPath = dto.blankPath
            serverDto.isDownloaded = dto.isInstalled()
            serverDto.userId = currentUserId
        }
        serverDto?.localeUpdatedAt = dto?.localeUpdatedAt
        return serverDto
    }

    /**
     * Passes the current time to the DAO together with id, version and user; a null dto does
     * nothing.
     */
    override fun deleteFromDb(dto: FormDto?) {
        if (dto != null) {
            formDao.deleteById(dto.formId, dto.nextVersion, currentUserId, DateParser.now())
        }
    }

    override fun getUpdatedAt(dto: FormDto?): String? {
        return dto?.updatedAt
    }

    override fun insertValue(values: Array<FormDto>?) {
        if (values != null) {
            formDao.insertForm(currentUserId, *values)
        }
    }

    /**
     * For a non-null argument this always returns a new FormDto built from the DAO row, never
     * null.
     */
    override fun loadFromDbByServerId(serverDto: FormDto?): FormDto? {
        return if (serverDto == null) {
            null
        } else {
            FormDto(
                formDao.loadFormById(serverDto.formId, serverDto.nextVersion,
                    currentUserId)
            )
        }
    }

    override fun setLocalUpdateAt(value: FormDto, currentTime: Long) {
        value.localeUpdatedAt = currentTime
    }

    override fun updateInDb(value: FormDto) {
        formDao.update(currentUserId, value)
    }

    /**
     * Same as the single-argument getById, but also sends the requested version.
     */
    override fun getById(id: Long, version: Int): Observable<OptionalValue<FormDto>> {
        return Rx2Apollo.from(apolloClient.query(GetFormByIdQuery(id.toInt(),
            Input.optional(version))))
                .toTransformedObservable()
                .map { data ->
                    return@map getById(data)
                }
    }

    /**
     * Sends no from or to bounds, only the version, the request interval and the archive flag.
     */
    override fun getEntities(dashboard: Boolean, nextVersion: Int): Observable<Pair<Int,
            OptionalValue<List<FormDto>>>> {
        return Rx2Apollo.from(apolloClient.query(
            GetFormsQuery(
                nextVersion,
                requestInterval,
                archive = Input.optional(dashboard)
        )
        ))
            .toTransformedObservable()
            .map { checkMore(it.data) }
    }

    override fun getType(): Class<*> = FormDto::class.java
}
