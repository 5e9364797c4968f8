/*
 * Keeps the current user's UI records in step with a GraphQL API and serves them from the local
 * database. getEntities pages through the API, checkMore turns each response into a last-page
 * count plus mapped entities, and the insert, update, delete and lookup overrides write through
 * uiDao scoped to userId. Sync timestamps sit in syncInfoPreferences, keyed by userId and the
 * UiEntity class.
 */
package com.obretro.repositories.sync.v2.list_entities.ui

import android.annotation.SuppressLint
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.rxQuery
import com.obretro.data.db.dao.UiDao
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.data.remote.dto.ui_response.UiEntity
import com.obretro.data.remote.dto.ui_response.UiSection
import com.obretro.data.toUiEntity
import com.obretro.generated.graphql.GetUIQuery
import com.obretro.generated.graphql.GetUIsQuery
import com.obretro.repositories.sync.v2.base.only_read.BaseSyncRepositoryR
import unnamed.DateParser
import unnamed.OptionalValue
import io.reactivex.Maybe
import unnamed.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import unnamed.toTransformedObservable

class UIRepositoryImpl(private val uiDao: UiDao, loginPreferencesHelper: LoginPreferences, private val syncInfoPreferences: SyncInfoPreferences, private val apolloClient: ApolloClient) : BaseSyncRepositoryR<UiEntity, Class<*>>(apolloClient), UIRepository {
    /**
     * Read once at construction, so every query and key stays scoped to that user even if the
     * login preferences change later.
     */
    private val userId = loginPreferencesHelper.userId

    /**
     * A missing or non-success response yields page 0 and an empty list; otherwise
     * calculateLastPage derives the last page from the reported amount, and each fragment is
     * mapped for userId.
     */
    private fun checkMore(data: GetUIsQuery.Data?): Pair<Int, OptionalValue<List<UiEntity>>> {
        val success = data?.result?.asGetUIsSuccess
                ?: return (0 to OptionalValue(ArrayList(0)))
        val lastPage = calculateLastPage(success.amount)
        return (lastPage to OptionalValue(success.data.map { it.fragments.uIFragment.toUiEntity(userId) }))
    }


    override fun getLastDeletedSyncTime(): Long {
        return syncInfoPreferences.getLastDeletedSyncTime(userId, UiEntity::class.java)
    }

    override fun saveLastDeletedSyncTime(time: Long) {
        syncInfoPreferences.setLastDeletedSyncTime(userId, time, UiEntity::class.java)
    }

    override fun getLastSyncTime(): Long {
        return syncInfoPreferences.getLastSyncTime(userId, UiEntity::class.java)
    }

    override fun saveLastSyncTime(moduleSyncTime: Long) {
        syncInfoPreferences.setLastSyncTime(userId, moduleSyncTime, UiEntity::class.java)
    }

    /**
     * Sends both timestamp bounds and the sort flag as optional inputs alongside page and
     * requestInterval.
     */
    override fun getEntities(timestampParams: Pair<Int, Int>, isAscSort: Boolean, page: Int): Observable<Pair<Int, OptionalValue<List<UiEntity>>>> {

        return apolloClient.rxQuery(GetUIsQuery(
                page,
                requestInterval,
                Input.optional(timestampParams.first),
                Input.optional(timestampParams.second),
                Input.optional(isAscSort))
        ).toTransformedObservable()
                .map {
                    checkMore(it.data)
                }

    }

    override fun setLocalUpdateAt(value: UiEntity, localTime: Long) {
    }

    /**
     * Same query with both bounds marked absent, so the request carries no time range.
     */
    override fun getEntities(isAscSort: Boolean, page: Int): Observable<Pair<Int, OptionalValue<List<UiEntity>>>> {
        return apolloClient.rxQuery(GetUIsQuery(
                page,
                requestInterval,
                Input.absent(),
                Input.absent(),
                Input.optional(isAscSort))
        ).toTransformedObservable().map {
            checkMore(it.data)
        }
    }

    override fun getType(): Class<*> {
        return UiEntity::class.java
    }


    /**
     * An empty list makes no dao call; otherwise every uiId goes to deleteAllExcept with the
     * current time and userId.
     */
    override fun deleteExcept(values: List<UiEntity>) {
        if (values.isNotEmpty()) {
            val ids = mutableListOf<Long>()
            values.forEach {
                ids.add(it.uiId)
            }

            if (ids.isNotEmpty()) {

                val idsLong = ids.toLongArray()

                uiDao.deleteAllExcept(idsLong, DateParser.now(), userId)

            }
        }
    }

    /**
     * Fetches a single UI by its id from the API.
     *
     * @param id the UI id
     * @return the mapped UI entity, or null if the response has none
     */
    override fun requestById(id: Long): Observable<UiEntity?> {
        // toInt() keeps only the low 32 bits of ids beyond the Int range; a null anywhere in the
        // safe-call chain makes the mapper return null.
        return apolloClient
                .rxQuery(GetUIQuery(id.toInt())).toTransformedObservable().map {
                    it.data?.result?.asGetUISuccess?.data?.fragments?.uIFragment?.toUiEntity(userId)
                }
    }

    /**
     * A null properties fails all four module comparisons, so hidden is only read when properties
     * exists. Example: module settings with hidden containing app is dropped; with hidden empty it
     * is kept.
     */
    override fun getAllUisFromDb(): Single<List<UiEntity>> {
        return uiDao
                .getAllUisFlowable(userId)
                .flatMapObservable { Observable.fromIterable(it) }
                .filter {
                    (it.properties?.module == CREATE_NEW_CERTIFICATE
                            || it.properties?.module == EXISTING_CERTIFICATES
                            || it.properties?.module == SETTINGS
                            || it.properties?.module == SETTINGS_APP) &&
                            !it.properties.hidden.contains(APP)
                }
                .toList()
                .subscribeOn(Schedulers.io())
    }

    /**
     * A null or empty array does nothing; otherwise the batch is inserted first, and then its ids
     * go to deleteAllExcept with the current time.
     */
    override fun insertValue(values: Array<UiEntity>?) {
        if (values != null && values.isNotEmpty()) {
            uiDao.insertUis(userId, *values)
            val deletedId = values.filterNotNull().map { it.uiId }
            deletedId.let { uiId ->
                if (uiId.isNotEmpty()) {
                    uiDao.deleteAllExcept(uiId.toLongArray(), DateParser.now(), userId)
                }
            }
        }
    }

    override fun loadFromDbByServerId(value: UiEntity?): UiEntity? {
        // Ids of -1 or lower skip the dao and return null.
        if (value == null || value.uiId <= -1)
            return null
        return uiDao.getUiById(value.uiId, userId)
    }

    override fun getDataForInsert(value: UiEntity, isV2: Long?): UiEntity? {
        // isV2 must be non-null or !! throws; a non-null getNewUI result makes this return null,
        // otherwise the incoming value passes through.
        val newUi = uiDao.getNewUI(value.uiId, isV2!!, userId)
        return if (newUi != null) {
            return null
        } else value
    }

    override fun updateInDb(value: UiEntity) {
        uiDao.updateUis(this.userId, value)
    }

    @SuppressLint("CheckResult")
    override fun deleteFromDb(value: UiEntity?) {
        // Same guard: only ids above -1 reach the dao, stamped with the current time.
        if (value != null && value.uiId > -1) {
            uiDao.delete(value.uiId, this.userId, DateParser.now())
        }
    }

    override fun getDeletedAt(value: UiEntity?): String? {
        return value?.deletedAt
    }

    override fun getByModule(module: String?): UiEntity? {
        return uiDao.getByModule(userId, module)
    }

    /**
     * The server copy wins; the local value is ignored.
     */
    override fun addLocalData(value: UiEntity?, syncValue: UiEntity?): UiEntity? {
        return syncValue
    }

    override fun getUpdatedAt(value: UiEntity?): String? {
        return value?.updatedAt
    }

    /**
     * This and the next two subscribe on the io scheduler, so subscribing starts the dao source
     * there rather than on the caller's thread.
     */
    override fun loadAddSections(module: String?): Single<HashMap<String, UiSection>> {
        return uiDao.loadAddSections(userId, module)
                .subscribeOn(Schedulers.io())

    }

    override fun loadSections(module: String?): Single<HashMap<String, UiSection>> {
        return uiDao.loadSections(userId, module)
                .subscribeOn(Schedulers.io())
    }

    override fun loadTitle(module: String?): Maybe<String> {
        return uiDao.loadTitle(userId, module)
                .subscribeOn(Schedulers.io())
    }

    /**
     * The first four are the modules getAllUisFromDb keeps; APP in a hidden list excludes one.
     */
    companion object {
        const val CREATE_NEW_CERTIFICATE = "create_new_certificate"
        const val EXISTING_CERTIFICATES = "certificates"
        const val SETTINGS = "settings"
        const val SETTINGS_APP = "settings_app"
        private const val APP = "app"
    }

}
