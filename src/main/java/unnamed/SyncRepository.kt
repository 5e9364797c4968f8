/*
 * Runs the app's data synchronisation as one RxJava pipeline and reports progress, warnings and
 * failure through a settable SyncCallback. A full sync first fetches remote config, which may
 * switch the GraphQL endpoint. It then runs the UI sync, the data list syncs zipped together, the
 * form stack and finally the company stack, each stage starting only after the previous one
 * completes. A single-company sync runs only lookups, custom lookups, record groups and that
 * company's certificates. Both paths go through subscribeSync, which turns each step into
 * SyncEntity values, retries once after a token refresh, checks connectivity and hands results to
 * the callback.
 */
package unnamed

import com.apollographql.apollo.exception.ApolloHttpException
import com.obretro.data.ConnectionService
import com.obretro.data.SyncReactiveStackFlowable
import com.obretro.data.exceptions.NoInternetException
import com.obretro.data.exceptions.RequestTooLargeException
import com.obretro.data.exceptions.TokenExpiredException
import com.obretro.data.remote.ApolloHelper
import com.obretro.data.remote.entities.sync_warnings.SyncWarning
import com.obretro.repositories.sync.v2.ICertificateSync
import com.obretro.repositories.sync.v2.ISync
import com.obretro.services.SyncEntity
import io.reactivex.Flowable
import io.reactivex.Single
import unnamed.Disposable
import io.reactivex.subscribers.DisposableSubscriber
import java.util.concurrent.atomic.AtomicInteger

class SyncRepository(
    companySync: ISync,
    userSync: ISync,
    val certificateSync: ICertificateSync,
    val lookupsSync: ISync,
    val customLookupsSync: ISync,
    dataListGroupsSync: ISync,
    dataListDefaultsSync: ISync,
    formCategoriesSync: ISync,
    formsSync: ISync,
    val recordGroupsSync: ISync,
    val uisSync: ISync,
    private val loginRepository: AuthRepository,
    private val schedulerProvider: SchedulerProvider,
    private val connectionService: ConnectionService,
    private val remoteConfig: RemoteConfig,
    private val endpointsStore: EndpointsStore,
) : SyncService {
    /**
     * Read at every event rather than captured, so setCallback can swap or clear the listener
     * mid-sync; while it is null, events are dropped.
     */
    private var callback: SyncCallback? = null
    /**
     * Gathers one SyncItem per entity that carries both warnings and a type; the whole list is
     * passed to onComplete.
     */
    private val collectedWarnings: MutableList<SyncItem> by lazy { ArrayList<SyncItem>() }

    /**
     * A config failure becomes false, so the sync continues on the current endpoint; only a true
     * result reinitialises the endpoint and, if a current one exists, points the Apollo client at
     * its GraphQL URL.
     */
    private val fetchRemoteConfig by lazy {
        remoteConfig
            .fetchAndActivate()
            .map {
                if (it) {
                    endpointsStore.initEndpoint(remoteConfig.baseUrl)
                    endpointsStore.getCurrent()?.apply {
                        ApolloHelper.changeApolloClient(urlGraphQL)
                    }
                }

                it
            }
            .onErrorReturn { false }
            .subscribeOn(schedulerProvider.io())
    }
    /**
     * A one-element stack, used to run the company sync again as the last stage of a full sync.
     */
    private val companySyncs: List<Pair<Single<List<SyncWarning>>, Class<*>>> by lazy {
        listOf(Single.defer { companySync.sync() } to companySync.getType())
    }
    private val companyStack by lazy { SyncReactiveStackFlowable.create(companySyncs) }
    /**
     * Each sync is wrapped in Single.defer so no request starts until the zip in
     * parallelsRequestsFlowable subscribes.
     */
    private val dataListSyncs: List<Pair<Single<List<SyncWarning>>, Class<*>>> by lazy {
        listOf(
            Single.defer { companySync.sync() } to companySync.getType(),
            Single.defer { userSync.sync() } to userSync.getType(),
            Single.defer { dataListDefaultsSync.sync() } to dataListDefaultsSync.getType(),
            Single.defer { dataListGroupsSync.sync() } to dataListGroupsSync.getType(),
        )
    }
    private val formSyncs:
        List<Pair<Single<List<SyncWarning>>, Class<*>>>
        by lazy {
            // List order is the order the form stack runs these syncs in.
            listOf(
                formCategoriesSync,
                lookupsSync,
                customLookupsSync,
                recordGroupsSync,
                formsSync,
                certificateSync
            )
                .map { sync -> Single.defer { sync.sync() } to sync.getType() }
        }
    private val formStack by lazy { SyncReactiveStackFlowable.create(formSyncs) }

    // Runs the data list syncs together and emits one progress step per sync, numbered from 1
    private val parallelsRequestsFlowable by lazy {
        // The zip emits nothing until all four syncs succeed, and fails if any one fails. The
        // results are then re-emitted as already-resolved triples, so the downstream shape matches
        // the other stages. For example, dataListGroupsSync, fourth in the list, is reported as
        // progress 4.
        Flowable.defer {
            Single.just(dataListSyncs)
                .map { pairs -> pairs.mapIndexed { i, pair -> Triple(i.inc(), pair.first, pair.second) } }
                .map { triples ->
                    triples.map { (index, single, type) ->
                        single.map { messages ->
                            SyncEntity().withWarnings(messages).withProgress(index).withType(type)
                        }
                    }
                }
                .flatMap { singles ->
                    Single.zip(singles) { objects -> objects.asList().map { it as SyncEntity } }
                }
                .toFlowable()
                .flatMapIterable { it }
                .map { syncEntity ->
                    Triple(
                        syncEntity.progress ?: 0,
                        Single.just((syncEntity.warnings ?: emptyList()).toList()),
                        syncEntity.type!!
                    )
                }
        }
    }
    private val sequentialRequestsFlowable by lazy { formStack.flowable }
    private val combinedRequests by lazy {
        // uisSync runs after the config fetch whatever its result, and is reported as progress 1.
        // Because concatWith is used, the parallel, form and company stages each start only after
        // the previous stage completes.
        fetchRemoteConfig
            .flatMap { uisSync.sync() }
            .map { Triple(1, Single.just(it), uisSync.getType()) }
            .toFlowable()
            .concatWith(parallelsRequestsFlowable)
            .concatWith(sequentialRequestsFlowable)
            .concatWith(companyStack.flowable)
    }

    fun getCallback(): SyncCallback? = callback

    private fun buildSyncFlow(): Flowable<Triple<Int, Single<List<SyncWarning>>, Class<*>>> {
        // A new trace is made per build; it starts on subscription and stops on completion, error
        // or cancellation. It may be null.
        val trace = ErrorLogger.newSyncTrace()

        return combinedRequests
            .doOnSubscribe { trace?.start() }
            .doFinally { trace?.stop() }
    }

    private fun buildSyncOneFlow(id: Long): Flowable<Triple<Int, Single<List<SyncWarning>>, Class<*>>> {
        val trace = ErrorLogger.newSyncOneTrace()

        return buildSyncOne(id).doOnSubscribe { trace?.start() }.doFinally { trace?.stop() }
    }

    private fun buildSyncOne(id: Long): Flowable<Triple<Int, Single<List<SyncWarning>>, Class<*>>> {
        // Lazy and only read inside concatMap, so this stack is built only after the remote config
        // fetch has finished.
        val values by lazy {
            listOf(
                Single.defer { lookupsSync.sync() } to lookupsSync.getType(),
                Single.defer { customLookupsSync.sync() } to customLookupsSync.getType(),
                Single.defer { recordGroupsSync.sync() } to recordGroupsSync.getType(),
                Single.defer { certificateSync.syncOne(id) } to certificateSync.getType(),
            )
        }

        return fetchRemoteConfig
            .toFlowable()
            .concatMap {
                SyncReactiveStackFlowable.create(values)
                    .flowable
                    .subscribeOn(schedulerProvider.io())
            }
    }

    private fun subscribeSync(requests: Flowable<Triple<Int, Single<List<SyncWarning>>, Class<*>>>): Disposable {
        // Shared by every retry of this one subscription, which limits token refreshes to one per
        // sync run.
        val errorCount = AtomicInteger(0)
        // checkConnection sits after retryWhen, so a NoInternetException is not retried and goes
        // straight to onError. Results are delivered on the computation scheduler.
        val m =
            requests.subscribeOn(schedulerProvider.io())
                .flatMap { mapSyncResult(it) }
                .filter { it.hasMessages() }
                .retryWhen { retryOnError(errorCount, it) }
                .map { checkConnection(it) }
                .observeOn(schedulerProvider.computationScheduler())
                .subscribeWith(
                    object : DisposableSubscriber<SyncEntity>() {
                        // The failure is logged, then passed to the callback, and the form stack
                        // is told to update its size.
                        override fun onError(t: Throwable) {
                            ErrorLogger.logException(t)

                            callback?.onError(t)

                            formStack.updateStackSize()
                        }

                        override fun onComplete() {
                            callback?.onComplete(collectedWarnings)
                        }

                        override fun onNext(syncEntity: SyncEntity) {
                            // Warnings are recorded only when the list is non-empty and the type
                            // is known; progress is reported independently of that.
                            if (!syncEntity.warnings.isNullOrEmpty() && syncEntity.type != null) {
                                collectedWarnings.add(SyncItem(syncEntity.type, syncEntity.warnings))
                            }

                            syncEntity.progress?.let { progress -> callback?.onProgress(progress) }

                            request(1)
                        }
                    }
                )

        return m
    }

    // Folds every emitted warning list into an entity tagged with the step number and sync type
    private fun mapSyncResult(it: Triple<Int, Single<List<SyncWarning>>, Class<*>>) =
        it.second
            .toFlowable()
            .scan(SyncEntity()) { syncEntity, messages ->
                syncEntity
                    .toBuilder()
                    .withProgress(it.first)
                    .withWarnings(messages)
                    .withType(it.third)
            }

    private fun checkConnection(
        it: SyncEntity
    ): SyncEntity {
        // Checked once per entity that passes the hasMessages filter, so losing connectivity ends
        // the run at the next result.
        if (!connectionService.checkInternetConnection()) {
            throw NoInternetException()
        }

        return it
    }

    // Retries once after refreshing an expired token; a 413 response becomes RequestTooLargeException
    private fun retryOnError(
        errorCount: AtomicInteger,
        errFlowable: Flowable<Throwable>
    ) =
        errFlowable.flatMap {
            // Only the first token expiry in a run triggers a refresh. When the refresh emits,
            // retryWhen resubscribes the request flow from its start, and a later expiry in the
            // same run is passed on as an error.
            if (it is TokenExpiredException && errorCount.get() == 0) {
                errorCount.incrementAndGet()

                loginRepository
                    .refreshToken()
                    .toFlowable()
            } else if (it is ApolloHttpException && it.code() == 413) {
                // A 413 is not retried; it ends the sync with RequestTooLargeException.
                Flowable.error(RequestTooLargeException())
            } else {
                Flowable.error(it)
            }
        }

    override fun syncOne(companyId: Long): Disposable {
        // Flowable.defer delays building the flow, and so creating its trace, until subscribeSync
        // subscribes.
        return subscribeSync(Flowable.defer { buildSyncOneFlow(companyId) })
    }

    override fun setCallback(listener: SyncCallback?) {
        callback = listener
    }

    override fun sync(): Disposable {
        // Each call starts an independent run and returns its Disposable; disposing it cancels the
        // run and stops the trace.
        return subscribeSync(Flowable.defer { buildSyncFlow() })
    }

    companion object

    /**
     * All three methods are called on the computation scheduler. onProgress gets the step number
     * of each entity, which can repeat across stages.
     */
    interface SyncCallback {
        fun onProgress(progress: Int)

        fun onComplete(warnings: List<SyncItem>?)

        fun onError(throwable: Throwable?)
    }
}
