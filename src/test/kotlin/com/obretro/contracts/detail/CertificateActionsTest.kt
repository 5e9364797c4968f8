/*
 * Drives three actions on a filled certificate from the seed: renaming it from the drawer, issuing
 * it from the last section, and duplicating it from the toolbar's actions. Each test opens the
 * certificate with certificateOnFormScreen, acts through taps on real views, and then checks the
 * outcome in two places: the app database, read through rows and values, and the activity the form
 * screen starts. values turns each element of a certificate into "elementId=data" and appends any
 * invoice lines that are not deleted, so two certificates can be compared value by value.
 */
package com.obretro.contracts.detail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obretro.R
import com.obretro.WeWorkTogetherApplication
import com.obretro.contracts.SignedInApp
import com.obretro.contracts.SignedInApp.Companion.waitUntil
import com.obretro.contracts.home.HomeActivity
import com.obretro.contracts.pdf.ExistingActivity
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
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

/**
 * On the form screen, on the seed's filled "Service and Invoice" certificate: rename from the drawer, Issue on
 * the last section, and Actions › Duplicate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeWorkTogetherApplication::class)
class CertificateActionsTest {
    /**
     * A new SignedInApp for every test: setUp builds it and tearDown shuts it down, so no test
     * depends on another's session.
     */
    private lateinit var session: SignedInApp

    @Before
    fun setUp() { session = SignedInApp() }

    @After
    fun tearDown() = session.shutdown()

    private val name = "Service and Invoice - 12 Park Road"

    /**
     * Runs the query on the app's database and turns each row into its columns joined by single
     * spaces, with SQL NULL written as "null". The cursor is closed by use, and callers compare
     * the resulting lists of strings.
     */
    private fun rows(sql: String): List<String> = session.db.openHelper.readableDatabase.query(sql)
        .use { c -> (0 until c.count).map { c.moveToPosition(it); (0 until c.columnCount).joinToString(" ") { i -> c.getString(i) ?: "null" } } }

    /** The certificate's element values (and invoice lines) by form element, in order. */
    private fun values(localId: String): List<String> = rows(
        "SELECT e.formSectionElementId || '=' || ifnull(e.data, '') || ifnull((SELECT group_concat(i.description || ' ' || i.amount, ', ') " +
            "FROM invoice_item i WHERE i.certificate_element_local_id = e.local_id AND i.deletedAt IS NULL), '') FROM certificate_element e " +
            "JOIN certificate_section s ON e.local_section_id = s.local_id WHERE s.local_certificate_id = $localId ORDER BY e.formSectionElementId"
    )

    @Test
    fun certificateIsRenamedFromTheDrawer() {
        val form = session.certificateOnFormScreen(name, 0)
        val title = form.findViewById<TextView>(R.id.title_text)
        assertEquals(name, title.text.toString())
        // the drawer's edit icon opens its name field; its tick hands the typed name to the certificate
        tap(form.findViewById(R.id.action_icon))
        form.findViewById<EditText>(R.id.search_input).setText("Boiler service - 12 Park Road")
        // The second tap on the same icon confirms the name, and the title shows it at once,
        // before anything is saved.
        tap(form.findViewById(R.id.action_icon))
        assertEquals("Boiler service - 12 Park Road", title.text.toString())
        // leaving the section saves the certificate
        goTo(form, 1)
        // The save finishes later than the section change, so this polls. Matching a one-element
        // list also proves that no second certificate row was created.
        waitUntil { rows("SELECT certificateName FROM certificate_table") == listOf("Boiler service - 12 Park Road") }
    }

    @Test
    fun certificateIsIssuedFromTheLastSection() {
        val form = session.certificateOnFormScreen(name, 2)
        val issue = form.findViewById<View>(R.id.issue_button)
        assertEquals(View.VISIBLE, issue.visibility)
        // Computed before the tap and in UTC, then compared with the first ten characters of
        // issuedAt, which is its yyyy-MM-dd part.
        val today = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC).format(Instant.now())
        tap(issue)
        // stamped now (the seed's was 2024-01-15), saved, and shown as the certificate's PDF over the list
        waitUntil { rows("SELECT substr(issuedAt, 1, 10) FROM certificate_table") == listOf(today) }
        // Peeking waits for the start without consuming it, and nextStartedActivity then takes the
        // intent.
        waitUntil { shadowOf(form).peekNextStartedActivity() != null }
        val pdf = shadowOf(form).nextStartedActivity
        assertEquals(ExistingActivity::class.java.name, pdf.component!!.className)
        // single() also asserts that there is still exactly one certificate. The -1 default would
        // show up only if the extra were missing.
        assertEquals(rows("SELECT local_id FROM certificate_table").single().toLong(), pdf.getLongExtra("certificate_id", -1))
        // The form screen finishes itself after starting the PDF screen, so the list is what
        // remains beneath it.
        assertTrue(form.isFinishing)
        // its required elements, in two sections, are filled and its values valid: it is not flagged invalid
        assertEquals(listOf("0"), rows("SELECT isInvalidate FROM certificate_table"))
    }

    @Test
    fun certificateIsDuplicatedFromTheActions() {
        val form = session.certificateOnFormScreen(name, 0)
        // Returns true only when the actions item was handled. Its popup window is then searched
        // for the duplicate entry among its TextViews.
        assertTrue(shadowOf(form).clickMenuItem(R.id.actions))
        val actions = tree(shadowOf(session.app).latestPopupWindow.contentView).filterIsInstance<TextView>()
        tap(actions.first { it.text == form.getString(R.string.action_duplicate) })
        var dialog: View? = null
        // The confirmation is a fragment tagged "Duplicate", and its view exists only once the
        // fragment transaction has run, hence the wait.
        waitUntil { dialog = form.supportFragmentManager.findFragmentByTag("Duplicate")?.view; dialog != null }
        tap(dialog!!.findViewById(R.id.duplicate_yes_btn))
        // a new, unissued certificate of the form, named after it, holding the original's values; opened on the form screen
        waitUntil { shadowOf(form).peekNextStartedActivity() != null }
        val copy = shadowOf(form).nextStartedActivity
        assertEquals(FormActivity::class.java.name, copy.component!!.className)
        assertTrue(form.isFinishing)
        // In local_id order, the original keeps its server id and issue time. The copy has no
        // server id yet, is named after the form, and is unissued.
        assertEquals(listOf("1 1 $name 2024-01-15 11:30:00", "2 null Service and Invoice null"),
            rows("SELECT local_id, id, certificateName, issuedAt FROM certificate_table ORDER BY local_id"))
        // The started form screen opens on local_id 2, the row just inserted.
        assertEquals(2L, copy.getLongExtra("certificate_id", -1))
        val original = values("1")
        // These sample values prove the original has a date, a text value and invoice lines to
        // copy. The copy must then equal it element for element, invoice lines included.
        assertTrue(original.containsAll(listOf("203=15/01/2024", "211=Boiler", "221=Annual boiler service 80.0, Replacement seal 11.0")))
        assertEquals(original, values("2"))
    }
}
