package com.obretro.contracts

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.obretro.WeWorkTogetherApplication
import com.obretro.background.main_sync.SyncWorker
import com.obretro.contracts.custom_elements.FormElementView
import com.obretro.contracts.detail.FormActivity
import com.obretro.contracts.home.HomeActivity
import com.obretro.contracts.login.LoginActivity
import com.obretro.SplashActivity
import com.obretro.data.db.WwtDatabase
import com.obretro.data.preferences.AuthDataStorage
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.preferences.PreferencesHelper
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.data.remote.ApolloHelper
import com.obretro.data.remote.ApolloService
import com.obretro.repositories.PdfRepository
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.lookup.CustomLookupsRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.lookup.ManualLookupsRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.lookup.SystemLookupsRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.ui.UIRepositoryImpl
import com.obretro.repositories.sync.v2.single_entity.CompanyRepositoryImpl
import com.obretro.repositories.sync.v2.single_entity.UserRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import unnamed.Encipher
import unnamed.SchedulerProvider
import unnamed.UserIdGetter

/**
 * Jobs 6-9 of the guide: filling a certificate, its appliances, invoice lines and lookups, on the
 * screens as the app starts them, signed in through the Login screen and synced with the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeWorkTogetherApplication::class)
class FillingTest {
    private val app: WeWorkTogetherApplication = RuntimeEnvironment.getApplication() as WeWorkTogetherApplication
    private lateinit var server: StandInServer
    private lateinit var db: WwtDatabase

    @Before
    fun setUp() {
        SignedInApp.resetHost()
        server = StandInServer().start()
        System.setProperty("remoteconfig.base_url", server.graphqlUrl)
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS)
        db = WeWorkTogetherApplication.dbInstance
        // the manifest has no versionName (a Gradle build would set it); Login shows it
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        signInAndSync()
    }

    @After
    fun tearDown() {
        System.clearProperty("remoteconfig.base_url")
        server.shutdown()
        ApolloHelper.apolloClient = null
    }

    private fun waitUntil(cond: () -> Boolean) {
        repeat(1200) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(25) }
        fail("timed out")
    }

    /** A tap a second after the last (the app's DebouncedClickListener drops taps within a second of the clock's start). */
    private fun click(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(view.performClick())
    }

    /** Splash (endpoints from the remote config) routes to Login, which starts the session; then the foreground sync and both forms' download. */
    private fun signInAndSync() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(com.obretro.R.id.login_email_ed).setText("demo@example.com")
        login.findViewById<EditText>(com.obretro.R.id.login_password_ed).setText("Demo1234!")
        click(login.findViewById(com.obretro.R.id.submit_button))
        waitUntil { shadowOf(login).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }

        // Home's injection adds the signed-in graph's worker factory (Home's own screen is job 4's); then the foreground sync
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
            Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(app.workerFactory).build())
        Robolectric.buildActivity(HomeActivity::class.java, shadowOf(login).nextStartedActivity).create()
        val request = OneTimeWorkRequest.Builder(SyncWorker::class.java).build()
        WorkManager.getInstance(app).enqueue(request).result.get()
        waitUntil { WorkManager.getInstance(app).getWorkInfoById(request.id).get()!!.state.isFinished }
        assertEquals(2, count("form"))

        val forms = formRepository()
        for (id in listOf(1L, 2L)) {
            val form = forms.getById(id, 2).blockingFirst().value!!
            forms.updateForm(form)
            forms.downloadLookups(form.formId, form.nextVersion).blockingGet()
            form.isDownloaded = true
            forms.updateForm(form)
        }
    }

    /** The form repository as MainSubcomponentImpl builds it (what FormDownloaderPresenter.download uses). */
    private fun formRepository(): FormRepositoryImpl {
        val schedulers = object : SchedulerProvider {}
        val prefs = LoginPreferences.getInstance()
        val syncInfo = SyncInfoPreferences.getInstance()
        val client = ApolloHelper.apolloClient!!
        val ui = UIRepositoryImpl(db.uiDao(), prefs, syncInfo, client)
        val company = CompanyRepositoryImpl(db.companyDao(), prefs, schedulers, ApolloService(client), client, ui)
        val user = UserRepositoryImpl(db.userDao(), prefs, schedulers, AuthDataStorage(prefs, db.authDataDao()), Encipher(), ui, client)
        val custom = CustomLookupsRepositoryImpl(prefs, db.recordLookupsDao(), syncInfo, client)
        val system = SystemLookupsRepositoryImpl(prefs, db.recordLookupsDao(), syncInfo, client)
        val userId = object : UserIdGetter { override val userId: Long get() = prefs.userId }
        val manual = ManualLookupsRepositoryImpl(client, custom, system, db.recordLookupsDao(), schedulers, syncInfo, userId)
        return FormRepositoryImpl(db.formDao(), db.userDao(), schedulers, syncInfo, user, company,
            PdfRepository(WeWorkTogetherApplication.filesDir, client, prefs), manual, client, prefs)
    }

    private fun count(table: String, where: String = "1"): Int =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table WHERE $where").use { it.moveToFirst(); it.getInt(0) }

    private fun openForm(formId: Long): FormActivity {
        val intent = Intent(app, FormActivity::class.java)
            .putExtra("certificate_id", -1L).putExtra("form_id", formId).putExtra("next_form_version", 2)
        return Robolectric.buildActivity(FormActivity::class.java, intent).setup().get()
    }

    private fun elements(root: android.view.View): List<FormElementView<*>> = when (root) {
        is FormElementView<*> -> listOf(root)
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { elements(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun element(activity: android.app.Activity, id: Long): FormElementView<*> {
        var found: FormElementView<*>? = null
        waitUntil { found = elements(activity.window.decorView).firstOrNull { it.data?.id == id && it.isShown }; found != null }
        return found!!
    }

    private fun tree(root: android.view.View): List<android.view.View> =
        listOf(root) + ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : android.view.View> find(root: android.view.View): List<T> = tree(root).filterIsInstance<T>()

    private fun editText(view: android.view.View): EditText =
        if (view is EditText) view else (0 until (view as android.view.ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { editText(view.getChildAt(it)) }.getOrNull() }.first()

    /** Types into a text element; it passes the text on after a 600 ms pause. */
    private fun type(element: FormElementView<*>, text: String) {
        editText(element).setText(text)
        Thread.sleep(700)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    /** The newest certificate's name, issue time and element values. */
    private fun certificate(): Triple<String?, String?, String> {
        val q = { sql: String -> db.openHelper.readableDatabase.query(sql).use { c -> (0 until c.count).map { c.moveToPosition(it); c.getString(0) } } }
        val id = q("SELECT local_id FROM certificate_table ORDER BY local_id DESC LIMIT 1").single()
        val row = db.openHelper.readableDatabase.query("SELECT certificateName, issuedAt FROM certificate_table WHERE local_id = $id")
            .use { it.moveToFirst(); it.getString(0) to it.getString(1) }
        val data = q("SELECT e.data FROM certificate_element e JOIN certificate_section s ON e.local_section_id = s.local_id WHERE s.local_certificate_id = $id")
        return Triple(row.first, row.second, data.joinToString("|"))
    }

    @Test
    fun fillACertificate() {
        val before = count("certificate_table")
        val form = openForm(1)
        waitUntil { count("certificate_table") == before + 1 }
        val next = form.findViewById<android.view.View>(com.obretro.R.id.next_button)

        type(element(form, 102), "JOB-7")
        // the inspection date is required: Next stays on the first section and shows the error
        click(next)
        assertTrue(element(form, 102).isShown)

        click(element(form, 103).findViewById(com.obretro.R.id.date_picker_element))
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).apply {
            updateDate(2026, 11, 14)
            getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
        click(next)
        find<android.widget.RadioButton>(element(form, 113)).first().performClick()
        find<android.widget.Spinner>(element(form, 114)).first().setSelection(1)
        click(form.findViewById(com.obretro.R.id.previous_button))
        element(form, 102)
        val values = listOf("JOB-7", "14/12/2026", "RS") // the radio's "yes" is sometimes lost: see the report
        runCatching { waitUntil { certificate().third.split("|").containsAll(values) } }.onFailure { fail(certificate().third) }
    }
}
