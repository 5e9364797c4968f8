/*
 * Exercises the sync repositories for form categories, forms, data lists, lookups and record
 * groups against a StandInServer over HTTP, storing results in the application's database. setUp
 * logs in, then keeps the token and user id in fields that the request interceptor and the user-id
 * getter read lazily on each use. Factory functions wire each repository to the same Apollo
 * client, DAOs, preferences and schedulers. The single test runs as one ordered script: each stage
 * reads rows or server state that earlier stages wrote, so the stages cannot be reordered or run
 * separately.
 */
package com.obretro.repositories.sync.v2.list_entities

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.obretro.WeWorkTogetherApplication
import com.obretro.data.LookupType
import com.obretro.data.ScalarJson
import com.obretro.data.db.WwtDatabase
import com.obretro.data.interceptors.CommonInterceptor
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.data.remote.ApolloService
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.data.remote.dto.company.CompanyDto
import com.obretro.data.remote.dto.form.FormDto
import com.obretro.data.remote.dto.get_user_data.User
import com.obretro.data.remote.dto.records_lookups.RecordCustomLookup
import com.obretro.data.toUser
import com.obretro.generated.graphql.GetUserQuery
import com.obretro.repositories.PdfDownloader
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListDefaultRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.form.FormCategoriesRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.lookup.CustomLookupsRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.lookup.LookupsRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.lookup.ManualLookupsRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.lookup.SystemLookupsRepositoryImpl
import com.obretro.repositories.sync.v2.single_entity.CompanyRepository
import com.obretro.repositories.sync.v2.single_entity.UserRepository
import com.obretro.util.JsonUtil
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import type.CustomType
import unnamed.OptionalValue
import unnamed.SchedulerProvider
import unnamed.UserIdGetter
import unnamed.decodeSession

/**
 * Check of the forms, data lists, lookups and record-group repositories
 * against the backend stand-in and the real database, built by the Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeWorkTogetherApplication::class)
class FormsLookupsRecordGroupsTest {
    /**
     * A fresh server is started for each test and shut down afterwards. Its `store` is read
     * directly to confirm that pushes reached it.
     */
    private lateinit var server: StandInServer
    private lateinit var apollo: ApolloClient
    /**
     * Stays null until login, so the login request itself goes out with an empty Authorization
     * header. The interceptor reads this field on every request, so every later request carries
     * the token.
     */
    private var accessToken: String? = null
    /**
     * Stays 0 until setUp decodes the token. The user-id getter and the user repository read it at
     * call time, not when they are built.
     */
    private var uid = 0L
    private lateinit var db: WwtDatabase
    private lateinit var loginPreferences: LoginPreferences
    private lateinit var syncInfo: SyncInfoPreferences

    /**
     * Trampoline runs queued work on the calling thread. Work the repositories hand to the
     * main-thread scheduler therefore needs no Android looper and has finished by the time a
     * blocking call returns.
     */
    private val schedulers = object : SchedulerProvider {
        override fun mainThreadScheduler(): Scheduler = Schedulers.trampoline()
    }

    @Before
    fun setUp() {
        server = StandInServer().start()
        apollo = apolloClient(server.graphqlUrl)
        // The `!!` chain makes setUp fail if the server answers with anything other than a login
        // success.
        val tokens = ApolloService(apollo).login("demo@example.com", "Demo1234!").blockingGet()
            .data!!.result.asLoginSuccess!!.data
        accessToken = tokens.token
        // The user id comes from the token itself, not from the login response. It fails here if
        // the token cannot be decoded or carries no user id.
        uid = decodeSession(tokens.token)!!.userId!!
        val app = WeWorkTogetherApplication.instance
        // Preferences are filled before any repository is built, because the factories below pass
        // this same LoginPreferences object into the repositories.
        loginPreferences = LoginPreferences(app).apply { userId = uid; this.accessToken = tokens.token }
        syncInfo = SyncInfoPreferences.getInstance()
        db = WeWorkTogetherApplication.dbInstance
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /** As ApolloServiceTest builds it: the Authorization header carries the raw access token. */
    private fun apolloClient(url: String): ApolloClient {
        val context: Context = WeWorkTogetherApplication.instance
        // The Authorization interceptor is added before CommonInterceptor, so CommonInterceptor
        // receives the request with the header already set.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().addHeader("Authorization", accessToken ?: "").build())
            }
            .addInterceptor(CommonInterceptor(context))
            .protocols(listOf(Protocol.HTTP_1_1))
            .build()
        // Maps the JSON custom scalar both ways. Decoding serialises the raw value to a string via
        // JsonUtil. Encoding parses that string back into a mutable map for Apollo.
        val jsonAdapter = object : CustomTypeAdapter<ScalarJson> {
            override fun decode(value: CustomTypeValue<*>) = ScalarJson(JsonUtil.toJson2(value.value) ?: "")
            override fun encode(value: ScalarJson) =
                CustomTypeValue.fromRawValue(JsonUtil.parseMutableMap(value.string))
        }
        return ApolloClient.builder()
            .serverUrl(url)
            .okHttpClient(httpClient)
            .addCustomTypeAdapter(CustomType.JSON, jsonAdapter)
            .build()
    }

    /**
     * The getter reads `uid` on each access, so repositories built before or after setUp both see
     * the logged-in id.
     */
    private val userIdGetter = object : UserIdGetter {
        override val userId: Long get() = uid
    }

    /** The user and company as the user and company repositories hand them out (those are H1's). */
    private fun userRepository() = object : UserRepository {
        override fun getUser(): User? = db.userDao().getUserById(uid)
        override fun saveAuthData(authData: String) = TODO()
        override fun update(user: User) = TODO()
        override fun updateUserDb(userDto: User): Single<User> = TODO()
        override fun changePassword(oldPassword: String, newPassword: String): Single<Boolean> = TODO()
        override fun getUserById(): Single<User> = TODO()
        override fun getUserByIdFlowable(): Flowable<User> = TODO()
    }

    private fun companyRepository() = object : CompanyRepository {
        // No company is ever supplied to the form repository.
        override fun getCompany(): CompanyDto? = null
        override fun loadCompany(): Single<CompanyDto?> = TODO()
        override fun updateDb(dto: CompanyDto?) = TODO()
    }

    /** The blank PDF is H1's (PdfRepository); the forms here have no blank hash. */
    private val pdfDownloader = object : PdfDownloader {
        // Downloading a PDF throws if called. The transformer only unwraps the OptionalValue with
        // `!!`, so an empty value reaching it fails the chain.
        override fun downloadPDF(hash: String, formId: Long, version: Int, appDirectory: File): Single<OptionalValue<File>> = TODO()
        override fun downloadPdfTransformer() = SingleTransformer<OptionalValue<FormDto?>, FormDto?> { up -> up.map { it.value!! } }
    }

    /**
     * Each factory call builds new instances. lookups() and manualLookups() therefore get separate
     * system and custom lookup repositories, which share only the DAO, preferences and the Apollo
     * client.
     */
    private fun systemLookups() = SystemLookupsRepositoryImpl(loginPreferences, db.recordLookupsDao(), syncInfo, apollo)
    private fun customLookups() = CustomLookupsRepositoryImpl(loginPreferences, db.recordLookupsDao(), syncInfo, apollo)
    private fun lookups() = LookupsRepositoryImpl(db.recordLookupsDao(), schedulers, syncInfo, systemLookups(), customLookups(), apollo, userIdGetter)
    private fun manualLookups() = ManualLookupsRepositoryImpl(apollo, customLookups(), systemLookups(), db.recordLookupsDao(), schedulers, syncInfo, userIdGetter)
    private fun forms() = FormRepositoryImpl(db.formDao(), db.userDao(), schedulers, syncInfo, userRepository(), companyRepository(),
        pdfDownloader, manualLookups(), apollo, loginPreferences)
    private fun dataListGroups() = DataListGroupsRepositoryImpl(loginPreferences, syncInfo, db.dataListGroupDao(), schedulers, apollo)
    /**
     * Builds its own dataListGroups() and forms() graphs, including a second manual-lookups chain.
     */
    private fun recordGroups() = RecordGroupsRepository(loginPreferences, db.recordGroupDao(), schedulers, syncInfo, db.recordLookupsDao(),
        dataListGroups(), db.certificateDao(), forms(), apollo)

    private fun storeUser() {
        // Fetches the current user from the server, converts the user fragment with toUser and
        // inserts it. This gives getUser and the user-scoped DAO queries a row to read.
        val user = Rx2Apollo.from(apollo.query(GetUserQuery())).blockingFirst()
            .data!!.result.asGetCurrentUserSuccess!!.data.fragments.userFragment.toUser()
        db.userDao().insert(user)
    }

    @Test
    fun formsDataListsLookupsAndRecordGroupsComeInAndGoOut() {
        storeUser()
        // another user's category and form on the same phone stay theirs through this user's sync
        db.openHelper.writableDatabase.execSQL("INSERT INTO form_category (form_category_id, user_id) VALUES (77, 99)")
        db.openHelper.writableDatabase.execSQL("INSERT INTO form (form_category_id, user_id, form_id, next_version, is_downloaded, properties) VALUES (77, 99, 77, 1, 0, '{}')")

        // ---- categories and forms, read back as the forms screen reads them ----
        FormCategoriesRepositoryImpl(loginPreferences, db.formCategoryDao(), schedulers, syncInfo, apollo).sync().blockingGet()
        val formRepository = forms()
        formRepository.sync().blockingGet()
        val categories = db.formCategoryDao().getFormCategoriesWithFormsSingle(uid, "").blockingGet()
        // User 99 must still see exactly form 77 after user `uid` has synced.
        assertEquals(listOf(77L), db.formCategoryDao().getFormCategoriesWithFormsSingle(99, "").blockingGet().flatMap { it.forms!!.map { f -> f.formId } })
        println("categories: " + categories.map { "${it.formCategory?.formCategoryName}=${it.forms?.map { f -> f.formName }}" })
        // the user's favourite_forms is [1]: a favourites category first; category 1 holds only that
        // form, so only category 2 follows
        assertEquals(2, categories.size)
        assertEquals(2L, categories[1].formCategory!!.formCategoryId)
        // The first entry is the favourites category, holding form 1 by name.
        assertEquals(listOf("Gas Safety Record"), categories[0].forms!!.map { it.formName })
        assertEquals(listOf(2L), categories[1].forms!!.map { it.formId })
        val favourites = formRepository.getFavoriteForms().blockingFirst()
        assertEquals(listOf(1L), favourites.map { it.formId })
        assertTrue(formRepository.getHiddenForms().blockingGet().isEmpty())
        // hide form 2: its category moves to the hidden list
        db.userDao().getUserById(uid).let { user ->
            user.properties!!["hidden_forms"] = JsonArray().apply { add(JsonPrimitive(2)) }
            db.userDao().update(user)
        }
        assertEquals(listOf(2L), formRepository.getHiddenForms().blockingGet().map { it.formId })
        val hiddenCategories = db.formCategoryDao().getHiddenFormCategoriesWithFormsSingle(uid, "").blockingGet()
        assertEquals(listOf(listOf(2L)), hiddenCategories.map { c -> c.forms!!.map { it.formId } })

        // ---- data lists ----
        DataListDefaultRepositoryImpl(loginPreferences, db.dataListDefaultDao(), syncInfo, apollo).sync().blockingGet()
        // Data-list defaults are synced before the groups. The lookups stages further down query
        // by data-list default id.
        val dataListGroups = dataListGroups()
        dataListGroups.sync().blockingGet()
        val defaults = DataListDefaultRepositoryImpl(loginPreferences, db.dataListDefaultDao(), syncInfo, apollo)
        assertEquals("Model", defaults.loadById(3)!!.name)
        assertEquals("Manufacturer", defaults.loadDataListDefaultById(2).blockingFirst().name)
        assertNotNull(dataListGroups.loadById(1))
        assertEquals(1L, dataListGroups.getDataListGroupById(1).blockingGet().dataListGroupId)

        // ---- one form by id with its sections and elements, downloaded as FormDownloaderPresenter does ----
        val downloaded = formRepository.getById(1, 2).firstOrError()
            .map { it.value!! }
            .map { formRepository.updateForm(it); it }
            .flatMap { dto -> formRepository.downloadLookups(dto.formId, dto.nextVersion).map { dto } }
            .map { it.isDownloaded = true; formRepository.updateForm(it); it }
            .blockingGet()
        assertEquals(3, downloaded.sections!!.size)
        val sections = formRepository.getSections(1, 2)
        println("sections: " + sections.map { "${it.id}" })
        // Sorted before comparing, because the order the DAO returns is not asserted.
        assertEquals(listOf(11L, 12L, 13L), sections.map { it.id }.sorted())
        val elements = formRepository.getElements(12, 2)
        assertEquals(8, elements.size)
        // The ids come back nullable, so nulls are dropped before sorting and comparing with [1,
        // 2].
        assertEquals(listOf(1L, 2L), formRepository.getElementsByFormId(1, 2).filterNotNull().sorted())
        assertTrue(formRepository.getFormFromDb(1, 2)!!.isDownloaded)
        assertEquals(3, formRepository.getSectionsNonAutoload(1, 2, false).blockingFirst().size)
        assertEquals(listOf(11L, 12L, 13L), formRepository.getSectionsByIds(longArrayOf(11, 12, 13), 2).blockingFirst().map { it.id }.sorted())
        assertEquals(12L, formRepository.getSectionsById(12, 2).blockingFirst().id)
        assertEquals("Gas Safety Record", formRepository.getLastFormById(1).blockingGet().formName)
        assertEquals("Gas Safety Record", formRepository.getFormById(1, 2).blockingGet().formName)
        assertEquals(8, formRepository.getNonIgnoreElements(12, 2).size)
        // Unknown element and section ids give null rather than an error.
        assertNull(formRepository.getFormElement(99999, 2))
        assertNull(formRepository.getSectionById(99999, 2))

        // ---- the holder pre-fill of a new certificate: the engineer's name and Gas Safe number ----
        val certificate = CertificateDto().apply { formId = 1; formVersion = 1 }
        val filled = Single.just(certificate).compose(formRepository.fillElementWithHolderData(schedulers)).blockingGet()
        // Flattens every section's elements into a map from element id to its data, so single
        // values can be looked up by id.
        val values = filled.certificateData!!.flatMap { it.elements!! }.associate { it.formSectionElementId to it.data }
        assertEquals("Demo Engineer", values[106L])
        assertEquals("123456", values[107L])

        // ---- the form's lookups were downloaded: read as the lookups picker reads them ----
        val lookupsRepository = lookups()
        // Data list 1 returns system and custom lookups together, each tagged with its LookupType.
        val applianceTypes = lookupsRepository.loadByDataListDefaultId(1, null).blockingFirst()
        println("data list 1: " + applianceTypes.map { "${it.type}:${it.title}" })
        assertTrue(applianceTypes.any { it.title == "Boiler" && it.type == LookupType.SYSTEM })
        assertTrue(applianceTypes.any { it.title == "Heat pump" && it.type == LookupType.CUSTOM })
        // The text filter "Boil" leaves exactly one lookup in data list 1.
        assertEquals(1, lookupsRepository.loadByDataListDefaultId(1, "Boil").blockingFirst().size)
        // A count of 0 before creation is the baseline for the count of 1 after the local insert.
        assertEquals(0, lookupsRepository.loadCountRecordsByText(1, null, "Wood burner").blockingFirst())
        assertFalse(lookupsRepository.loadByDataListDefaultId(2, null).blockingFirst().isEmpty())
        val boiler = applianceTypes.first { it.title == "Boiler" }
        assertEquals(listOf("Boiler"), lookupsRepository.loadByLocalIds(longArrayOf(boiler.localId!!)).blockingFirst().map { it.title })
        assertEquals("Boiler", lookupsRepository.getByServerId(boiler.serverId!!, LookupType.SYSTEM).title)

        // ---- a custom lookup created on the phone and pushed by the lookups sync ----
        val created = lookupsRepository.createRecordLookup("Wood burner", 1, null).blockingFirst()!!
        assertNull(created.serverId)
        assertEquals(1, lookupsRepository.loadCountRecordsByText(1, null, "Wood burner").blockingFirst())
        lookupsRepository.sync().blockingGet()
        // The pushed lookup is found in the server's custom lookups by title, and must belong to
        // data-list default 1.
        val pushed = server.store.lookupsCustom.firstOrNull { it.get("title")?.asString == "Wood burner" }
        println("stand-in custom lookups: " + server.store.lookupsCustom.map { it.get("title")?.asString })
        assertNotNull(pushed)
        assertEquals(1, pushed!!.get("data_list_default_id").asInt)
        val stored = lookupsRepository.getByLocalId(created.localId!!)
        // After the push, the local row holds the id the server assigned.
        assertEquals(pushed.get("id").asLong, stored.serverId)
        // deleted on the phone: the deletion is pushed and the row goes
        assertTrue(lookupsRepository.markAsDelete(stored.apply { needToDelete = true }).blockingFirst())
        lookupsRepository.sync().blockingGet()
        assertNotNull(pushed.get("deleted_at").takeIf { !it.isJsonNull })
        assertEquals(0, lookupsRepository.loadCountRecordsByText(1, null, "Wood burner").blockingFirst())

        // ---- record groups: pulled, read back, one created on the phone and pushed ----
        val recordGroups = recordGroups()
        recordGroups.sync().blockingGet()
        // Reads record groups of data-list group 1 with an empty search text and an empty id
        // array.
        val customers = recordGroups.loadRecordGroups(1, "", longArrayOf()).blockingFirst()
        println("customers: " + customers.map { it.data?.get("customer_name") })
        assertTrue(customers.any { it.data?.get("customer_name") == "Alex Morgan" })
        // The server's count before any pushes, so the check after sync can expect exactly two
        // more.
        val before = server.store.recordGroups.size
        val newCustomer = RecordGroup().apply {
            dataListGroupId = 1
            data = hashMapOf("customer_name" to "Robin Hale", "customer_post_code" to "LS1 4AA")
        }
        // Takes a list of lists of triples and returns the same nesting. The saved group, with its
        // assigned local id, is the third element of the first triple.
        val chain = recordGroups.updateRecordGroups(listOf(listOf(kotlin.Triple(11L, 0L, newCustomer))), null).blockingGet()
        val localId = chain[0][0]!!.third.localId!!
        // A group saved on the phone has no server record-group id until it is synced.
        assertNull(db.recordGroupDao().getByLocalId(localId, uid).recordGroupId)
        // a second one made before the same sync goes up with it
        val second = RecordGroup().apply { dataListGroupId = 1; data = hashMapOf("customer_name" to "Sam Reid") }
        recordGroups.updateRecordGroups(listOf(listOf(kotlin.Triple(11L, 0L, second))), null).blockingGet()
        recordGroups.sync().blockingGet()
        assertEquals(before + 2, server.store.recordGroups.size)
        val onServer = server.store.recordGroups.first { it.getAsJsonObject("data")?.get("customer_name")?.asString == "Robin Hale" }
        assertEquals("Robin Hale", onServer.getAsJsonObject("data").get("customer_name").asString)
        // After the sync, the local row carries the id of the matching server record.
        assertEquals(onServer.get("id").asLong, db.recordGroupDao().getByLocalId(localId, uid).recordGroupId)
        // edited on the phone: the change is pushed
        Thread.sleep(1100)
        val edited = db.recordGroupDao().getByLocalId(localId, uid).apply { data = hashMapOf("customer_name" to "Robin Hale-Jones", "customer_post_code" to "LS1 4AA") }
        // with a server-known custom lookup and one made on the phone and synced since: both stay
        val stove = lookupsRepository.createRecordLookup("Stove", 1, null).blockingFirst()!!
        lookupsRepository.sync().blockingGet()
        // One custom lookup is given by server id and title, the other only by local id. After the
        // record-group sync, the stored list must show both titles in that order.
        edited.recordLookupsCustom = mutableListOf(RecordCustomLookup().apply { id = applianceTypes.first { it.title == "Heat pump" }.serverId; title = "Heat pump" },
            RecordCustomLookup().also { it.localId = stove.localId })
        recordGroups.updateNewRecordGroup(edited)
        recordGroups.sync().blockingGet()
        assertEquals(listOf("Heat pump", "Stove"), db.recordGroupDao().getByLocalId(localId, uid).recordLookupsCustom!!.map { it.title })
        // The server's copy of the same record, matched by id, must show the edited name.
        assertEquals("Robin Hale-Jones", server.store.recordGroups.first { it.get("id") == onServer.get("id") }.getAsJsonObject("data").get("customer_name").asString)
    }
}
