package com.obretro.contracts.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import com.obretro.R
import com.obretro.WeWorkTogetherApplication
import com.obretro.contracts.SignedInApp
import com.obretro.contracts.SignedInApp.Companion.waitUntil
import com.obretro.contracts.forms.FormsScreenActivity
import com.obretro.contracts.home.warning_dialog.WarningBottomSheet
import com.obretro.contracts.pdf.ExistingActivity
import com.obretro.contracts.settings.SettingsActivity
import com.obretro.data.db.tables.ValidationWarning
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

/** Job 4: the Home screen after signing in on the Login screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeWorkTogetherApplication::class)
class HomeTest {
    private lateinit var app: SignedInApp

    @Before
    fun setUp() { app = SignedInApp() }

    @After
    fun tearDown() = app.shutdown()

    @Test
    fun homeSyncsShowsTheServersTilesOpensTheirScreensAndTheWarnings() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.signIn()).setup().get()
        // arriving from Login with no sync running starts one
        assertEquals(WorkInfo.State.SUCCEEDED, app.runSync().state)
        val tiles = home.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { tiles.adapter!!.itemCount == 3 }
        tiles.measure(0, 0); tiles.layout(0, 0, 1000, 2000)
        fun tile(i: Int): View = tiles.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals(listOf("Certificates", "New certificate", "Settings"),
            (0..2).map { tile(it).findViewById<TextView>(R.id.row_certificate_type_txt).text.toString() })
        for ((i, screen) in listOf(ExistingActivity::class.java, FormsScreenActivity::class.java, SettingsActivity::class.java).withIndex()) {
            tile(i).performClick()
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }

        // the sync button runs another sync, and the last sync time shows
        home.findViewById<View>(R.id.home_screen_bottom_sync_btn).performClick()
        assertEquals(WorkInfo.State.SUCCEEDED, app.runSync().state)
        val syncTime = home.findViewById<TextView>(R.id.home_screen_bottom_sync_date_txt)
        waitUntil { syncTime.visibility == View.VISIBLE && syncTime.text.isNotEmpty() }

        // a stored warning shows the counter, which opens the warnings sheet
        app.db.certificateValidationDao().insert(ValidationWarning(localCertificateId = 1, formElementId = 102, userId = 1, message = "Check"))
        val counter = home.findViewById<TextView>(R.id.warning_label)
        waitUntil { counter.visibility == View.VISIBLE && counter.text == "1" }
        counter.performClick()
        waitUntil { home.supportFragmentManager.findFragmentByTag("WarningBottomSheet") is WarningBottomSheet }
    }
}
