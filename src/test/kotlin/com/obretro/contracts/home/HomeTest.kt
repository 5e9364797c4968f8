/*
 * Drives the home screen end to end under Robolectric, starting from a signed-in SignedInApp
 * session. A first sync fills the tile list, and each tile's click is checked against the activity
 * it starts. The bottom sync button then runs a second sync and shows its time. A certificate
 * created through the forms screen goes through a third sync and ends up in the warning counter
 * and its bottom sheet. setUp builds a fresh session for each run and tearDown shuts it down, so
 * nothing leaks between tests. The private views helper flattens a whole window so a text can be
 * found anywhere on screen.
 */
package com.obretro.contracts.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import com.obretro.R
import com.obretro.WeWorkTogetherApplication
import com.obretro.contracts.SignedInApp
import com.obretro.contracts.SignedInApp.Companion.waitUntil
import com.obretro.contracts.detail.FormActivity
import com.obretro.contracts.forms.FormsScreenActivity
import com.obretro.contracts.home.warning_dialog.WarningBottomSheet
import com.obretro.contracts.pdf.ExistingActivity
import com.obretro.contracts.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The Home screen after signing in on the Login screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeWorkTogetherApplication::class)
class HomeTest {
    /**
     * Built anew before every test and shut down after it; every step below goes through this one
     * session.
     */
    private lateinit var app: SignedInApp

    @Before
    fun setUp() { app = SignedInApp() }

    @After
    fun tearDown() = app.shutdown()

    @Test
    fun homeSyncsShowsTheServersTilesOpensTheirScreensAndTheWarnings() {
        // signIn gives the intent HomeActivity is started with, so the screen behaves as if it
        // came from the Login screen.
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.signIn()).setup().get()
        // arriving from Login with no sync running starts one
        assertEquals(WorkInfo.State.SUCCEEDED, app.runSync().state)
        val tiles = home.findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter fills after the sync finishes, not synchronously, so this polls until all
        // three tiles exist.
        waitUntil { tiles.adapter!!.itemCount == 3 }
        // Robolectric does not lay views out on its own; without this fixed size no view holders
        // are bound and findViewHolderForAdapterPosition returns null.
        tiles.measure(0, 0); tiles.layout(0, 0, 1000, 2000)
        // Only valid after the layout above; the `!!` throws if the position has no bound holder.
        fun tile(i: Int): View = tiles.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals(listOf("Certificates", "New certificate", "Settings"),
            (0..2).map { tile(it).findViewById<TextView>(R.id.row_certificate_type_txt).text.toString() })
        // The tile order is the screen order: tile 0 opens ExistingActivity, 1
        // FormsScreenActivity, 2 SettingsActivity.
        for ((i, screen) in listOf(ExistingActivity::class.java, FormsScreenActivity::class.java, SettingsActivity::class.java).withIndex()) {
            tile(i).performClick()
            // nextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own click started.
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }

        // the sync button runs another sync, and the last sync time shows
        home.findViewById<View>(R.id.home_screen_bottom_sync_btn).performClick()
        // The click only asks for a sync; runSync drives that queued work until it finishes.
        assertEquals(WorkInfo.State.SUCCEEDED, app.runSync().state)
        val syncTime = home.findViewById<TextView>(R.id.home_screen_bottom_sync_date_txt)
        // Both conditions are checked because the label can become visible before its text is set.
        waitUntil { syncTime.visibility == View.VISIBLE && syncTime.text.isNotEmpty() }

        // a certificate made on the form screen and left empty: the sync pushes it, the stand-in alerts its
        // empty required elements, the counter counts the certificate and opens the sheet that lists them
        tile(1).performClick()
        // Built from the intent that the click on tile 1 started, so the forms screen gets the
        // extras Home gave it.
        val forms = Robolectric.buildActivity(FormsScreenActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The forms list loads asynchronously; the search walks the full laid-out tree until the
        // form name appears.
        waitUntil { views(forms.window.decorView).any { it is TextView && it.text == "Gas Safety Record" } }
        // Advances Robolectric's clock by one second so delayed main-thread tasks have run before
        // the row is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Clicks the row container whose name text matches; first throws if no such row is found.
        views(forms.window.decorView).first { it.id == R.id.form_parent && it.findViewById<TextView>(R.id.tv_form_name).text == "Gas Safety Record" }.performClick()
        // the form is downloaded first, then opened
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // peek leaves the intent queued, so the nextStartedActivity call on the next line still
        // returns it.
        waitUntil { shadowOf(forms).peekNextStartedActivity() != null }
        Robolectric.buildActivity(FormActivity::class.java, shadowOf(forms).nextStartedActivity).setup()
        // A certificate without a server id has a null id, so one such row means the new
        // certificate was saved locally and not yet pushed.
        waitUntil { app.count("certificate_table", "id IS NULL") == 1 }
        home.findViewById<View>(R.id.home_screen_bottom_sync_btn).performClick()
        assertEquals(WorkInfo.State.SUCCEEDED, app.runSync().state)
        val counter = home.findViewById<TextView>(R.id.warning_label)
        // The counter shows "1" because it counts certificates with warnings, not the five
        // required elements.
        waitUntil { counter.visibility == View.VISIBLE && counter.text == "1" }
        counter.performClick()
        waitUntil { home.supportFragmentManager.findFragmentByTag("WarningBottomSheet") is WarningBottomSheet }
        // requireView throws if the sheet has no view yet; the wait above ensures the fragment was
        // added under that tag.
        val sheet = home.supportFragmentManager.findFragmentByTag("WarningBottomSheet")!!.requireView()
        val shown = listOf("Gas Safety Record", "Job reference is required", "Inspection date is required", "Appliance type is required",
            "Appliance safe to use is required", "Engineer signature is required")
        // containsAll ignores order and any other texts in the sheet, such as headers.
        waitUntil { views(sheet).filterIsInstance<TextView>().map { it.text.toString() }.containsAll(shown) }
    }

    /** The view and all below it, each list laid out in full. */
    private fun views(v: View): List<View> {
        // Lays out each RecyclerView 4000 pixels tall so its rows are bound and show up as
        // children.
        if (v is RecyclerView) { v.measure(0, 0); v.layout(0, 0, 1000, 4000) }
        // Depth-first, parent before children, so the result lists the root first and then each
        // subtree in child order.
        return listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    }
}
