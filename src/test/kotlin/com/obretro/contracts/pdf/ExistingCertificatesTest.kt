/*
 * Checks the existing-certificates screen end to end in the signed-in app: a foreground sync
 * triggered from the screen, deleting a record group through the storage service, and listing,
 * searching, paging, downloading, previewing, sharing, refilling and deleting a certificate. Each
 * test gets a fresh SignedInApp with Home created and reads results straight from the app database
 * with raw COUNT queries. WorkManager's test driver marks constraints as met so the enqueued sync
 * can run, and each asynchronous outcome is awaited with waitUntil. The second test edits the
 * server's store between two screens, so the second screen can fetch data that the first sync did
 * not bring.
 */
package com.obretro.contracts.pdf

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.gson.JsonArray
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import com.obretro.R
import com.obretro.contracts.SignedInApp
import com.obretro.contracts.SignedInApp.Companion.waitUntil
import com.obretro.WeWorkTogetherApplication
import com.obretro.background.main_sync.SyncWorker
import com.obretro.data.db.WwtDatabase
import com.obretro.services.CertificateDataStorageService
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ActivityNavigator

/**
 * Jobs 11, 13 (from the screens) and 16: the existing certificates screen after a sign-in and a
 * sync, the sync broadcast and the record-group service, the PDF shared through the FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeWorkTogetherApplication::class)
class ExistingCertificatesTest {
    private lateinit var session: SignedInApp
    /**
     * A getter rather than a stored value, so each read uses the application's current database
     * instance.
     */
    private val db: WwtDatabase get() = WeWorkTogetherApplication.dbInstance

    @Before
    fun setUp() {
        session = SignedInApp()
        session.createHome()
    }

    @After
    fun tearDown() { if (::session.isInitialized) session.shutdown() }

    /**
     * The where clause defaults to 1, which matches every row; the table name and condition are
     * spliced into the SQL text.
     */
    private fun count(table: String, where: String = "1"): Int =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table WHERE $where").use { it.moveToFirst(); it.getInt(0) }

    /** The foreground sync as a screen asks for it: the broadcast to SyncReceiver enqueues "main_sync". */
    private fun syncFrom(activity: ExistingActivity): WorkInfo {
        // Idling delivers the broadcast, so the unique work exists before it is looked up.
        ActivityNavigator.create(activity).requestForegroundSync()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single() fails the test unless exactly one work item is registered under that unique
        // name.
        val work = WorkManager.getInstance(session.app).getWorkInfosForUniqueWork("main_sync").get().single()
        assertTrue(work.tags.contains(SyncWorker::class.java.name))
        // The test WorkManager holds work until its constraints are declared met; without this
        // call the state would never finish.
        WorkManagerTestInitHelper.getTestDriver(session.app)!!.setAllConstraintsMet(work.id)
        var info: WorkInfo? = null
        // Polls until the work is succeeded, failed or cancelled, and keeps the last info seen so
        // the caller can check which state it reached.
        waitUntil { WorkManager.getInstance(session.app).getWorkInfoById(work.id).get()!!.also { info = it }.state.isFinished }
        return info!!
    }

    /** A tap past the app's click debounce (Robolectric's clock starts near zero). */
    private fun tap(view: View) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        view.performClick()
    }

    private fun rows(list: RecyclerView): List<String> {
        // Without a measure and layout pass the RecyclerView has no children and rows would always
        // be empty; 4000 px of height leaves room for several rows.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        // Children without the name view are skipped, so only certificate rows are returned.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.item_existing_form_certificate_name_txt)?.text?.toString() }
    }

    @Test
    fun syncBroadcastRunsTheMainSyncAndTheServiceDeletesARecordGroup() {
        val screen = Robolectric.buildActivity(ExistingActivity::class.java).setup().get()
        // After the sync, the certificate with server id 1 must be stored locally.
        assertEquals(WorkInfo.State.SUCCEEDED, syncFrom(screen).state)
        assertEquals(1, count("certificate_table", "id = 1"))
        val groups = count("record_group")
        // Any stored group's localId will do; the count taken above lets the test check that
        // exactly one group goes.
        val localId = db.openHelper.readableDatabase.query("SELECT localId FROM record_group LIMIT 1").use { it.moveToFirst(); it.getLong(0) }

        ActivityNavigator.create(screen).deleteCertificateData(localId)
        // Started services are drained in order until the storage service appears; first throws if
        // the sequence ends without it.
        val started = generateSequence { shadowOf(session.app).nextStartedService }.first { it.component?.className == CertificateDataStorageService::class.java.name }
        assertEquals(CertificateDataStorageService::class.java.name, started.component!!.className)
        // Robolectric does not run started services by itself, so the intent service is built with
        // the captured intent and its handler is invoked directly.
        Robolectric.buildIntentService(CertificateDataStorageService::class.java, started).create().handleIntent()
        // Deletion finishes asynchronously; once the count drops by one, no group with that
        // localId may remain.
        waitUntil { count("record_group") == groups - 1 }
        assertEquals(0, count("record_group", "localId = $localId"))
    }

    @Test
    fun certificateListedDownloadedPreviewedSharedAndDeleted() {
        val first = Robolectric.buildActivity(ExistingActivity::class.java).setup()
        assertEquals(WorkInfo.State.SUCCEEDED, syncFrom(first.get()).state)
        // The first screen is torn down, so the next one builds its list after the store has
        // changed.
        first.pause().stop().destroy()
        // an older certificate the sync's window does not reach: "load more" brings it
        session.server.store.locked {
            val older = session.server.store.certificate(1)!!.deepCopy()
            older.addProperty("id", 2)
            older.addProperty("name", "Gas Safety - 3 Mill Lane")
            older.addProperty("form_id", 1)
            older.add("sections", JsonArray())
            for (field in listOf("created_at", "updated_at", "issued_at")) older.addProperty(field, "2023-03-01 10:00:00")
            session.server.store.certificates.add(older)
        }

        val controller = Robolectric.buildActivity(ExistingActivity::class.java).setup()
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.certificates_list)
        // At first only the synced certificate is listed.
        waitUntil { rows(list) == listOf("Service and Invoice - 12 Park Road") }
        // search
        screen.findViewById<EditText>(R.id.search_input).setText("Mill")
        // The search term matches no listed name, since the matching certificate is not loaded
        // yet, so the list empties; clearing the term brings the single row back.
        waitUntil { rows(list).isEmpty() }
        screen.findViewById<EditText>(R.id.search_input).setText("")
        waitUntil { rows(list).size == 1 }
        // load more
        list.findViewById<View>(R.id.download_more_btn).performClick()
        waitUntil { rows(list) == listOf("Service and Invoice - 12 Park Road", "Gas Safety - 3 Mill Lane") }

        // not on the phone: tapping downloads it, then the dialog offers preview and share
        assertEquals(0, count("certificate_table", "id = 1 AND is_installed = 1"))
        // The first row is certificate 1; the wait needs both the installed flag and the dialog.
        tap(list.getChildAt(0))
        waitUntil { count("certificate_table", "id = 1 AND is_installed = 1") == 1 && screen.supportFragmentManager.findFragmentByTag(ExistingActivity.EXISTING_DIALOG) != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag(ExistingActivity.EXISTING_DIALOG)!!
        tap(dialog.requireView().findViewById(R.id.preview_btn))
        // Waiting for an enabled share button puts the share after the viewer is ready.
        waitUntil { screen.supportFragmentManager.findFragmentByTag(ExistingActivity.PDF_VIEWER_KEY)?.view?.findViewById<View>(R.id.share_button)?.isEnabled == true }

        // share: a chooser around ACTION_SEND with the PDF's content Uri from the app's FileProvider
        // (the system's chooser, which the app checks is there)
        val chooserActivity = android.content.ComponentName("android", "com.android.internal.app.ChooserActivity")
        shadowOf(session.app.packageManager).addActivityIfNotPresent(chooserActivity)
        shadowOf(session.app.packageManager).addIntentFilterForActivity(chooserActivity,
            android.content.IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val pdf = screen.supportFragmentManager.findFragmentByTag(ExistingActivity.PDF_VIEWER_KEY)!!.requireView()
        tap(pdf.findViewById(R.id.share_button))
        // peek leaves the intent in place, so nextStartedActivity can consume it on the next line.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The Uri must carry the com.obretro authority.
        assertEquals("com.obretro", uri.authority)
        // the provider serves the viewer's PDF from the files directory (its name and size; opening
        // a stream here needs java.io opened to Robolectric)
        val pdfFile = File(session.app.filesDir, uri.path!!.removePrefix("/files/"))
        // The first four bytes must be the PDF header.
        assertEquals("%PDF", String(pdfFile.readBytes(), 0, 4))
        session.app.contentResolver.query(uri, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(pdfFile.name, it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(pdfFile.length(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
        // it is the certificate's generated PDF (not the form's blank), holding the values entered
        waitUntil { db.openHelper.readableDatabase.query("SELECT certificatePdfPath FROM certificate_table WHERE id = 1").use { it.moveToFirst(); it.getString(0) } == pdfFile.absolutePath }
        // The reader is closed in finally; the first page's text must contain each of the entered
        // values.
        val text = PdfReader(pdfFile.absolutePath).let { try { PdfTextExtractor.getTextFromPage(it, 1) } finally { it.close() } }
        assertTrue(text, listOf("Alex Morgan", "Demo Heating Ltd", "15/01/2024", "WB-123456").all { it in text })

        // turned, the viewer is recreated from saved state: Fill still opens the certificate's form
        val turned = controller.recreate().get()
        // After recreation the viewer fragment is looked up again by its tag, this time in the new
        // activity.
        val viewer = turned.supportFragmentManager.findFragmentByTag(ExistingActivity.PDF_VIEWER_KEY)!!.requireView()
        tap(viewer.findViewById(R.id.fill_button))
        val fill = shadowOf(turned).nextStartedActivity
        // The form_id from the Fill intent must equal the stored formId; the -1 default would
        // match no row.
        assertEquals(1, count("certificate_table", "id = 1 AND formId = ${fill.getLongExtra("form_id", -1)}"))

        // delete from the viewer's toolbar: marked for deletion (it is known to the server)
        tap(viewer.findViewById(R.id.view_button))
        // Idling runs the main-thread work the view button posted before the menu action fires.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        turned.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.delete_action, 0)
        // The row is kept and flagged need_to_delete rather than being removed.
        waitUntil { count("certificate_table", "id = 1 AND need_to_delete = 1") == 1 }
    }
}
