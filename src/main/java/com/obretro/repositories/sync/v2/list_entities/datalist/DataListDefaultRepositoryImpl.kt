/*
 * Syncs data list default records for the logged-in user between a GraphQL endpoint and a local
 * DAO by implementing the overridable members of BaseSyncRepositoryR. Both getEntities overloads
 * run GetDataListDefaultsQuery for one page and pass the response to checkMore, which turns it
 * into a last-page number plus converted entities. Every DAO call and every stored sync time is
 * scoped by the userId read once at construction. getDataForInsert decides which fetched records
 * still need storing, while deleteExcept and addLocalData leave local data as it is.
 */
package com.obretro.repositories.sync.v2.list_entities.datalist

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.rxQuery
import com.obretro.data.db.dao.DataListDefaultDao
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.data.remote.dto.data_list_defaults.DataListDefault
import com.obretro.data.toDataListDefault
import com.obretro.generated.graphql.GetDataListDefaultsQuery
import com.obretro.repositories.sync.v2.base.only_read.BaseSyncRepositoryR
import unnamed.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.OptionalValue
import io.reactivex.Flowable
import unnamed.toTransformedObservable

class DataListDefaultRepositoryImpl constructor(    loginPreferences: LoginPreferences,
                                                           private val dataListDefaultDao: DataListDefaultDao,
                                                           private val syncInfoPreferences: SyncInfoPreferences,
                                                           private val apolloClient: ApolloClient) :
    BaseSyncRepositoryR<DataListDefault, Class<out Any?>>(apolloClient) {

    /**
     * Read once when the repository is built, so if the login changes later this instance keeps
     * using the earlier id.
     */
    private val userId: Long = loginPreferences.userId

    fun loadById(id: Long): DataListDefault? {
        return dataListDefaultDao.getById(id, userId)
    }

    fun loadDataListDefaultById(id: Long): Flowable<DataListDefault> {
        // The DAO stream is subscribed on the IO scheduler, so the database query runs off the
        // caller's thread.
        return dataListDefaultDao.loadDataDefaultById(id, userId).subscribeOn(Schedulers.io())
    }

    /**
     * Looks the record up by its dataListDefaultId; a null value or a null id returns null without
     * touching the database.
     */
    override fun loadFromDbByServerId(value: DataListDefault?): DataListDefault? {
        val id: Long? = value?.dataListDefaultId
        return id?.let { dataListDefaultDao.getById(it, userId) }
    }

    override fun getUpdatedAt(value: DataListDefault?): String? {
        return value?.updatedAt
    }

    override fun getDeletedAt(value: DataListDefault?): String? {
        return value?.deletedAt
    }

    override fun setLocalUpdateAt(value: DataListDefault, date: Long) {
        value.localUpdateAt = date
    }

    override fun updateInDb(value: DataListDefault) {
        dataListDefaultDao.insertDataListDefaults(userId, value)
    }

    override fun deleteExcept(values: List<DataListDefault>) {
        // No-op for data list defaults
    }

    override fun getType(): Class<*> {
        return DataListDefault::class.java
    }

    /**
     * A null response, or a result that is not the success variant, becomes (0, empty list).
     * Otherwise the last page comes from calculateLastPage on the server's total amount, and each
     * fragment is converted with userId attached.
     */
    private fun checkMore(data: GetDataListDefaultsQuery.Data?): Pair<Int, OptionalValue<List<DataListDefault>>> {
        val collection =
            data?.result?.asGetDataListDefaultsSuccess ?: return Pair(
                0,
                OptionalValue(ArrayList<DataListDefault>())
            )

        val lastPage = calculateLastPage(collection.amount)

        val rx =
            collection.data.map { it.fragments.dataListDefaultFragment.toDataListDefault(userId) }

        return Pair(lastPage, OptionalValue(rx))
    }

    /**
     * The stored copy wins, so newValue is discarded.
     */
    override fun addLocalData(newValue: DataListDefault?, oldValue: DataListDefault?): DataListDefault? {
        return oldValue
    }

    override fun insertValue(dataListDefault: Array<DataListDefault>?) {
        dataListDefault?.run { dataListDefaultDao.insertDataListDefaults(userId, *this) }
    }

    /**
     * If the user has no stored defaults, every value is inserted. A value with an id is returned
     * only when the DAO finds no row for that id and time, which skips copies already stored. A
     * value without an id gives null. In the id branch, time must be non-null because of the !!.
     */
    override fun getDataForInsert(value: DataListDefault, time: Long?): DataListDefault? {
        return when {
            dataListDefaultDao.isDataListDefaultsEmpty(userId) -> {
                value
            }
            value.dataListDefaultId != null -> {
                val result = dataListDefaultDao.getByIdAndTimeDataListDefault(
                    value.dataListDefaultId!!, time!!,
                    userId
                )
                if (result == null) value
                else null

            }
            else -> null
        }
    }

    override fun deleteFromDb(value: DataListDefault?) {
        value?.run {
            this.dataListDefaultId?.let { dataListDefaultDao.delete(it, userId) }
        }
    }

    /**
     * The boolean is sent as the query's archive flag. page and requestInterval fill the query's
     * first two arguments, and no time window is given.
     */
    override fun getEntities(
        id: Boolean,
        page: Int
    ): Observable<Pair<Int, OptionalValue<List<DataListDefault>>>> {
        return apolloClient.rxQuery(
            GetDataListDefaultsQuery(
                page,
                requestInterval,
                archive = Input.fromNullable(id)
            )
        )
            .toTransformedObservable()
            .map { checkMore(it.data) }
    }

    /**
     * timestampParams.first and second become the from and to bounds of the query, and jsonObject
     * is sent as the archive flag.
     */
    override fun getEntities(
        timestampParams: Pair<Int, Int>,
        jsonObject: Boolean,
        page: Int
    ): Observable<Pair<Int, OptionalValue<List<DataListDefault>>>> {
        return apolloClient.rxQuery(
            GetDataListDefaultsQuery(
                page,
                requestInterval,
                from = Input.fromNullable(timestampParams.first),
                to = Input.fromNullable(timestampParams.second),
                archive = Input.fromNullable(jsonObject)
            )
        )
            .toTransformedObservable()
            .map { checkMore(it.data) }
    }

    /**
     * These four members keep sync times per user, keyed by the DataListDefault class, so other
     * entity types keep separate values.
     */
    override fun getLastSyncTime(): Long {
        return syncInfoPreferences.getLastSyncTime(userId, DataListDefault::class.java)
    }
    override fun saveLastSyncTime(time: Long) {
        syncInfoPreferences.setLastSyncTime(userId, time, DataListDefault::class.java)
    }
    override fun getLastDeletedSyncTime(): Long {
        return syncInfoPreferences.getLastDeletedSyncTime(userId, DataListDefault::class.java)
    }
    override fun saveLastDeletedSyncTime(time: Long) {
        syncInfoPreferences.setLastDeletedSyncTime(userId, time, DataListDefault::class.java)
    }
}
