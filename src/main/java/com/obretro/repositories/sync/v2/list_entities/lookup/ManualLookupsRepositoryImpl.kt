/*
 * Fetches system and custom lookups in one GraphQL query per page, filtered by a user type and a
 * from/to interval, and passes each page to the inherited handleResponseList. syncEntities drives
 * the flow: for each type it builds the interval from that type's last sync time, requests page 0,
 * reads the page count that response carries, then requests the further pages together. userId,
 * requestInterval and calculateLastPage come from LookupsRepositoryImpl, and customLookup is the
 * same instance handed to that superclass. When the whole stream completes, fails or is disposed,
 * custom lookup connections are replaced once.
 */
package com.obretro.repositories.sync.v2.list_entities.lookup

import com.obretro.data.db.dao.RecordLookupsDao
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.data.remote.dto.records_lookups.RecordLookup
import com.obretro.data.remote.entities.BaseSyncResponse
import com.obretro.data.toRecordLookup
import com.obretro.generated.graphql.GetLookupsQuery
import unnamed.ApolloClient
import unnamed.Input
import unnamed.Observable
import unnamed.OptionalValue
import unnamed.SchedulerProvider
import unnamed.TimestampParamsFactory
import unnamed.UserIdGetter
import unnamed.toTransformedObservable
import com.apollographql.apollo.rx2.Rx2Apollo

/**
 * Syncs system and custom lookups page by page for each given user type
 * and hands them to [LookupsRepositoryImpl].
 */
class ManualLookupsRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val customLookup: CustomLookupsRepositoryImpl,
    systemLookup: SystemLookupsRepositoryImpl,
    recordLookupsDao: RecordLookupsDao,
    schedulerProvider: SchedulerProvider,
    syncInfoPreferences: SyncInfoPreferences,
    userIdGetter: UserIdGetter
) : LookupsRepositoryImpl(
    recordLookupsDao,
    schedulerProvider,
    syncInfoPreferences,
    systemLookup,
    customLookup,
    apolloClient,
    userIdGetter
),
    ManualLookupsRepository {

    /**
     * Turns a query result into (last page, system lookups, custom lookups); when data is null or
     * the result is not the success variant it yields 0 and two empty lists, so no further pages
     * are requested. A missing system or custom list is wrapped as a null OptionalValue.
     */
    private fun checkMore(data: GetLookupsQuery.Data?): Triple<Int, OptionalValue<List<RecordLookup>>, OptionalValue<List<RecordLookup>>> {
        val result = data?.result?.asGetLookupsSuccess
            ?: return Triple(0, OptionalValue(arrayListOf()), OptionalValue(arrayListOf()))
        val lastPage = calculateLastPage(result.amount)
        val systemLookups = result.data.system?.map { it.fragments.recordLookupsSystemFragment.toRecordLookup(userId) }
        val customLookups = result.data.custom?.map { it.fragments.recordLookupsCustomFragment.toRecordLookup(userId) }

        return Triple(lastPage, OptionalValue(systemLookups), OptionalValue(customLookups))
    }

    /**
     * The offset is requestInterval times pageIndex: with requestInterval 50, page 2 skips 100 and
     * takes 50. The interval bounds and the user type, converted to Int, are sent as optional
     * inputs.
     */
    private fun getEntities(interval: Pair<Int, Int>, pageIndex: Int, userType: Long): Observable<Triple<Int, OptionalValue<List<RecordLookup>>, OptionalValue<List<RecordLookup>>>> {
        return Rx2Apollo.from(
                apolloClient
                    .query(
                        GetLookupsQuery(
                            skip = requestInterval * pageIndex, take = requestInterval,
                            from = Input.optional(interval.first),
                            to = Input.optional(interval.second),
                            dataListDefaultId = Input.optional(userType.toInt())
                        )
                    )
            )
            .toTransformedObservable()
            .map { checkMore(it.data) }
    }

    /**
     * Every page, later ones included, reports its own last page in the BaseSyncResponse it passes
     * on, and deleted is always false here.
     */
    private fun syncEntitiesByPage(timestampParams: Pair<Int, Int>, page: Int, userType: Long): Observable<BaseSyncResponse> {
        return getEntities(timestampParams, page, userType)
            .flatMap { triple ->
                handleResponseList(
                    BaseSyncResponse()
                        .setDeleted(false)
                        .setLastPage(triple.first),
                    triple.second,
                    triple.third
                )
            }
    }

    override fun syncEntities(userTypes: List<Long>?): Observable<BaseSyncResponse> {
        if (userTypes.isNullOrEmpty()) return Observable.empty()

        // A null list and an empty list both return early above with no requests.
        return Observable.fromIterable(userTypes.filterNotNull())
            .flatMap { type ->
                val param = TimestampParamsFactory.create(getLastSyncTime(type))
                // The first page tells how many pages follow; the rest are loaded in parallel
                syncEntitiesByPage(param, 0, type).flatMap {
                    val lastPage = it?.getLastPage()
                    // A lastPage of 3 requests pages 1, 2 and 3 after page 0, while 0, 1 or null
                    // passes page 0's response through alone. When more pages are loaded, page 0's
                    // response object is not emitted downstream; only the merged pages' responses
                    // are.
                    if (it != null && lastPage != null && lastPage > 1) {
                        val pages = (1..lastPage).toList()
                        if (pages.isEmpty()) {
                            return@flatMap if (it != null) {
                                Observable.just(it)
                            } else {
                                Observable.empty()
                            }
                        } else {
                            // merge subscribes to all page requests at once and emits their
                            // responses in arrival order, not page order.
                            return@flatMap Observable.merge(pages.map { syncEntitiesByPage(param, it, type) })
                        }
                    }
                    if (it != null) Observable.just(it) else Observable.empty()
                }
            }
            .doFinally {
                // Runs once per syncEntities call, after all types finish, fail or are disposed,
                // not once per type or page.
                customLookup.replaceGlobalConnectionsWithLocal()
            }
    }
}
