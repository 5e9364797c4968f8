/*
 * Specialises the certificate sync repository for manually created certificates. Local queries are
 * filtered by the user id captured when the object is built, ordered by local update time, and
 * subscribed on the io scheduler. Sync-time tracking is switched off: nothing is saved, and the
 * last sync time is a fixed 1. The upper time bound for paging comes from the oldest stored
 * certificate. loadMore fetches page 0 from the server, inserts whatever certificates arrive and
 * emits getType().
 */
package com.obretro.repositories.sync.v2.list_entities.certificate

import com.obretro.data.db.dao.CertificateDao
import com.obretro.data.db.dao.ImageDao
import com.obretro.data.db.dao.ValidationWarningDao
import com.obretro.data.db.tables.certificate.tables.CertificateEntity
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.data.preferences.UserDataPreferences
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.entities.BaseSyncResponse
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import unnamed.CollectionUtils
import unnamed.ManualCertificateRepository
import unnamed.Observable
import unnamed.OptionalValue
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import io.reactivex.Single
import com.apollographql.apollo.ApolloClient

class ManualCertificateRepositoryImpl(
    val certificateDao: CertificateDao,
    recordGroupsModel: RecordGroupsRepository,
    syncInfoPreferences: SyncInfoPreferences,
    formModelImpl: FormRepositoryImpl,
    imageDao: ImageDao,
    validationWarningDao: ValidationWarningDao,
    val schedulerProvider: SchedulerProvider,
    loginPreferences: UserDataPreferences,
    apolloClient: ApolloClient
) : CertRepositoryImpl(
    certificateDao,
    recordGroupsModel,
    syncInfoPreferences,
    formModelImpl,
    imageDao,
    validationWarningDao,
    schedulerProvider,
    loginPreferences,
    apolloClient
), ManualCertificateRepository {

    /**
     * Format pattern where "%%" becomes a literal '%'. Formatting "abc" with it gives "%abc%", a
     * LIKE match anywhere in the text.
     */
    val LIKE = "%%%s%%"
    /**
     * Read once at construction, so this instance keeps using the same user id even if the
     * preference changes later.
     */
    private val userId = loginPreferences.userId

    private val oldestCertificateTime: Long
        get() {
            // Uses the oldest stored certificate's localeUpdatedAt. If there is none, or the value
            // is 0, it falls back to the parent class's getLastSyncTime, not to the override below
            // that returns 1.
            val certList = getOldestCertificate()
            val certDate = certList?.localeUpdatedAt ?: 0L
            return if (certDate == 0L) super.getLastSyncTime() else certDate

        }

    override fun getToTime(): Long {
        // Subtracting 1 keeps the oldest certificate itself out of the range. A converted value of
        // 1000 gives 999, while a value of 1 or less gives 0 or below, and the parent's bound is
        // used instead.
        val toTime = TimeUtils.toTimestamp(oldestCertificateTime) - 1
        return if (toTime <= 0) super.getToTime() else toTime
    }

    override fun handleResponseList(
        response: BaseSyncResponse?,
        listOptional: OptionalValue<List<CertificateDto>>
    ): Observable<BaseSyncResponse> {
        val certificateList = listOptional.value
        // Only inserts are done here; there is no update or delete handling. The insert runs as
        // soon as this method is called, not when the returned Observable is subscribed.
        if (!CollectionUtils.isEmpty(certificateList) && certificateList != null) {
            insertValue(certificateList.toTypedArray())
        }
        return Observable.fromCallable { response }
    }

    override fun loadAllCertificates(): Single<List<CertificateEntity>> {
        return certificateDao.loadAllCertificatesOrderByLocalUpdateTime(userId).subscribeOn(schedulerProvider.io())
    }

    override fun loadAllCertificatesOlderThan(time: Long): Single<List<CertificateEntity>> {
        return certificateDao.loadAllCertificatesOlderThanOrderByLocalUpdateTime(userId, time).subscribeOn(schedulerProvider.io())
    }

    public override fun loadMore(): Observable<Class<*>> {
        val time = getLastSyncTime()
        // The time is always 1 here because of the getLastSyncTime override.
        return loadEntities(getFromToParams(time), isDeleted = false, page = 0, isLoadMore = true)
            .map { response -> handleResponseList(BaseSyncResponse().setDeleted(false).setLastPage(response.first), response.second) }
            .map { getType() }
            .subscribeOn(schedulerProvider.io())
    }

    override fun searchCertificates(query: String): Single<List<CertificateEntity>> {
        return certificateDao.searchCertificatesOrderByLocalUpdateTime(userId, query)
            .subscribeOn(schedulerProvider.io())
    }

    override fun searchCertificatesOlderThan(time: Long, query: String): Single<List<CertificateEntity>> {
        return certificateDao.searchCertificatesOlderThanOrderByLocalUpdateTime(userId, time, query)
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * Does nothing, so no sync time is stored for manual certificates.
     */
    override fun saveLastSyncTime(lastSyncTime: Long) {
    }

    override fun getLastSyncTime(): Long {
        return 1L
    }
}
