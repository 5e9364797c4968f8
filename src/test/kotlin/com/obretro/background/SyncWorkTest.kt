/*
 * Each test logs in, builds a Graph, runs a worker or a SyncRepository, and then checks several
 * things: row counts through raw SQL, the JSON the StandInServer stored, the recorded GraphQL
 * operation names and the posted notifications. setUp clears static preference singletons and the
 * global Apollo client, and starts a new server. It points remoteconfig.base_url at that server
 * and wraps the app's client with an interceptor that records operation names; tearDown undoes
 * each of these. The order inside a test matters: login() first, since the repositories read the
 * user id when built. Graph() comes next, because the test WorkManager exists only after Graph's
 * init. Workers are run only after both.
 */
package com.obretro.background

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.obretro.WeWorkTogetherApplication
import com.obretro.background.main_sync.BackgroundFullSyncWorker
import com.obretro.background.main_sync.BackgroundFullSyncWorkerFactory
import com.obretro.background.main_sync.BackgroundSyncWorker
import com.obretro.background.main_sync.BackgroundSyncWorkerFactory
import com.obretro.background.main_sync.SyncWorker
import com.obretro.background.main_sync.SyncWorkerFactory
import com.obretro.background.notifications.ICancelNotificationReceiver
import com.obretro.background.notifications.SyncReceiver
import com.obretro.data.ConnectionService
import com.obretro.data.db.WwtDatabase
import com.obretro.data.db.tables.ImageTable
import com.obretro.data.preferences.AuthDataStorage
import com.obretro.data.preferences.EndpointsStoreImpl
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.preferences.PreferencesHelper
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.data.remote.ApolloHelper
import com.obretro.data.remote.ApolloService
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateElementDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateSection
import com.obretro.repositories.LoginRepositoryImpl
import com.obretro.repositories.PdfRepository
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.obretro.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListDefaultRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.form.FormCategoriesRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.lookup.CustomLookupsRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.lookup.LookupsRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.lookup.ManualLookupsRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.lookup.SystemLookupsRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.ui.UIRepositoryImpl
import com.obretro.repositories.sync.v2.single_entity.CompanyRepositoryImpl
import com.obretro.repositories.sync.v2.single_entity.UserRepositoryImpl
import java.io.File
import java.util.Collections
import java.util.UUID
import okhttp3.Interceptor
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import unnamed.AnalyticsTracker
import unnamed.Encipher
import unnamed.RemoteConfigRepository
import unnamed.ResultStatus
import unnamed.SchedulerProvider
import unnamed.SyncItem
import unnamed.SyncRepository
import unnamed.SyncType
import unnamed.UserIdGetter
import unnamed.WorkerFactory
import unnamed.WorkerProvider
import javax.inject.Provider

/**
 * The sync engine and its workers against the backend stand-in and the database the
 * Application builds: the repositories wired as AppComponentImpl wires them, the workers built by
 * the app's WorkerFactory from the map of their Dagger factories, run by WorkManager's test helper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeWorkTogetherApplication::class)
class SyncWorkTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    private lateinit var db: WwtDatabase
    private lateinit var loginPreferences: LoginPreferences
    private lateinit var syncInfoPreferences: SyncInfoPreferences
    private lateinit var apolloService: ApolloService
    private lateinit var loginRepository: LoginRepositoryImpl

    /** GraphQL operation names in the order the app sent them. */
    private val operations: MutableList<String> = Collections.synchronizedList(ArrayList())

    /**
     * The object overrides nothing, so every scheduler comes from SchedulerProvider's own
     * defaults.
     */
    private val schedulers = object : SchedulerProvider {}
    /**
     * A tracker that drops identification and exception reports, so log-in and sync run without
     * analytics side effects.
     */
    private val analytics = object : AnalyticsTracker {
        override fun identifyUser(userId: Long, companyId: Long?, login: String?) {}
        override fun logException(throwable: Throwable) {}
    }

    /**
     * The order of steps matters. Singletons and the client are cleared before anything reads
     * them. The server starts before its URL is stored in the property and passed to the client.
     */
    @Before
    fun setUp() {
        // The preference singletons and the Apollo client outlive one test's Application.
        for ((type, field) in listOf(LoginPreferences::class.java to "instance", SyncInfoPreferences::class.java to "instance", PreferencesHelper::class.java to "mPref")) {
            // The fields are static, so null serves as both receiver and new value; the next
            // getInstance then builds an instance bound to this test's Application. A renamed
            // field makes getDeclaredField throw NoSuchFieldException and fails setUp.
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        // Without this, getInstanceApolloClient could hand back the previous test's client, which
        // points at a server already shut down.
        ApolloHelper.apolloClient = null
        server = StandInServer().start()
        System.setProperty("remoteconfig.base_url", server.graphqlUrl)
        db = WeWorkTogetherApplication.dbInstance
        loginPreferences = LoginPreferences.getInstance()
        syncInfoPreferences = SyncInfoPreferences.getInstance()

        // The app's client (its interceptors and JSON adapter), recording each operation.
        val appClient = ApolloHelper.getInstanceApolloClient(server.graphqlUrl)!!
        // Copies the request body into a Buffer and takes the operationName value. For example,
        // {"operationName":"GetForms",...} records GetForms. A body with no name but containing
        // uploadFile records UploadFile, and any other body records nothing.
        val recorder = Interceptor { chain ->
            val body = Buffer().also { chain.request().body?.writeTo(it) }.readUtf8()
            // an upload is a multipart request whose operations part names no operation
            (Regex("\"operationName\":\"(\\w+)\"").find(body)?.groupValues?.get(1)
                ?: "UploadFile".takeIf { body.contains("uploadFile") })?.let { operations.add(it) }
            // The request is passed on unchanged, so recording never alters what the server
            // receives.
            chain.proceed(chain.request())
        }
        // Swaps the global client for a copy of the app's client, with the recorder added to its
        // OkHttp client. Graph and apolloService below take this copy, so every operation they
        // send is recorded.
        ApolloHelper.apolloClient = appClient.newBuilder()
            .okHttpClient(ApolloHelper.httpClient.newBuilder().addInterceptor(recorder).build())
            .build()

        apolloService = ApolloService(ApolloHelper.apolloClient!!)
        // Built on the recording client, so log-in and token refresh operations are counted too.
        loginRepository = LoginRepositoryImpl(AuthDataStorage(loginPreferences, db.authDataDao()), schedulers, Encipher(), apolloService, analytics)
    }

    @After
    fun tearDown() {
        System.clearProperty("remoteconfig.base_url")
        // Some tests set this and clear it themselves; clearing it here as well covers a test that
        // fails before doing so.
        System.clearProperty("standin.accessTokenMillis")
        server.shutdown()
        // Leaves no client pointing at the stopped server for the next test.
        ApolloHelper.apolloClient = null
    }

    private fun login() {
        // blockingGet waits for the log-in to finish; a false result or an error fails the test
        // right here.
        assertTrue(loginRepository.login("demo@example.com", "Demo1234!", true).blockingGet())
    }

    /** The repositories and the sync, as MainSubcomponentImpl.initProviders builds them (after log-in: they read the user id once). */
    private inner class Graph {
        /**
         * Evaluated when a Graph is constructed, so the graph always uses the recording client
         * that setUp installed.
         */
        val apolloClient = ApolloHelper.apolloClient!!
        /**
         * The getter reads loginPreferences on every access rather than once.
         */
        val userIdGetter = object : UserIdGetter { override val userId: Long get() = loginPreferences.userId }
        val uiRepository = UIRepositoryImpl(db.uiDao(), loginPreferences, syncInfoPreferences, apolloClient)
        val companyRepository = CompanyRepositoryImpl(db.companyDao(), loginPreferences, schedulers, apolloService, apolloClient, uiRepository)
        val userRepository = UserRepositoryImpl(db.userDao(), loginPreferences, schedulers, AuthDataStorage(loginPreferences, db.authDataDao()), Encipher(), uiRepository, apolloClient)
        val dataListGroupsRepository = DataListGroupsRepositoryImpl(loginPreferences, syncInfoPreferences, db.dataListGroupDao(), schedulers, apolloClient)
        val pdfRepository = PdfRepository(WeWorkTogetherApplication.filesDir, apolloClient, loginPreferences)
        val customLookupsRepository = CustomLookupsRepositoryImpl(loginPreferences, db.recordLookupsDao(), syncInfoPreferences, apolloClient)
        val systemLookupsRepository = SystemLookupsRepositoryImpl(loginPreferences, db.recordLookupsDao(), syncInfoPreferences, apolloClient)
        val manualLookupsRepository = ManualLookupsRepositoryImpl(apolloClient, customLookupsRepository, systemLookupsRepository, db.recordLookupsDao(), schedulers, syncInfoPreferences, userIdGetter)
        val formRepository = FormRepositoryImpl(db.formDao(), db.userDao(), schedulers, syncInfoPreferences, userRepository, companyRepository, pdfRepository, manualLookupsRepository, apolloClient, loginPreferences)
        val recordGroupsRepository = RecordGroupsRepository(loginPreferences, db.recordGroupDao(), schedulers, syncInfoPreferences, db.recordLookupsDao(), dataListGroupsRepository, db.certificateDao(), formRepository, apolloClient)
        val certRepository = CertRepositoryImpl(db.certificateDao(), recordGroupsRepository, syncInfoPreferences, formRepository, db.imageDao(), db.certificateValidationDao(), schedulers, loginPreferences, apolloClient)
        val lookupsRepository = LookupsRepositoryImpl(db.recordLookupsDao(), schedulers, syncInfoPreferences, systemLookupsRepository, customLookupsRepository, apolloClient, userIdGetter)
        val dataListDefaultRepository = DataListDefaultRepositoryImpl(loginPreferences, db.dataListDefaultDao(), syncInfoPreferences, apolloClient)
        val formCategoriesRepository = FormCategoriesRepositoryImpl(loginPreferences, db.formCategoryDao(), schedulers, syncInfoPreferences, apolloClient)

        /**
         * Each call builds a new SyncRepository over the same repositories, with
         * RemoteConfigRepository defaults applied.
         */
        fun syncRepository() = SyncRepository(
            companyRepository, userRepository, certRepository, lookupsRepository, customLookupsRepository,
            dataListGroupsRepository, dataListDefaultRepository, formCategoriesRepository, formRepository,
            recordGroupsRepository, uiRepository, loginRepository, schedulers, ConnectionService(context),
            RemoteConfigRepository().apply { setupDefaults() }, EndpointsStoreImpl(context)
        )

        /** The worker map of MainSubcomponentImpl: each get() a new factory around a new SyncRepository. */
        val workerFactory = WorkerFactory(
            mapOf<Class<out RxWorker>, Provider<WorkerProvider<out RxWorker>>>(
                SyncWorker::class.java to SyncWorkerFactory.create({ syncRepository() }, { schedulers }, { syncInfoPreferences }, { ConnectionService(context) }) as Provider<WorkerProvider<out RxWorker>>,
                BackgroundSyncWorker::class.java to BackgroundSyncWorkerFactory.create({ syncRepository() }, { syncInfoPreferences }, { ConnectionService(context) }, { schedulers }) as Provider<WorkerProvider<out RxWorker>>,
                BackgroundFullSyncWorker::class.java to BackgroundFullSyncWorkerFactory.create({ syncRepository() }, { syncInfoPreferences }, { ConnectionService(context) }, { schedulers }) as Provider<WorkerProvider<out RxWorker>>
            )
        )

        init {
            // Replaces the WorkManager for this context, so constructing a Graph is what makes
            // workManager() usable. Tests that never use the graph still call Graph() for this
            // reason. With SynchronousExecutor, work runs on the thread that enqueues it.
            WorkManagerTestInitHelper.initializeTestWorkManager(
                context,
                Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(workerFactory).build()
            )
        }
    }

    private fun workManager() = WorkManager.getInstance(context)

    /** Runs the main looper (SyncWorker answers on it) until the work has finished. */
    private fun awaitFinished(id: UUID): WorkInfo {
        // Gives up after 60 s. check then throws an IllegalStateException that names the state the
        // work was left in.
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            // Idled every round, because work that answers on the main looper would otherwise
            // never finish.
            shadowOf(Looper.getMainLooper()).idle()
            val info = workManager().getWorkInfoById(id).get()!!
            if (info.state.isFinished) return info
            check(System.currentTimeMillis() < deadline) { "work still ${info.state}" }
            Thread.sleep(20)
        }
    }

    private fun runWorker(type: Class<out RxWorker>, certId: Long? = null): WorkInfo {
        // Input data is set only when certId is given, under cert_id_key; without it the request
        // carries no input data at all.
        val request = OneTimeWorkRequest.Builder(type)
            .apply { certId?.let { setInputData(workDataOf("cert_id_key" to it)) } }
            .build()
        // Waits for the enqueue operation itself before polling; get() throws if the enqueue
        // failed.
        workManager().enqueue(request).result.get()
        return awaitFinished(request.id)
    }

    /**
     * The table and condition are pasted into the SQL. The default condition 1 is always true, so
     * count("form") counts every row, while count("certificate_table", "id = 1") counts only that
     * row. The cursor is closed by use.
     */
    private fun count(table: String, where: String = "1"): Int =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table WHERE $where").use { it.moveToFirst(); it.getInt(0) }

    private fun notificationManager() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun foregroundSyncWorkerFillsAnEmptyDatabaseInItsOrder() {
        login()
        val graph = Graph()
        // The database starts with no forms, so every form counted below came from this sync.
        assertEquals(0, count("form"))

        val info = runWorker(SyncWorker::class.java)

        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        // The non-null assertion fails the test if the worker wrote no readable result data.
        val result = SyncWorker.parseResultData(info.outputData)!!
        assertEquals(ResultStatus.SUCCESS_FINISH, result.syncEventType)
        assertEquals(SyncType.FOREGROUND, result.syncType)
        assertEquals(3, count("ui"))
        assertEquals(1, count("company"))
        assertEquals(1, count("user"))
        assertEquals(3, count("data_list_defaults"))
        assertEquals(3, count("data_list_group"))
        assertEquals(2, count("form_category"))
        assertEquals(2, count("form"))
        // a form's elements and its lookups come with the form's download (GetFormById), not with the sync
        assertEquals(4, count("record_group"))
        assertEquals(1, count("certificate_table", "id = 1"))
        assertEquals("Service and Invoice - 12 Park Road", graph.certRepository.getCertificateByServerId(1)!!.certificateName)

        // remote config, UIs; company, user, data-list defaults and groups; then the stack in its order; the company again
        fun first(op: String) = operations.indexOf(op).also { assertTrue("$op not sent: $operations", it >= 0) }
        // first() returns the first occurrence and fails when the operation is missing. That is
        // why GetCompany below means the company's first request.
        val parallel = listOf("GetCompany", "GetUser", "GetDataListDefaults", "GetDataListGroups").map(::first)
        // A worked trace: with GetUIs at 3 and the four requests at 4 to 7, GetUIs is earlier than
        // their minimum, 4.
        assertTrue(operations.toString(), first("GetUIs") < parallel.min())
        // no lookups are stored yet, so the lookups step asks for none (they come with a form's download)
        assertTrue(operations.toString(), "GetLookupsByDataList" !in operations)
        val stack = listOf("GetFormCategories", "GetRecordGroups", "GetForms", "GetCertificates").map(::first)
        // Continuing the trace: the stack at 8 to 11 starts after the four requests' maximum, 7.
        // The next line holds only if the stack indices are already in ascending order, meaning
        // they were sent in that order.
        assertTrue(operations.toString(), parallel.max() < stack.first())
        assertEquals(operations.toString(), stack.sorted(), stack)
        // The company request sent again must be the last operation of all, and it must come after
        // the last stack step.
        assertEquals(operations.toString(), "GetCompany", operations.last())
        assertTrue(operations.lastIndexOf("GetCompany") > stack.last())
        // Shows that a finished sync stored its time.
        assertTrue(syncInfoPreferences.lastSyncTime > 0)
        // the progress notification replaced the foreground one and is still up (auto-cancel, id 12)
        assertNotNull(shadowOf(notificationManager()).getNotification(12))
    }

    @Test
    fun fullSyncReportsItsProgressAndWarnings() {
        login()
        val graph = Graph()
        // The callback may be called off the test thread, so the list is synchronized.
        val progress = Collections.synchronizedList(ArrayList<Int>())
        var done: List<SyncItem>? = null
        var failure: Throwable? = null
        val sync = graph.syncRepository()
        sync.setCallback(object : SyncRepository.SyncCallback {
            override fun onProgress(progress: Int) { progressValues(progress) }
            // A null warnings list becomes an empty list, so a sync that completes without
            // warnings still ends the wait loop below.
            override fun onComplete(warnings: List<SyncItem>?) { done = warnings ?: emptyList() }
            override fun onError(throwable: Throwable?) { failure = throwable }
            private fun progressValues(value: Int) { progress.add(value) }
        })
        // SyncRepository is driven directly here, without a worker, so its callback can be
        // watched.
        sync.sync()
        val deadline = System.currentTimeMillis() + 60_000
        // Stops on completion, on error, or after 60 s. A timeout leaves done null, so
        // assertNotNull fails below.
        while (done == null && failure == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(null, failure)
        assertNotNull(done)
        // UIs at 1, the four data lists numbered 1..4, then the six steps of the stack in percent, the company's stack last
        assertEquals(progress.toString(), 1, progress.first())
        // The four data-list values can arrive in any order, since those steps run in parallel, so
        // they are compared sorted. subList needs at least five entries, or it throws.
        assertEquals(progress.toString(), listOf(1, 2, 3, 4), progress.subList(1, 5).sorted())
        assertEquals(progress.toString(), listOf(28, 42, 57, 71, 85, 100, 100), progress.subList(5, progress.size))
    }

    /** What FormDownloaderPresenter.download stores (less the blank PDF): the form with its elements, then its lookups. */
    private fun downloadForm(graph: Graph, formId: Long) {
        // getById is taken at its first emission, and value!! fails if that emission holds no
        // form.
        val form = graph.formRepository.getById(formId, 2).blockingFirst().value!!
        graph.formRepository.updateForm(form)
        graph.formRepository.downloadLookups(form.formId, form.nextVersion).blockingGet()
        // The form is marked downloaded only after its lookups were stored. If downloadLookups
        // throws, the form stays not downloaded.
        form.isDownloaded = true
        graph.formRepository.updateForm(form)
    }

    /**
     * Builds a certificate for form 1, version 1, with two sections. Section 11 holds text element
     * 102. Section 13 holds element 122, which points at the image file when one is given; with no
     * file, both its data and its imageTable are null.
     */
    private fun localCertificate(name: String, imageFile: File?): CertificateDto = CertificateDto().apply {
        certificateName = name
        formId = 1
        formVersion = 1
        issuedAt = "2024-03-01 09:00:00"
        certificateData = mutableSetOf(
            CertificateSection().apply {
                formSectionId = 11
                elements = mutableListOf(CertificateElementDto().apply { formSectionElementId = 102; formSectionId = 11; data = "Jo Bloggs" })
            },
            CertificateSection().apply {
                formSectionId = 13
                elements = mutableListOf(CertificateElementDto().apply {
                    formSectionElementId = 122
                    formSectionId = 13
                    data = imageFile?.absolutePath
                    imageTable = imageFile?.let { ImageTable(null, null, it.absolutePath) }
                })
            }
        )
    }

    private fun pngFile(name: String): File = File(WeWorkTogetherApplication.filesDir, name).apply {
        // The content only has to be known, because the test later compares the server's copy with
        // these exact bytes.
        writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A, 1, 2, 3, 4))
    }

    @Test
    fun certificateCreatedLocallyReachesTheStandInImageFirstAndItsAlertsBecomeWarnings() {
        login()
        val graph = Graph()
        // A first full sync fills the database before anything is created locally.
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(SyncWorker::class.java).state)
        downloadForm(graph, 1)
        val image = pngFile("photo.png")
        val localId = graph.certRepository.saveCertificate(localCertificate("New boiler - 3 Elm Way", image))
        // Only the operations of the next sync are kept for the ordering checks.
        operations.clear()

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(SyncWorker::class.java).state)

        // single fails if the server holds no certificate with this name, or more than one.
        val onServer = server.store.certificates.single { it.get("name").asString == "New boiler - 3 Elm Way" }
        val serverId = onServer.get("id").asLong
        // Flattens every section's elements and picks element 122. Its data on the server is the
        // key of the uploaded file in server.store.files.
        val hash = onServer.getAsJsonArray("sections").flatMap { it.asJsonObject.getAsJsonArray("elements") }
            .map { it.asJsonObject }.single { it.get("form_section_element_id").asInt == 122 }.get("data").asString
        assertArrayEquals(image.readBytes(), server.store.files[hash]!!.bytes)
        // indexOf gives -1 for a missing operation. With UploadFile at 2 and CreateCertificate at
        // 5, the check is 2 in 0 until 5, which passes; a missing UploadFile gives -1 and fails.
        assertTrue(operations.toString(), operations.indexOf("UploadFile") in 0 until operations.indexOf("CreateCertificate"))
        val local = graph.certRepository.getCertificateByLocalId(localId)!!
        assertEquals(serverId, local.serverId)
        // the stand-in's alerts: the required elements left empty (inspection date, appliance type, safe to use)
        val warnings = db.certificateValidationDao().getAll().blockingGet()
        // Every warning belongs to the certificate just created.
        assertEquals(listOf(localId), warnings.map { it.localCertificateId }.distinct())
        assertEquals(listOf(103L, 111L, 113L), warnings.map { it.formElementId }.sorted())
        assertTrue(warnings.toString(), warnings.any { it.message == "Inspection date is required" })
    }

    @Test
    fun certificatesChangedAndMarkedDeletedLocallyArePushed() {
        login()
        val graph = Graph()
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(SyncWorker::class.java).state)
        val localId = graph.certRepository.saveCertificate(localCertificate("To change", null))
        // The second sync creates the certificate on the server and gives the local row its
        // serverId.
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(SyncWorker::class.java).state)
        val serverId = graph.certRepository.getCertificateByLocalId(localId)!!.serverId!!

        val changed = graph.certRepository.getCertificateByLocalId(localId)!!
        changed.certificateName = "Changed here"
        changed.localeUpdatedAt = System.currentTimeMillis() + 5_000
        graph.certRepository.updateCertificate(changed)
        operations.clear()
        // Only the operations of this sync are checked, because the list was cleared just before.
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(SyncWorker::class.java).state)
        assertTrue(operations.toString(), "UpdateCertificate" in operations)
        assertEquals("Changed here", server.store.certificate(serverId.toInt())!!.get("name").asString)

        graph.certRepository.markAsDelete(localId).blockingAwait()
        operations.clear()
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(SyncWorker::class.java).state)
        assertTrue(operations.toString(), "DeleteCertificate" in operations)
        // The server keeps the record and sets its deleted_at; locally, the row is removed.
        assertTrue(!server.store.certificate(serverId.toInt())!!.get("deleted_at").isJsonNull)
        assertEquals(0, count("certificate_table", "local_id = $localId"))
    }

    @Test
    fun certificateChangedOnTheStandInComesDownWithItsImage() {
        login()
        val graph = Graph()
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(SyncWorker::class.java).state)
        downloadForm(graph, 2)
        // the certificate is installed (downloaded in full) on the device
        val stored = graph.certRepository.getCertificateByServerId(1)!!
        stored.isInstalled = true
        // Stored through the method that leaves the local update time alone, so only the install
        // flag changes.
        graph.certRepository.updateCertificateWithoutUpdateAt(stored).blockingGet()

        val png = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 9, 8, 7)
        // Changes the server's stored JSON under its lock. It adds a file, renames the certificate
        // and gives element 221 the new id 223, with the file's hash as its data. Then it marks
        // the element, its section and the certificate as touched.
        server.store.locked {
            val file = server.store.addFile(png, "image/png", "signature.png", 1, false)
            val certificate = server.store.certificate(1)!!
            certificate.addProperty("name", "Service and Invoice - 12 Park Road (revisited)")
            val section = certificate.getAsJsonArray("sections").map { it.asJsonObject }.single { it.get("form_section_id").asInt == 23 }
            val element = section.getAsJsonArray("elements").map { it.asJsonObject }.single { it.get("form_section_element_id").asInt == 221 }
            element.addProperty("form_section_element_id", 223)
            element.addProperty("data", file.hash)
            server.store.touch(element)
            server.store.touch(section)
            server.store.touch(certificate)
        }
        Thread.sleep(1100)
        operations.clear()

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(SyncWorker::class.java).state)

        // The changed certificate and its file are both fetched.
        assertTrue(operations.toString(), "GetCertificate" in operations && "GetFile" in operations)
        val local = graph.certRepository.getCertificateByServerId(1)!!
        assertEquals("Service and Invoice - 12 Park Road (revisited)", local.certificateName)
        val dto = graph.certRepository.getCertificateByLocalId(local.localId!!)!!
        // The element is found under its new id 223, and its localId keys the image row whose file
        // must hold the server's bytes.
        val element = dto.certificateData!!.flatMap { it.elements!! }.single { it.formSectionElementId == 223L }
        val imageRow = db.imageDao().getById(element.localId!!)!!
        assertArrayEquals(png, File(imageRow.filePath!!).readBytes())
    }

    @Test
    fun oneCertificateSyncPushesThatCertificate() {
        login()
        val graph = Graph()
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(SyncWorker::class.java).state)
        downloadForm(graph, 1)
        val localId = graph.certRepository.saveCertificate(localCertificate("Only this one", null))
        operations.clear()

        // Passes the local id as cert_id_key, so only this certificate is synced.
        val info = runWorker(BackgroundSyncWorker::class.java, certId = localId)

        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        val result = SyncWorker.parseResultData(info.outputData)!!
        assertEquals(SyncType.BACKGROUND, result.syncType)
        assertEquals(localId, result.localCertId)
        // indexOf gives -1 for a missing step. So all entries being non-negative and already
        // sorted means all three steps were sent, in this order.
        val steps = listOf("GetLookupsByDataList", "GetRecordGroups", "CreateCertificate").map { operations.indexOf(it) }
        assertTrue(operations.toString(), steps.all { it >= 0 } && steps == steps.sorted())
        // None of the full sync's requests may be sent.
        assertTrue(operations.toString(), listOf("GetUIs", "GetForms", "GetCertificates").none { it in operations })
        assertNotNull(graph.certRepository.getCertificateByLocalId(localId)!!.serverId)
        // Exactly one copy on the server, so the certificate was not created twice.
        assertEquals(1, server.store.certificates.count { it.get("name").asString == "Only this one" })
    }

    @Test
    fun expiredAccessTokenIsRefreshedOnceAndTheSyncRetried() {
        // Set only around login(), so the property applies while that log-in runs and not during
        // the sync.
        System.setProperty("standin.accessTokenMillis", "1")
        login()
        System.clearProperty("standin.accessTokenMillis")
        val expired = loginPreferences.accessToken
        // Waits longer than the 1 ms set above before the sync starts.
        Thread.sleep(5)
        Graph()

        val info = runWorker(SyncWorker::class.java)

        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        // Exactly one refresh. The sync then still stores all its data, as the counts below show.
        assertEquals(operations.toString(), 1, operations.count { it == "RefreshToken" })
        assertNotEquals(expired, loginPreferences.accessToken)
        assertEquals(2, count("form"))
        assertEquals(1, count("certificate_table", "id = 1"))
    }

    @Test
    fun expiredRefreshTokenFailsTheSyncAsUnauthorizedWithTheFailedNotification() {
        System.setProperty("standin.accessTokenMillis", "1")
        login()
        System.clearProperty("standin.accessTokenMillis")
        // the stored refresh token is used up elsewhere, so the app's refresh gets REFRESH_TOKEN_EXPIRED
        val authData = db.authDataDao().loadLastDataSingle().blockingGet()
        // This call sends the stored token pair directly, outside the app's sync.
        apolloService.refreshToken(authData.token!!, authData.refreshToken!!).blockingGet()
        Graph()

        val info = runWorker(SyncWorker::class.java)

        assertEquals(WorkInfo.State.FAILED, info.state)
        assertEquals(1, SyncWorker.parseResultData(info.outputData)!!.failure!!.type)
        val failed = shadowOf(notificationManager()).getNotification(SyncReceiver.SYNC_NOTIFICATION_ID)!!
        // Two actions: index 0 cancels and index 1 tries again, as the steps below use them.
        assertEquals(2, failed.actions.size)
        // Cancel takes the notification down
        shadowOf(failed.actions[0].actionIntent).savedIntent.let { intent ->
            ICancelNotificationReceiver().onReceive(context, intent)
        }
        assertEquals(null, shadowOf(notificationManager()).getNotification(SyncReceiver.SYNC_NOTIFICATION_ID))
        // Try again carries the foreground sync's tag
        assertEquals("sync", shadowOf(failed.actions[1].actionIntent).savedIntent.getStringExtra(SyncReceiver.SYNC_KEY))

        // a full background sync fails next: its Try again enqueues the full sync, not the main one
        assertEquals(WorkInfo.State.FAILED, runWorker(BackgroundFullSyncWorker::class.java).state)
        // The PendingIntent is actually sent this time, and idling the main looper delivers its
        // broadcast before the unique work is read.
        shadowOf(notificationManager()).getNotification(SyncReceiver.SYNC_NOTIFICATION_ID)!!.actions[1].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val retried = workManager().getWorkInfosForUniqueWork(SyncReceiver.BACKGROUND_MANAGER).get().single()
        assertTrue(retried.tags.contains(BackgroundFullSyncWorker::class.java.name))
        // Shows that the retry enqueued nothing under main_sync.
        assertTrue(workManager().getWorkInfosForUniqueWork("main_sync").get().isEmpty())
    }

    @Test
    fun syncBroadcastStartsTheRightWork() {
        login()
        Graph()
        // The test driver is needed because this work waits on constraints, and it would not run
        // until they are marked met.
        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!

        SyncReceiver().onReceive(context, Intent().putExtra(SyncReceiver.SYNC_KEY, SyncType.BACKGROUND_FULL.tag))
        // The receiver must have enqueued exactly one piece of unique work under
        // BACKGROUND_MANAGER, carrying both the worker's class name and the sync tag as tags.
        val full = workManager().getWorkInfosForUniqueWork(SyncReceiver.BACKGROUND_MANAGER).get().single()
        assertTrue(full.tags.contains(BackgroundFullSyncWorker::class.java.name))
        assertTrue(full.tags.contains(SyncType.BACKGROUND_FULL.tag))
        driver.setAllConstraintsMet(full.id)
        assertEquals(WorkInfo.State.SUCCEEDED, awaitFinished(full.id).state)
        assertEquals(2, count("form"))

        SyncReceiver().onReceive(context, Intent().putExtra(SyncReceiver.SYNC_KEY, SyncType.FOREGROUND.tag))
        // A foreground tag enqueues under main_sync instead.
        val main = workManager().getWorkInfosForUniqueWork("main_sync").get().single()
        assertTrue(main.tags.contains(SyncWorker::class.java.name))
        driver.setAllConstraintsMet(main.id)
        assertEquals(WorkInfo.State.SUCCEEDED, awaitFinished(main.id).state)
    }
}
