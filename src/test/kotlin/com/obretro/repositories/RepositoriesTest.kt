/*
 * Runs the sign-in, profile, UI, upload, PDF and warning repositories against a server started for
 * each test and the application's database, then checks what they leave in preferences, database
 * rows and the server's store. setUp clears shared preferences, starts the server and builds one
 * Apollo client whose requests carry the stored access token, so tests that need the server's data
 * log in first. Tests using company or user data sync UI definitions before those. Two small fakes
 * of the CRUD and detail sync bases keep rows in plain lists, so the bases' pull, push and
 * watermark steps can be traced without a network. tearDown shuts the server down after each test.
 */
package com.obretro.repositories

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.google.gson.JsonPrimitive
import com.obretro.WeWorkTogetherApplication
import com.obretro.data.ScalarJson
import com.obretro.data.db.WwtDatabase
import com.obretro.data.db.tables.ValidationWarning
import com.obretro.data.exceptions.ServerProblemException
import com.obretro.data.exceptions.UnauthorizedException
import com.obretro.data.interceptors.CommonInterceptor
import com.obretro.data.preferences.AuthDataStorage
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.preferences.SyncInfoPreferences_Factory
import com.obretro.data.remote.ApolloService
import com.obretro.data.remote.RetrofitHelper
import com.obretro.data.remote.dto.form.FormDto
import com.obretro.data.remote.dto.ui_response.UiEntity
import com.obretro.repositories.register.RegisterRepositoryImpl
import com.obretro.repositories.reset_pass.ResetPasswordRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.ui.UIRepositoryImpl
import com.obretro.repositories.sync.v2.single_entity.CompanyRepositoryImpl
import com.obretro.repositories.sync.v2.single_entity.UserRepositoryImpl
import com.obretro.repositories.upload.UploadFileRepositoryImpl
import com.obretro.repositories.validation_warning.ValidationWarningRepositoryImpl
import com.obretro.util.JsonUtil
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer
import com.obretro.data.remote.entities.TransformedData
import com.obretro.repositories.sync.v2.list_entities.crud.BaseSyncRepositoryCRUD
import com.obretro.repositories.sync.v2.BaseSyncRepositoryDetailR
import io.reactivex.Observable
import unnamed.OptionalValue
import type.CustomType
import unnamed.AnalyticsTracker
import unnamed.AppInfo
import unnamed.Encipher
import java.security.MessageDigest
import unnamed.SchedulerProvider

/**
 * Check of the sign-in, profile, UI, upload, PDF and warning repositories against the backend
 * stand-in and the database as the Application builds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeWorkTogetherApplication::class)
class RepositoriesTest {
    /**
     * The Robolectric application, which also backs the preferences and files directory used
     * below.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    private lateinit var db: WwtDatabase
    private lateinit var prefs: LoginPreferences
    private lateinit var storage: AuthDataStorage
    private lateinit var client: ApolloClient
    private lateinit var service: ApolloService
    /**
     * Only the interface's default members, with nothing overridden.
     */
    private val schedulers = object : SchedulerProvider {}
    /**
     * Each identifyUser call is recorded here, so tests can check which user, company and log-in
     * the analytics saw last.
     */
    private val identified = mutableListOf<Triple<Long, Long?, String?>>()
    private val analytics = object : AnalyticsTracker {
        override fun identifyUser(userId: Long, companyId: Long?, login: String?) {
            identified.add(Triple(userId, companyId, login))
        }

        override fun logException(throwable: Throwable) {}
    }

    @Before
    fun setUp() {
        // Clearing shared preferences means a token or user id saved by an earlier test can't
        // reach this one.
        com.obretro.data.preferences.PreferencesHelper.getSharedPrefs(context).edit().clear().commit()
        server = StandInServer().start()
        db = WeWorkTogetherApplication.dbInstance
        prefs = LoginPreferences(context)
        storage = AuthDataStorage(prefs, db.authDataDao())
        // The client reads the token from prefs on each request, so a token saved by a log-in
        // applies to every later request on this same client.
        client = apolloClient(server.graphqlUrl)
        service = ApolloService(client)
        // Routes logged errors to the recording tracker rather than a real analytics service.
        unnamed.ErrorLogger.setAnalytics(analytics)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /** As ApolloServiceTest builds it, the Authorization header read from LoginPreferences as AuthorizationInterceptor reads it. */
    private fun apolloClient(url: String): ApolloClient {
        // The first interceptor adds the header on each request from the current prefs value,
        // sending an empty string when no token is stored.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().addHeader("Authorization", prefs.accessToken ?: "").build())
            }
            .addInterceptor(CommonInterceptor(context))
            .protocols(listOf(Protocol.HTTP_1_1))
            .build()
        // Maps the JSON scalar: decode turns the raw value into JSON text, using an empty string
        // when JsonUtil gives null, and encode parses that text back into a mutable map.
        val jsonAdapter = object : CustomTypeAdapter<ScalarJson> {
            override fun decode(value: CustomTypeValue<*>) = ScalarJson(JsonUtil.toJson2(value.value) ?: "")
            override fun encode(value: ScalarJson) = CustomTypeValue.fromRawValue(JsonUtil.parseMutableMap(value.string))
        }
        return ApolloClient.builder().serverUrl(url).okHttpClient(httpClient)
            .addCustomTypeAdapter(CustomType.JSON, jsonAdapter).build()
    }

    /**
     * A new repository for each call; state that must outlive it lives in prefs, the shared
     * storage and the database.
     */
    private fun loginRepository() = LoginRepositoryImpl(storage, schedulers, Encipher(), service, analytics)

    private fun uiRepository() = UIRepositoryImpl(db.uiDao(), prefs, SyncInfoPreferences_Factory.newInstance(context), client)

    /**
     * Reads the account straight from the server's store; the non-null assertion fails the test if
     * the account is missing.
     */
    private fun serverUser() = server.store.user("demo@example.com")!!

    @Test
    fun logInOfflineRestoreRefreshAndLogOut() {
        val repository = loginRepository()
        // A wrong password must fail with the server's own message and save no token.
        repository.login("demo@example.com", "wrong", true).test().await()
            .assertError { it is ServerProblemException && it.message == "The email or the password is not correct" }
        assertTrue(prefs.accessToken.isNullOrEmpty())

        assertTrue(repository.login("demo@example.com", "Demo1234!", true).blockingGet())
        assertEquals(1L, prefs.userId)
        assertNotEquals("", prefs.accessToken)
        assertEquals("demo@example.com", repository.getCurrentEmail())
        assertEquals("Demo1234!", repository.getCurrentPassword())
        // True after an online log-in; the offline log-in below turns it false.
        assertTrue(repository.needToSaveAuthData())
        assertEquals(Triple(1L, 1L, "demo@example.com"), identified.last())
        val saved = db.authDataDao().lastData!!
        // The saved combination is the encrypted log-in followed directly by the password, giving
        // 64 characters.
        assertEquals(Encipher().encrypt("demo@example.comDemo1234!"), saved.loginPasswordCombination)
        assertEquals(64, saved.loginPasswordCombination!!.length)
        // a stretched key, not one fast SHA-256 digest of the log-in and password
        val digest = MessageDigest.getInstance("SHA-256").digest("demo@example.comDemo1234!".toByteArray())
        assertNotEquals(digest.joinToString("") { "%02x".format(it) }, saved.loginPasswordCombination)

        // offline log-in finds the row by the same one-way combination
        val offline = repository.offlineAuth("demo@example.com", "Demo1234!", false).blockingGet()
        assertEquals(1L, offline.value!!.userId)
        assertFalse(repository.needToSaveAuthData())
        // A wrong password finds no row and gives an empty OptionalValue rather than an error,
        // while empty credentials below fail with UnauthorizedException.
        assertNull(repository.offlineAuth("demo@example.com", "nope", false).blockingGet().value)
        repository.offlineAuth("", "", false).test().await().assertError(UnauthorizedException::class.java)

        // Restoring reads the token back from the saved auth row.
        assertEquals(saved.token, repository.restoreAuthData().blockingGet()!!.token)

        val before = prefs.accessToken
        Thread.sleep(1100) // a new token needs a new issue second
        // Refreshing must write the new token both to prefs and to the latest auth row.
        assertTrue(repository.refreshToken().blockingGet())
        assertNotEquals(before, prefs.accessToken)
        assertEquals(prefs.accessToken, db.authDataDao().lastData!!.token)

        // Logging out clears the token and resets the user id to -1.
        repository.logout().blockingAwait()
        assertTrue(prefs.accessToken.isNullOrEmpty())
        assertEquals(-1L, prefs.userId)
    }

    @Test
    fun signUpThenLogInAndResetThePassword() {
        val register = RegisterRepositoryImpl(service, schedulers, storage, Encipher())
        // Registration saves the server-assigned id in prefs and writes an auth row with the
        // combination.
        assertTrue(register.register("new.user@example.com", "Secret12!").blockingGet())
        val newUser = server.store.user("new.user@example.com")!!
        assertEquals(newUser.get("id").asLong, prefs.userId)
        assertEquals(Encipher().encrypt("new.user@example.comSecret12!"), db.authDataDao().lastData!!.loginPasswordCombination)
        // Registering the same account again is refused with a ClientException.
        register.register("new.user@example.com", "Secret12!").test().await().assertError(com.obretro.data.exceptions.ClientException::class.java)

        assertTrue(loginRepository().login("new.user@example.com", "Secret12!", false).blockingGet())

        // The reset message names the account it was sent to; an unknown account fails with
        // ServerProblemException.
        val message = ResetPasswordRepositoryImpl(service).resetPassword("demo@example.com").blockingGet()
        assertEquals("Instructions to reset the password were sent to demo@example.com", message)
        ResetPasswordRepositoryImpl(service).resetPassword("nobody@example.com").test().await()
            .assertError(ServerProblemException::class.java)
    }

    @Test
    fun signUpAndLogInWithAGoogleIdToken() {
        // Builds a token of three dot-separated parts whose middle part is the base64url payload
        // without padding; the first and last parts are fixed text.
        val payload = java.util.Base64.getUrlEncoder().withoutPadding()
            .encodeToString("""{"email":"google.user@example.com","sub":"42"}""".toByteArray())
        val idToken = "eyJhbGciOiJSUzI1NiJ9.$payload.signature"
        val register = RegisterRepositoryImpl(service, schedulers, storage, Encipher())
        assertTrue(register.signUpWithWithGoogle(idToken).blockingGet())
        val googleUser = server.store.user("google.user@example.com")!!
        assertEquals(googleUser.get("id").asLong, prefs.userId)
        assertEquals("google.user@example.com", db.authDataDao().lastData!!.login)
        // A token sign-up has no password, so the auth row keeps the log-in with a null
        // combination.
        assertNull(db.authDataDao().lastData!!.loginPasswordCombination)

        // Clearing the auth data first means the user id checked after loginWithGoogle comes from
        // that log-in alone.
        prefs.cleanAuthData()
        assertTrue(loginRepository().loginWithGoogle(idToken).blockingGet())
        assertEquals(googleUser.get("id").asLong, prefs.userId)
        assertEquals(Triple(googleUser.get("id").asLong, googleUser.get("company_id").asLong, "google.user@example.com"), identified.last())
        // A token log-in leaves the stored email empty.
        assertTrue(prefs.email.isNullOrEmpty())
    }

    @Test
    fun uiDefinitionsArePulledAndReadBackAsTheScreensDo() {
        assertTrue(loginRepository().login("demo@example.com", "Demo1234!", false).blockingGet())
        val ui = uiRepository()
        // With no previous sync, the first page of definitions comes back as a page count of 1 and
        // the list.
        val page = ui.getEntities(false, 0).blockingFirst()
        assertEquals(1, page.first)
        assertEquals(listOf("2024-01-15 09:00:00"), page.second.value!!.map { it.updatedAt }.distinct())
        // a screen of another user who signed in on this phone stays theirs
        db.uiDao().insertUis(2L, UiEntity().apply { uiId = 99; updatedAt = "2024-01-15 09:00:00" })
        assertEquals(emptyList<Any>(), ui.sync().blockingGet())
        // Syncing for user 1 leaves user 2's row without a deletion time.
        assertEquals(listOf(null), db.uiDao().getAllUis(2L).map { it.deletedAt })

        val all = ui.getAllUisFromDb().blockingGet()
        assertEquals(setOf("certificates", "create_new_certificate", "settings"), all.map { it.properties!!.module }.toSet())
        val settings = ui.getByModule("settings")!!
        assertEquals("Settings", settings.name)
        assertEquals(setOf("profile", "company", "password"), ui.loadSections("settings").blockingGet().keys)
        assertEquals(10L, ui.loadSections("settings").blockingGet()["company"]!!.elements!!["company_logo"]!!.fieldType)
        // An unknown module gives null.
        assertNull(ui.getByModule("settings_app"))
        assertEquals(3, db.uiDao().getAllUis(1L).size)

        // a second run asks only for what changed since the saved time, and keeps the rows
        assertEquals(emptyList<Any>(), ui.sync().blockingGet())
        assertEquals(3, ui.getAllUisFromDb().blockingGet().size)
        // A single definition can still be fetched from the server by id after the rows are kept.
        assertNotNull(ui.requestById(3).blockingFirst())
    }

    @Test
    fun companyIsPulledUpdatedLocallyAndPushedWithItsLogo() {
        assertTrue(loginRepository().login("demo@example.com", "Demo1234!", false).blockingGet())
        val ui = uiRepository()
        // UI definitions are synced before companies, as in the other tests that use company or
        // user data.
        ui.sync().blockingGet()
        val companies = CompanyRepositoryImpl(db.companyDao(), prefs, schedulers, service, client, ui)
        assertEquals(emptyList<Any>(), companies.sync().blockingGet())
        val company = companies.getCompany()!!
        assertEquals("Demo Heating Ltd", company.properties!!["company_name"]!!.asString)

        // edited on the phone, with a logo picked from the gallery
        val logo = File(context.filesDir, "logo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        company.properties!!["company_name"] = JsonPrimitive("Demo Heating and Plumbing Ltd")
        company.images = hashMapOf("company_logo" to logo.absolutePath)
        companies.updateDb(company)
        // A local edit stamps localUpdatedAt above zero, and the next sync below pushes the edited
        // company.
        assertTrue(companies.loadCompany().blockingGet()!!.localUpdatedAt > 0)

        companies.sync().blockingGet()
        val onServer = server.store.companies.first { it.get("id").asInt == 1 }.getAsJsonObject("properties")
        assertEquals("Demo Heating and Plumbing Ltd", onServer.get("company_name").asString)
        // The uploaded logo is kept on the server under a hash key, and the company's logo
        // property holds that same hash.
        val hash = onServer.get("company_logo").asString
        assertTrue(hash.isNotEmpty())
        assertTrue(server.store.files.containsKey(hash))
        // the pushed answer is stored with the logo downloaded again under the field's name
        val stored = companies.getCompany()!!
        assertEquals("Demo Heating and Plumbing Ltd", stored.properties!!["company_name"]!!.asString)
        assertEquals(hash, stored.properties!!["company_logo"]!!.asString)
        val downloaded = File(stored.images!!["company_logo"]!!)
        assertTrue(downloaded.exists())
        // The downloaded file has the same bytes as the local logo that was sent.
        assertEquals(listOf<Byte>(1, 2, 3, 4), downloaded.readBytes().toList())
    }

    @Test
    fun userIsPulledUpdatedAndChangesThePassword() {
        val login = loginRepository()
        assertTrue(login.login("demo@example.com", "Demo1234!", true).blockingGet())
        val ui = uiRepository()
        ui.sync().blockingGet()
        val users = UserRepositoryImpl(db.userDao(), prefs, schedulers, storage, Encipher(), ui, client)
        assertEquals(emptyList<Any>(), users.sync().blockingGet())
        val user = users.getUser()!!
        assertEquals("Demo Engineer", user.properties!!["user_full_name"]!!.asString)
        assertEquals(1L, users.getUserById().blockingGet().userId)
        assertEquals(1L, users.getUserByIdFlowable().blockingFirst().userId)

        user.properties!!["user_full_name"] = JsonPrimitive("Demo Senior Engineer")
        // Updating the user in the database gives back the same user.
        assertEquals(user, users.updateUserDb(user).blockingGet())
        users.sync().blockingGet()
        val onServer = serverUser().getAsJsonObject("properties")
        assertEquals("Demo Senior Engineer", onServer.get("user_full_name").asString)
        assertEquals("Demo Senior Engineer", users.getUser()!!.properties!!["user_full_name"]!!.asString)

        assertTrue(users.changePassword("Demo1234!", "Changed99!").blockingGet())
        assertEquals("Changed99!", serverUser().get("password").asString)
        // Recomputing the combination with the new password is what lets the offline log-in below
        // accept it.
        users.saveAuthData("Changed99!")
        assertEquals(Encipher().encrypt("demo@example.comChanged99!"), db.authDataDao().lastData!!.loginPasswordCombination)
        assertEquals(1L, login.offlineAuth("demo@example.com", "Changed99!", true).blockingGet().value!!.userId)
        // A wrong current password fails with a ClientException carrying the server's message.
        users.changePassword("wrong", "x").test().await()
            .assertError { it is com.obretro.data.exceptions.ClientException && it.message == "The current password is not correct" }
        assertTrue(login.login("demo@example.com", "Changed99!", false).blockingGet())
    }

    @Test
    fun databaseBackupIsUploadedThroughTheBackupService() {
        assertTrue(loginRepository().login("demo@example.com", "Demo1234!", false).blockingGet())
        val ui = uiRepository()
        ui.sync().blockingGet()
        CompanyRepositoryImpl(db.companyDao(), prefs, schedulers, service, client, ui).sync().blockingGet()
        // These values make up the device_meta field checked below.
        val appInfo = object : AppInfo {
            override val versionName = "3.1.0"
            override val sdkVersion: Int? = 35
            override val versionCode = 310
            override val languageTag = "en-GB"
        }
        val backups = RetrofitHelper.getInstanceBackupService(server.backupUrl)!!
        val upload = UploadFileRepositoryImpl(storage, db.companyDao(), backups, appInfo)
        // The upload sends the database file with the user's email, company id and project as form
        // fields.
        assertTrue(upload.uploadDatabase().blockingGet())
        val backup = server.store.backups.single()
        assertEquals("demo@example.com", backup.fields["user_email"])
        assertEquals("1", backup.fields["company_id"])
        assertEquals("wwt", backup.fields["project"])
        val meta = backup.fields["device_meta"]!!
        assertTrue(meta, meta.startsWith("WeWorkTogether 3.1.0 (Android; API 35; "))
        // More than 100 bytes shows a real database file was sent rather than an empty body.
        assertTrue(backup.file.size > 100)
    }

    @Test
    fun blankPdfIsDownloadedBySignedUrlAndWarningsAreCounted() {
        assertTrue(loginRepository().login("demo@example.com", "Demo1234!", false).blockingGet())
        val pdfs = PdfRepository(context.filesDir, client, prefs)
        val hash = server.store.forms.first().get("blank_hash").asString
        // The name starts with the two numeric arguments joined by underscores, here 1_1_, and
        // ends in .pdf.
        val file = pdfs.downloadPDF(hash, 1, 1, context.filesDir).blockingGet().value!!
        assertTrue(file.name.startsWith("1_1_") && file.name.endsWith(".pdf"))
        // The first four bytes must be the PDF file signature.
        assertEquals("%PDF", String(file.readBytes().copyOf(4)))
        // An unknown hash gives an empty OptionalValue rather than an error.
        assertNull(pdfs.downloadPDF("no-such-hash", 1, 1, context.filesDir).blockingGet().value)

        val form = FormDto(null).apply { formId = 2; nextVersion = 2; blankHash = server.store.forms[1].get("blank_hash").asString }
        // The transformer downloads the blank PDF for the form's hash and sets blankPath on the
        // form it passes on.
        val withBlank = io.reactivex.Single.just(unnamed.OptionalValue<FormDto?>(form)).compose(pdfs.downloadPdfTransformer()).blockingGet()!!
        assertTrue(File(withBlank.blankPath!!).exists())
        // stored already: not downloaded again
        val again = io.reactivex.Single.just(unnamed.OptionalValue<FormDto?>(withBlank)).compose(pdfs.downloadPdfTransformer()).blockingGet()!!
        assertEquals(withBlank.blankPath, again.blankPath)

        val warnings = ValidationWarningRepositoryImpl(db.certificateValidationDao())
        db.certificateValidationDao().insert(ValidationWarning(null, 7, 70, 1, "Required", ValidationWarning.Type.CERTIFICATE))
        db.certificateValidationDao().insert(ValidationWarning(null, 7, 71, 1, "Required", ValidationWarning.Type.CERTIFICATE))
        db.certificateValidationDao().insert(ValidationWarning(null, 8, 70, 1, "Required", ValidationWarning.Type.CERTIFICATE))
        assertEquals(3, warnings.getAll().blockingGet().size)
        // Three rows give a count of 2, so the count is not the plain row count.
        assertEquals(2, warnings.getWarningsCount().blockingFirst())
        assertEquals(2, warnings.listenWarningsCount().blockingFirst())
        // After this call the show-warning subject emits true.
        warnings.enableShowWarning()
        assertEquals(true, warnings.getShowWarningSubject().blockingFirst())
    }

    /** A plain item for the CRUD sync base, kept in two lists: the phone's and the server's. */
    class Item(var serverId: Long?, var name: String, var updatedAt: String?, var deletedAt: String? = null) {
        /**
         * A value above the last sync time marks the item as edited on the phone and so due for
         * pushing.
         */
        var localUpdatedAt = 0L
        /**
         * Marks a local item for a delete request to the server.
         */
        var markedDeleted = false
    }

    /**
     * Keeps the phone's rows in local and the server's rows in remote, and records what the CRUD
     * base asks for, so a test can trace its deletes, creates, updates and inserts.
     */
    class FakeCrud(apollo: ApolloClient) : BaseSyncRepositoryCRUD<Item, Class<*>, Long, String>(apollo) {
        val local = mutableListOf<Item>()
        val remote = mutableListOf<Item>()
        /**
         * Server ids passed to deleteRequest, in call order.
         */
        val sentDeletes = mutableListOf<Long>()
        /**
         * The watermarks the base saves after pulling live and deleted items.
         */
        var syncTime = 0L
        var deletedSyncTime = 0L
        /**
         * Set once the base calls replaceGlobalConnectionsWithLocal.
         */
        var replaced = false
        /**
         * Returning copies means the base's changes to an item it got from remote never alter the
         * remote list itself.
         */
        private fun copy(it: Item) = Item(it.serverId, it.name, it.updatedAt, it.deletedAt)
        private fun page(isDeleted: Boolean, skip: Int): Observable<Pair<Int, OptionalValue<List<Item>>>> =
            Observable.fromCallable { Pair(1, OptionalValue<List<Item>>(remote.filter { (it.deletedAt != null) == isDeleted }.drop(skip).take(requestInterval).map(::copy))) }
        override fun getType(): Class<*> = Item::class.java
        override fun getLastSyncTime() = syncTime
        override fun getLastDeletedSyncTime() = deletedSyncTime
        override fun saveLastSyncTime(value: Long) { syncTime = value }
        override fun saveLastDeletedSyncTime(value: Long) { deletedSyncTime = value }
        override fun getEntities(range: Pair<Int, Int>, isDeleted: Boolean, pageSize: Int) = page(isDeleted, pageSize)
        override fun getEntities(isDeleted: Boolean, pageSize: Int) = page(isDeleted, pageSize)
        override fun getUpdatedAt(value: Item?) = value?.updatedAt
        override fun getDeletedAt(item: Item?) = item?.deletedAt
        override fun deleteFromDb(value: Item?) { local.removeAll { it.serverId == value?.serverId } }
        /**
         * Insertion replaces any local row with the same server id, so pulling an item twice
         * leaves one row.
         */
        override fun insertValue(values: Array<Item>?) { values!!.forEach { v -> local.removeAll { it.serverId == v.serverId }; local.add(v) } }
        override fun updateInDb(value: Item) {}
        override fun loadFromDbByServerId(value: Item?) = local.firstOrNull { it.serverId == value?.serverId }
        override fun addLocalData(value: Item?, afterServer: Item?) = afterServer
        override fun changeDateFormatOfUpdatedAt(value: Item?) {}
        override fun replaceGlobalConnectionsWithLocal() { replaced = true }
        /**
         * Drops the unsent local item and adds a server item whose id is 100 plus the current
         * remote size, so with three remote items the new id is 103.
         */
        override fun createValueRequest(value: Item): Observable<Item> = Observable.fromCallable {
            local.remove(value)
            Item(100L + remote.size, value.name, "2024-03-01 10:00:00").also { remote.add(it) }.let(::copy)
        }
        /**
         * Items with no server id are the ones the base must create on the server.
         */
        override fun getLocalValues() = local.filter { it.serverId == null }
        override fun getLocalDeletedValues() = local.filter { it.markedDeleted }
        /**
         * Records the id and removes it from remote, as a server delete would.
         */
        override fun deleteRequest(value: Long): Observable<TransformedData<String>> = Observable.fromCallable {
            sentDeletes.add(value)
            remote.removeAll { it.serverId == value }
            TransformedData<String>(null, null, "deleted")
        }
        override fun deleteFromDb(ids: Array<Long>?) { ids!!.forEach { id -> local.removeAll { it.serverId == id } } }
        override fun getIdForDelete(value: Item?) = value?.serverId
        /**
         * Never reports an item as deleted on the server.
         */
        override fun getDeletedFromServer(first: Item?, second: Long): Long? = null
        override fun getListForUpdate(value: Item?, updatedTime: Long): List<Item>? =
            local.filter { it.serverId != null && it.serverId == value?.serverId && it.localUpdatedAt > updatedTime }
        override fun updateValueRequest(value: Item): Observable<Item> = Observable.fromCallable {
            // Copies the pushed name onto the server item and moves its update time later.
            remote.first { it.serverId == value.serverId }.apply { name = value.name; updatedAt = "2024-03-02 10:00:00" }.let(::copy)
        }
        /**
         * Only server items with no local row of the same server id are inserted.
         */
        override fun getEntitiesForInsert(list: List<Item?>) = list.filterNotNull().filter { s -> local.none { it.serverId == s.serverId } }
        override fun getUpdatedEntities(list: List<Item>?) = list
        override fun deleteExcept(listWithWarning: List<Item>) {}
        override fun getDataForInsert(t: Item, serverLastUpdatedAt: Long?) = t
        override fun setLocalUpdateAt(t: Item, serverLastUpdatedAt: Long) {}
    }

    @Test
    fun crudSyncBaseCreatesUpdatesDeletesAndInserts() {
        val crud = FakeCrud(client)
        // Remote has two untouched items, one edited on the phone, and one deleted on the server,
        // with a later time than the rest.
        crud.remote += listOf(
            Item(1, "a", "2024-01-01 10:00:00"),
            Item(4, "e", "2024-01-01 10:00:00"),
            Item(2, "b", "2024-01-01 10:00:00"),
            Item(3, "gone", "2024-01-02 10:00:00", "2024-01-02 10:00:00"))
        // Local has an edit newer than any sync, an item never sent, an item marked for deletion,
        // and a stale copy of the server-deleted item.
        crud.local += listOf(
            Item(2, "b-edited", "2024-01-01 10:00:00").apply { localUpdatedAt = System.currentTimeMillis() },
            Item(null, "c-new", null),
            Item(4, "e", "2024-01-01 10:00:00").apply { markedDeleted = true },
            Item(3, "gone", "2024-01-01 10:00:00"))

        assertEquals(emptyList<Any>(), crud.sync().blockingGet())

        // Only the marked item is sent for deletion; the item already deleted on the server is
        // not.
        assertEquals(listOf(4L), crud.sentDeletes)
        // The server-deleted item stays in remote as a deleted record, the edit is pushed, and the
        // new item is created.
        assertEquals(listOf("a", "b-edited", "c-new", "gone"), crud.remote.map { it.name }.sorted())
        val newId = crud.remote.first { it.name == "c-new" }.serverId
        // Locally, the server-deleted and locally deleted items are gone, the untouched item is
        // pulled in, and the new item now carries its server id.
        assertEquals(setOf(1L, 2L, newId), crud.local.map { it.serverId }.toSet())
        assertEquals("c-new", crud.local.first { it.serverId == newId }.name)
        assertTrue(crud.replaced)
        // watermarks: newest server times plus a second
        assertEquals(unnamed.DateParser.parseToEpochMillis("2024-01-02 10:00:00") + 1000, crud.deletedSyncTime)
        assertEquals(unnamed.DateParser.parseToEpochMillis("2024-01-01 10:00:00") + 1000, crud.syncTime)
        // A single value becomes a one-element array, and a list becomes a typed Array of Long.
        assertEquals(listOf(4L), unnamed.CollectionUtils.toArray(4L)!!.toList())
        assertEquals(Array<Long>::class.java, unnamed.CollectionUtils.toArray(listOf(1L, 2L)).javaClass)
    }

    /**
     * Serves remote as one live page and no deleted items, and records what the detail base
     * inserts and then updates after fetching each item by id.
     */
    class FakeDetail(apollo: ApolloClient) : BaseSyncRepositoryDetailR<Item, Class<*>>(apollo) {
        val local = mutableListOf<Item>()
        val remote = mutableListOf<Item>()
        val updated = mutableListOf<Item>()
        var syncTime = 0L
        override fun getType(): Class<*> = Item::class.java
        override fun getLastSyncTime() = syncTime
        override fun getLastDeletedSyncTime() = 0L
        override fun saveLastSyncTime(value: Long) { syncTime = value }
        override fun saveLastDeletedSyncTime(value: Long) {}
        private fun page(isDeleted: Boolean, skip: Int): Observable<Pair<Int, OptionalValue<List<Item>>>> =
            Observable.just(Pair(1, OptionalValue<List<Item>>(if (isDeleted) emptyList() else remote.drop(skip).take(requestInterval))))
        override fun getEntities(range: Pair<Int, Int>, isDeleted: Boolean, pageSize: Int) = page(isDeleted, pageSize)
        override fun getEntities(isDeleted: Boolean, pageSize: Int) = page(isDeleted, pageSize)
        override fun getUpdatedAt(value: Item?) = value?.updatedAt
        override fun getDeletedAt(item: Item?) = item?.deletedAt
        override fun deleteFromDb(value: Item?) {}
        override fun insertValue(values: Array<Item>?) { local += values!! }
        override fun updateInDb(value: Item) { updated += value }
        override fun loadFromDbByServerId(value: Item?) = local.firstOrNull { it.serverId == value?.serverId }
        override fun addLocalData(value: Item?, afterServer: Item?) = afterServer
        override fun requestById(id: Long): Observable<Item> = Observable.just(Item(id, "detail $id", "2024-01-05 10:00:00"))
        /**
         * Upper-casing the name shows that the stored item went through both requestById and this
         * handler.
         */
        override fun handleGetByIdResponse(value: Item) = value.apply { name = name.uppercase() }
        override fun getIdsForGetById(values: List<Item?>) = values.mapNotNull { it?.serverId }.toMutableList()
    }

    @Test
    fun detailSyncBaseInsertsAPageAndFetchesEachByItsId() {
        val detail = FakeDetail(client)
        detail.remote += listOf(Item(1, "a", "2024-01-01 10:00:00"), Item(2, "b", "2024-01-03 10:00:00"))
        assertEquals(emptyList<Any>(), detail.sync().blockingGet())
        // Both page items are inserted in page order before any detail fetch changes them.
        assertEquals(listOf(1L, 2L), detail.local.map { it.serverId })
        assertEquals(setOf("DETAIL 1", "DETAIL 2"), detail.updated.map { it.name }.toSet())
        // The watermark comes from the newest page item plus one second, not from the later time
        // on the detail answers.
        assertEquals(unnamed.DateParser.parseToEpochMillis("2024-01-03 10:00:00") + 1000, detail.syncTime)
    }

    @Test
    fun holderValuesAreResolvedFromTheSyncedCompanyAndWrittenIntoACertificate() {
        assertTrue(loginRepository().login("demo@example.com", "Demo1234!", false).blockingGet())
        val ui = uiRepository()
        ui.sync().blockingGet()
        val companies = CompanyRepositoryImpl(db.companyDao(), prefs, schedulers, service, client, ui)
        companies.sync().blockingGet()
        val company = companies.getCompany()!!
        // Lower-case names map to holder types, and an unknown name gives null.
        assertEquals(unnamed.HolderType.COMPANY, unnamed.HolderType.from("company"))
        assertEquals(unnamed.HolderType.USER, unnamed.HolderType.from("user"))
        assertNull(unnamed.HolderType.from("someone"))
        // The named properties are joined with single spaces; one of the three names adds nothing
        // here, leaving a two-part value with no extra space.
        val value = unnamed.PropertyResolver.resolve(arrayOf("company_name", "company_address_line_4", "company_post_code"), company.properties, company.images)
        assertEquals("Demo Heating Ltd LS1 1AA", value)
        // A logo is looked up in the images map, so it resolves to null when that map lacks it.
        assertNull(unnamed.PropertyResolver.resolve(arrayOf("company_logo"), company.properties, company.images))
        assertEquals("/files/logo.jpg", unnamed.PropertyResolver.resolve(arrayOf("company_logo"), company.properties, mapOf("company_logo" to "/files/logo.jpg")))

        val certificate = com.obretro.data.remote.dto.certificates.new_response.CertificateDto().apply { localId = 5 }
        val element = com.obretro.data.remote.dto.form.sections.common.elements.FormElement().apply { id = 71; formSectionId = 7 }
        unnamed.CertificateHelper.fillCertificate(certificate, com.obretro.data.DataForCertificateSaving(7, element, false, value))
        // Filling the same section and element again replaces the value instead of adding a second
        // section or element.
        unnamed.CertificateHelper.fillCertificate(certificate, com.obretro.data.DataForCertificateSaving(7, element, false, "again"))
        val section = certificate.certificateData!!.single()
        assertEquals(7L, section.formSectionId)
        // The section takes the certificate's localId as its local certificate id.
        assertEquals(5L, section.localCertificateId)
        assertEquals(71L, section.elements!!.single().formSectionElementId)
        assertEquals("again", section.elements!!.single().data)
    }
}
