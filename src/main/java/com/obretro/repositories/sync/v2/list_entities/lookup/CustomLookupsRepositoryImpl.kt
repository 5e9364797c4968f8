/*
 * Synchronises custom record lookups of the logged-in user between the local lookups DAO and a
 * GraphQL server reached through Apollo, filling in the hooks that BaseSyncRepositoryCRUD calls.
 * Outgoing creates and updates first resolve the lookup's parent from the DAO, convert both with
 * RecordLookupConverter, send a mutation, and map the returned custom fragment back into a
 * RecordLookup. Incoming server lookups are filtered against local rows before insert, merged with
 * local ids, and have their server-side parent links rewritten to local ids. Every DAO query and
 * sync-time preference is scoped by the user id captured at construction.
 */
package com.obretro.repositories.sync.v2.list_entities.lookup

import com.obretro.data.LookupType
import com.obretro.data.db.dao.RecordLookupsDao
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.data.remote.dto.records_lookups.RecordCustomLookup
import com.obretro.data.remote.dto.records_lookups.RecordLookup
import com.obretro.data.remote.dto.records_lookups.RecordLookupConverter
import com.obretro.data.remote.entities.TransformedData
import com.obretro.data.toRecordLookup
import com.obretro.generated.graphql.CreateRecordLookupMutation
import com.obretro.generated.graphql.DeleteRecordLookupsMutation
import com.obretro.generated.graphql.GetRecordLookupsCustomQuery
import com.obretro.generated.graphql.UpdateRecordLookupMutation
import com.obretro.repositories.sync.v2.list_entities.crud.BaseSyncRepositoryCRUD
import unnamed.DateFormatter
import unnamed.DateParser
import unnamed.OptionalValue
import unnamed.toTransformedSingle
import com.apollographql.apollo.api.Input
import io.reactivex.Observable
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo

class CustomLookupsRepositoryImpl(
    loginPreferences: LoginPreferences,
    private val recordLookupsDao: RecordLookupsDao,
    private val syncInfoPreferences: SyncInfoPreferences,
    private val apolloClient: ApolloClient
) :
    BaseSyncRepositoryCRUD<RecordLookup, Class<*>, Long, DeleteRecordLookupsMutation.Data>(apolloClient) {
    /**
     * Read once when the repository is built, so a later change of the logged-in user is not seen
     * by this instance; every DAO and preference call below is scoped by it.
     */
    private val userId: Long = loginPreferences.userId

    /**
     * The same RecordCustomLookup class is also the key under which both sync timestamps are
     * stored in SyncInfoPreferences.
     */
    override fun getType(): Class<*> =
        RecordCustomLookup::class.java

    // Pairs the last page number with the lookups of a loaded page; empty when the query did not succeed.
    private fun checkMore(data: GetRecordLookupsCustomQuery.Data): Pair<Int, OptionalValue<List<RecordLookup?>?>> {
        return data.result?.asGetLookupsCustomSuccess?.let { success ->
            Pair(
                calculateLastPage(success.amount),
                OptionalValue<List<RecordLookup?>?>(success.data?.map {
                    // A list entry whose custom fragment is absent becomes null rather than being
                    // dropped, so the list keeps one slot per returned item.
                    it?.fragments?.recordLookupsCustomFragment?.toRecordLookup(userId)
                })
            )
        } ?: Pair(0, OptionalValue<List<RecordLookup?>?>(ArrayList<RecordLookup?>(0)))
    }

    /**
     * Resolves a parent that has not been uploaded yet and so is only known by its local id.
     */
    private fun getByLocalId(localId: Long): RecordLookup? {
        return recordLookupsDao.getCustomLookupByLocalId(localId, userId)
    }

    override fun getEntities(
        flag: Boolean,
        page: Int
    ): Observable<Pair<Int, OptionalValue<List<RecordLookup>>>> {
        return Observable.empty()
    }

    override fun getEntities(
        timestampParams: Pair<Int, Int>,
        flag: Boolean,
        page: Int
    ): Observable<Pair<Int, OptionalValue<List<RecordLookup>>>> {
        return Observable.empty()
    }

    /**
     * Unlike getByLocalId, this lookup needs the parent's type as well as its id.
     */
    private fun getByServerId(id: Long, type: LookupType): RecordLookup? {
        return recordLookupsDao.getByServerId(id, userId, type)
    }

    /**
     * The DAO reads run only when the Observable is subscribed, not when getParent is called. The
     * result is wrapped in OptionalValue because an RxJava 2 Observable cannot emit null. A server
     * parent id wins over a local one; when a server id is set, parentType must be non-null or the
     * `!!` throws inside the stream.
     */
    private fun getParent(lookup: RecordLookup): Observable<OptionalValue<RecordLookup?>> =
        Observable.fromCallable {
            return@fromCallable if (lookup.parentLookup == null) OptionalValue(null) else {
                if (lookup.parentLookup!!.serverParentLookupId != null) {
                    OptionalValue<RecordLookup?>(
                        getByServerId(
                            lookup.parentLookup!!.serverParentLookupId!!.toLong(),
                            lookup.parentLookup!!.parentType!!
                        )
                    )
                } else {
                    if (lookup.parentLookup!!.localParentLookupId != null) {
                        OptionalValue(getByLocalId(lookup.parentLookup!!.localParentLookupId!!.toLong()))
                    } else {
                        OptionalValue(null)
                    }
                }
            }
        }


    /**
     * Returns the user's locally held lookups, which the base class can treat as candidates for
     * upload.
     */
    override fun getLocalValues(): List<RecordLookup> =
        recordLookupsDao.getLocalLookups(userId)

    /**
     * Performs no filtering and returns the given list as is, null included.
     */
    override fun getUpdatedEntities(list: List<RecordLookup>?): List<RecordLookup>? {
        return list
    }

    /**
     * Regular and deletion sync times are stored separately, each keyed by user id and the custom
     * lookup class.
     */
    override fun getLastSyncTime(): Long =
        syncInfoPreferences.getLastSyncTime(userId, RecordCustomLookup::class.java)

    override fun saveLastSyncTime(time: Long) {
        syncInfoPreferences.setLastSyncTime(userId, time, RecordCustomLookup::class.java)
    }

    override fun getLastDeletedSyncTime(): Long =
        syncInfoPreferences.getLastDeletedSyncTime(userId, RecordCustomLookup::class.java)

    override fun saveLastDeletedSyncTime(time: Long) {
        syncInfoPreferences.setLastDeletedSyncTime(
            userId,
            time,
            RecordCustomLookup::class.java,
        )
    }

    /**
     * Returns null when value or its serverId is null; otherwise it always returns a list. The
     * list holds the stored CUSTOM row only when isLocalTimeMore reports true and that row exists,
     * and is empty in every other case.
     */
    override fun getListForUpdate(value: RecordLookup?, deletedServerTime: Long): List<RecordLookup>? {
        var list: ArrayList<RecordLookup>? = null
        if (value?.serverId != null) {
            if (recordLookupsDao.isLocalTimeMore(
                    value.serverId!!,
                    deletedServerTime,
                    userId
                )
            ) {
                val item = recordLookupsDao.getByServerId(
                    value.serverId!!,
                    userId,
                    LookupType.CUSTOM
                )
                list = ArrayList()
                if (item != null) {
                    list.add(item)
                }
            }
            // Turns the null left by a false isLocalTimeMore into an empty list, so a lookup with
            // a server id never yields null.
            list = list ?: ArrayList()
        }
        return list
    }

    override fun getIdForDelete(itemLast: RecordLookup?): Long? {
        return itemLast?.serverId
    }

    override fun getDeletedAt(itemLast: RecordLookup?): String? {
        return itemLast?.deletedAt
    }

    /**
     * This is the inverse condition of getListForUpdate: the server id is returned only when
     * isLocalTimeMore reports false and a row is found. The row is searched with the value's own
     * type, not a fixed CUSTOM type.
     */
    override fun getDeletedFromServer(value: RecordLookup?, deletedServerTime: Long): Long? {
        if (value?.serverId != null && !recordLookupsDao.isLocalTimeMore(
                value.serverId!!,
                deletedServerTime,
                userId
            )
        ) {
            val item = recordLookupsDao.getRecordLookupsByServerId(
                value.serverId!!,
                userId,
                value.type
            )
            if (item != null) {
                return item.serverId!!
            }
        }
        return null
    }

    /**
     * Links lookups whose parent is known only by server id to that parent's local id. Lookups
     * whose parent cannot be found are left unchanged. The changed lookups are written in a single
     * batch, and no write happens when nothing changed.
     */
    override fun replaceGlobalConnectionsWithLocal() {
        var lookups: ArrayList<RecordLookup>? = null
        recordLookupsDao.getAllLookups(userId).forEach {
            if (it?.parentLookup != null &&
                it.parentLookup!!.localParentLookupId == null &&
                it.parentLookup!!.serverParentLookupId != null
            ) {
                val parent = recordLookupsDao.getByServerId(
                    it.parentLookup!!.serverParentLookupId!!.toLong(),
                    userId,
                    it.parentLookup!!.parentType
                )
                if(parent!=null) {
                    it.parentLookup!!.localParentLookupId = parent.localId
                    if(lookups==null){
                        lookups = ArrayList()
                    }
                    lookups!!.add(it)
                }
            }
        }
        // The list is created lazily, so it is non-null only if at least one lookup was added.
        if(lookups!=null && lookups!!.isNotEmpty()){
            recordLookupsDao.updateRecordLookups(userId,*lookups!!.toTypedArray())
        }
    }


    /**
     * When the converter yields no DTO, no request is sent. data, dataListDefaultId and title must
     * be non-null or the `!!` throws. recordLookupId is optional and is wrapped by Input before it
     * is sent.
     */
    override fun createValueRequest(value: RecordLookup): Observable<RecordLookup> =
        getParent(value).flatMap { parent ->
            val createRecordLookupDto =
                    RecordLookupConverter.convertCustom(value, parent)
                    ?: return@flatMap Observable.empty<RecordLookup>()

            // The Long ids are narrowed with toInt, so they must fit in an Int to be sent
            // correctly.
            Rx2Apollo.from(
                apolloClient.mutate(
                    CreateRecordLookupMutation(
                        createRecordLookupDto.data!!,
                        createRecordLookupDto.dataListDefaultId!!.toInt(),
                        Input.optional(createRecordLookupDto.recordLookupId?.toInt()),
                        createRecordLookupDto.title!!
                    )
                )
            ).singleOrError()
                    .toTransformedSingle()
                    .map {
                        // A response without the custom fragment fails the stream.
                        it.data?.result?.asCreateRecordLookupSuccess?.data?.fragments?.recordLookupsCustomFragment!!.toRecordLookup(
                                userId
                            )
                    }.toObservable()

        }

    /**
     * Emits nothing and sends no request when the converted DTO has no id. Otherwise the non-null
     * requirements on data, dataListDefaultId and title are the same as for creation. The parent
     * is resolved first, so this method must be subscribed to for any DAO read to occur.
     */
    override fun updateValueRequest(value: RecordLookup): Observable<RecordLookup> =
        getParent(value).flatMap { parent ->
            val updateRecordLookupDto =
                    RecordLookupConverter.convertCustom(value, parent)
                    ?: return@flatMap Observable.empty<RecordLookup>()

            return@flatMap updateRecordLookupDto.id?.toInt()?.let {
                Rx2Apollo.from(
                    apolloClient.mutate(
                        UpdateRecordLookupMutation(
                            it,
                            updateRecordLookupDto.data!!,
                            updateRecordLookupDto.dataListDefaultId!!.toInt(),
                            updateRecordLookupDto.title!!
                        )
                    )
                ).singleOrError()
                        .toTransformedSingle()
                        .map {
                            // A response without the custom fragment fails the stream.
                            it.data?.result?.asUpdateRecordLookupSuccess?.data?.fragments?.recordLookupsCustomFragment!!.toRecordLookup(
                                    userId
                                )
                        }
                        .toObservable()
            } ?: Observable.empty()
        }

    /**
     * A timestamp already stored as a number string, such as "12345", parses with toLong and is
     * left untouched. Any other text is converted. updatedAt becomes the epoch-millisecond string,
     * while createdAt is passed through DateFormatter, so the two fields end up in different
     * forms.
     */
    override fun changeDateFormatOfUpdatedAt(value: RecordLookup?) {
        if (value != null) {
            value.updatedAt?.let {
                try {
                    it.toLong()
                } catch (e: NumberFormatException) {
                    value.updatedAt = DateParser.parseToEpochMillis(it).toString()
                }
            }
            value.createdAt?.let {
                try {
                    it.toLong()
                } catch (e: NumberFormatException) {
                    val time = DateParser.parseToEpochMillis(it)
                    value.createdAt = DateFormatter.format(time).toString()
                }
            }
        }
    }

    /**
     * Keeps only items that have both a serverId and an updatedAt, for which getByIdAndLocalTime
     * finds no CUSTOM row at the parsed server time, and that carry no deletedAt. Returns null
     * rather than an empty list when no item qualifies.
     */
    override fun getEntitiesForInsert(dtos: List<RecordLookup?>): List<RecordLookup>? {
        var list: ArrayList<RecordLookup>? = null
        dtos.forEach { item ->
            val lookup =
                when {
                    item?.serverId != null && item.updatedAt != null -> run {
                        val serverTime = DateParser.parseToEpochMillis(item.updatedAt!!)
                        if (recordLookupsDao.getByIdAndLocalTime(
                                item.serverId!!,
                                serverTime,
                                userId,
                                LookupType.CUSTOM
                            ) == null
                        ) {
                            item
                        } else {
                            null
                        }
                    }
                    else -> null
                }
            if (lookup != null && lookup.deletedAt == null) {
                if (list == null) {
                    list = ArrayList()
                }
                list!!.add(lookup)
            }
        }
        return list
    }


    /**
     * The Long id is narrowed with toInt before sending, so ids beyond the Int range would not
     * reach the server unchanged.
     */
    override fun deleteRequest(itemId: Long): Observable<TransformedData<DeleteRecordLookupsMutation.Data>> {
        return Rx2Apollo.from(apolloClient.mutate(DeleteRecordLookupsMutation(itemId.toInt())))
                .singleOrError()
                .toTransformedSingle()
                .toObservable()
    }

    override fun updateInDb(value: RecordLookup) {
        recordLookupsDao.update(value)
    }

    /**
     * Mutates and returns remoteValue, carrying over the local row's userId and localId so that
     * the update targets the existing row. It also resolves a server parent id to the parent's
     * local id when that parent is stored. Returns null if the local value has no localId or the
     * remote value is null.
     */
    override fun addLocalData(localValue: RecordLookup?, remoteValue: RecordLookup?): RecordLookup? {
        if (localValue?.localId != null && remoteValue != null) {
            remoteValue.userId = localValue.userId
            remoteValue.localId = localValue.localId
            if (remoteValue.parentLookup != null && remoteValue.parentLookup!!.serverParentLookupId != null) {
                val parent = recordLookupsDao.getRecordLookupsByServerId(
                    remoteValue.parentLookup!!.serverParentLookupId!!.toLong(),
                    userId,
                    remoteValue.parentLookup!!.parentType
                )
                if (parent != null) {
                    remoteValue.parentLookup!!.localParentLookupId = parent.localId
                }
            }
            return remoteValue
        }
        return null
    }

    /**
     * Spreads the array into a single DAO insert; a null array writes nothing.
     */
    override fun insertValue(entities: Array<RecordLookup>?) {
        if (entities != null) {
            recordLookupsDao.insert(*entities)
        }
    }

    /**
     * Returns the value only when it has a serverId, a deletion time is given, and
     * getByIdAndLocalTime finds no CUSTOM row for that time. In every other case it returns null.
     */
    override fun getDataForInsert(value: RecordLookup, deletedServerTime: Long?): RecordLookup? {
        if (value.serverId != null && deletedServerTime != null) {
            if (recordLookupsDao.getByIdAndLocalTime(
                    value.serverId!!,
                    deletedServerTime,
                    userId,
                    LookupType.CUSTOM
                ) == null
            ) {
                return value
            }
            return null
        }
        return null
    }

    override fun getLocalDeletedValues(): List<RecordLookup> =
        recordLookupsDao.getForDeleting(userId)

    /**
     * Deletes by server id as a CUSTOM lookup; values without a server id are ignored.
     */
    override fun deleteFromDb(value: RecordLookup?) {
        value?.serverId?.let {
            recordLookupsDao.deleteByServerId(
                it,
                userId,
                LookupType.CUSTOM
            )
        }
    }

    /**
     * Deletes each server id in the array separately, always as a CUSTOM lookup.
     */
    override fun deleteFromDb(array: Array<Long>?) {
        array?.forEach {
            if (it != null) {
                recordLookupsDao.deleteByServerId(it, userId, LookupType.CUSTOM)
            }
        }
    }

    override fun deleteExcept(values: List<RecordLookup>) {
    }

    override fun getUpdatedAt(value: RecordLookup?): String? {
        return value?.updatedAt
    }

    /**
     * Searches with the value's own type, so a caller relying on CUSTOM rows must pass values of
     * that type.
     */
    override fun loadFromDbByServerId(value: RecordLookup?): RecordLookup? {
        return if (value?.serverId != null) {
            recordLookupsDao.getByServerId(
                value.serverId!!,
                userId,
                value.type
            )
        } else null
    }

    /**
     * Only sets the field on the object; nothing is written to the database here.
     */
    override fun setLocalUpdateAt(value: RecordLookup, localUpdatedAt: Long) {
        value.localUpdatedAt = localUpdatedAt
    }
}
