/*
 * Fetches the company over GraphQL through apolloService, converts the returned company fragment
 * with toCompany(userId), and stores companies in companyDao under userId. It plugs into
 * BaseEntityModel by overriding getData, updateData and the accessors for ids, images, properties
 * and timestamps. An update sends the dto, records any alerts that carry an id as a SyncWarning,
 * converts the reply, and then resolves image URLs before inserting the result. Local edits go
 * through updateDb, which stamps localUpdatedAt first, while loadCompany reads the stored row on
 * the io scheduler.
 */
package com.obretro.repositories.sync.v2.single_entity

import com.google.gson.JsonElement
import com.obretro.data.db.dao.CompanyDao
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.remote.ApolloService
import com.obretro.data.remote.dto.company.Company
import com.obretro.data.remote.dto.company.CompanyDto
import com.obretro.data.remote.entities.sync_warnings.SyncWarning
import com.obretro.data.toCompany
import com.obretro.repositories.sync.v2.BaseEntityModel
import com.obretro.repositories.sync.v2.list_entities.ui.UIRepository
import fragment.AlertFragment
import fragment.Failure
import fragment.Success
import unnamed.OptionalValue
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import io.reactivex.Single
import com.apollographql.apollo.ApolloClient

class CompanyRepositoryImpl(
    private val companyDao: CompanyDao,
    loginPreferences: LoginPreferences,
    private val schedulerProvider: SchedulerProvider,
    private val apolloService: ApolloService,
    apolloClient: ApolloClient,
    uiRepository: UIRepository,
) : BaseEntityModel<CompanyDto>(loginPreferences, uiRepository, apolloClient), CompanyRepository {

    /**
     * A reply with no success result or no company fragment maps to the shared empty OptionalValue
     * instead of an error.
     */
    private fun getCompanyInfo(): Single<OptionalValue<CompanyDto>> {
        return apolloService.getCompany()
            .map { transformedData ->
                val result = transformedData.data?.result

                val companyFragment = result?.asGetCompanySuccess?.data?.fragments?.companyFragment
                val newCompany = companyFragment
                    ?.let {
                        OptionalValue(it.toCompany(userId))
                    }
                newCompany ?: getNullOptional()
            }
    }

    private fun loadCompanyDto(): CompanyDto? = companyDao.getCompanyDtoByUser(userId)

    /**
     * Stamping localUpdatedAt before the write makes the stored row carry the time of this local
     * change.
     */
    private fun updateCompany(dto: CompanyDto) {
        dto.localUpdatedAt = TimeUtils.now()
        companyDao.updateCompany(dto, userId)
    }

    /**
     * When no fragment comes back, the empty optional still reaches getImagesFromUrls with a null
     * value, and the insert is skipped.
     */
    private fun updateCompanyInfo(dto: CompanyDto): Single<OptionalValue<CompanyDto>> {
        return apolloService.updateCompany(dto)
            .map { transformedData ->
                addWarning(
                    transformedData.success?.alerts,
                    transformedData.failure?.alerts,
                    dto
                )

                val fragment =
                    transformedData.data?.result?.asUpdateCompanySuccess?.data?.fragments?.companyFragment

                val newDto = fragment?.toCompany(userId)
                fragment?.let {
                    OptionalValue(newDto)
                } ?: getNullOptional()
            }.flatMap { optionalCompany ->
                getImagesFromUrls(optionalCompany.value).map { images ->
                    optionalCompany.value?.images = images

                    optionalCompany.value?.let { company ->
                        companyDao.insertCompany(company, userId)
                    }

                    // A new OptionalValue is built here, so this path does not hand back the
                    // cached empty instance.
                    OptionalValue(optionalCompany.value)
                }
            }
    }

    /**
     * Holds the empty OptionalValue, created on first need and reused afterward.
     */
    private var nullOptional: OptionalValue<CompanyDto>? = null

    private fun getNullOptional(): OptionalValue<CompanyDto> {
        if (nullOptional == null) {
            nullOptional = OptionalValue(null)
        }
        return nullOptional!!
    }

    /**
     * Merges success and failure alerts, keeps those with a non-null id, and records one
     * SyncWarning holding their messages under the company's id. For example, two success alerts,
     * one without an id, plus one failure alert with an id give a warning with two messages.
     * Nothing is recorded when no alert has an id or company is null.
     */
    fun addWarning(successAlerts: List<Success.Alert>?, failureAlerts: List<Failure.Alert>?, company: Company?) {
        val alerts = mutableListOf<AlertFragment>()

        successAlerts?.forEach { alert -> alerts.add(alert.fragments.alertFragment) }
        failureAlerts?.forEach { alert -> alerts.add(alert.fragments.alertFragment) }

        val alertsWithId = alerts.filter { alert -> alert.id != null }

        val alertsMessages = alertsWithId.map { alert -> alert.message }

        if (alertsMessages.isNotEmpty() && company != null) {
            val companyWarning = SyncWarning().setId(company.companyId).setOtherMessages(alertsMessages)

            // This resolves to the overload taking a SyncWarning, which differs from this method
            // by parameter type.
            addWarning(companyWarning)
        }
    }

    override fun getData(): Single<OptionalValue<CompanyDto>> = this.getCompanyInfo()

    override fun getId(data: CompanyDto?): Long? {
        return data?.companyId
    }

    /**
     * Reports Company, not CompanyDto, as the type.
     */
    override fun getType(): Class<*> {
        return Company::class.java
    }

    override fun setImages(data: CompanyDto?, images: HashMap<String, String>?) {
        data?.let { it.images = images }
    }

    override fun getImages(data: CompanyDto?): Map<String, String>? = data?.images

    /**
     * Joins COMPANY, key and idImage with underscores, so key logo and idImage 7 give
     * company_logo_7. A null key is appended as the text null.
     */
    override fun createNameForFile(key: String?, idImage: Long): String {
        val sb = StringBuilder()
        sb.append(COMPANY)
        sb.append(BLANK)
        sb.append(key)
        sb.append(BLANK)
        sb.append(idImage)
        return sb.toString()
    }

    override fun updateData(data: CompanyDto): Single<OptionalValue<CompanyDto>>
            = updateCompanyInfo(data)

    override fun setProperties(data: CompanyDto?, props: MutableMap<String, JsonElement>?) {
        data?.let { it.properties = props }
    }

    override fun getProperties(data: CompanyDto?): MutableMap<String, JsonElement>? = data?.properties

    override fun setLocalUpdatedAt(data: CompanyDto?, date: Long) {
        data?.let { it.localUpdatedAt = date }
    }

    /**
     * Missing data or a missing timestamp yields 0L.
     */
    override fun getLocalUpdatedAt(data: CompanyDto?): Long = data?.localUpdatedAt ?: 0L

    override fun getUpdatedAt(data: CompanyDto?): String? = data?.updatedAt

    override fun getById(id: Long): CompanyDto? =  companyDao.getCompanyDtoById(id, userId)

    /**
     * Null data is ignored.
     */
    override fun insertToDb(data: CompanyDto?) {
        data?.let {
            companyDao.insertCompany(data, userId)
        }
    }

    /**
     * Runs the same DAO query as loadCompanyDto, but on the caller's thread.
     */
    override fun getCompany(): CompanyDto? {
        return companyDao.getCompanyDtoByUser(userId)
    }

    /**
     * The DAO read is deferred until subscription and runs on the io scheduler.
     */
    override fun loadCompany(): Single<CompanyDto?> = Single.fromCallable {
        loadCompanyDto()
    }.subscribeOn(schedulerProvider.io())

    /**
     * A null dto is ignored; otherwise localUpdatedAt is refreshed before the update.
     */
    override fun updateDb(dto: CompanyDto?) {
       dto?.let { updateCompany(it) }
    }

    companion object {

        /**
         * Separator that createNameForFile places between name parts.
         */
        const val BLANK = "_"

        const val COMPANY = "company"
    }
}
