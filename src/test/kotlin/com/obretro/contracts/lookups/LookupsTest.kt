/*
 * Exercises LookupsActivity for one data list. The data comes from a signed-in session with rows
 * stored straight through the DAO, so the picker has four lookups to show. The test types into the
 * search field to narrow the list, saves an unmatched text as a new lookup, selects a row and
 * saves. It then reads the activity result. rows() lays out the list each time it is called,
 * because Robolectric binds view holders only after a layout.
 */
package com.obretro.contracts.lookups

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obretro.R
import com.obretro.WeWorkTogetherApplication
import com.obretro.contracts.SignedInApp
import com.obretro.contracts.SignedInApp.Companion.waitUntil
import com.obretro.contracts.home.HomeActivity
import com.obretro.data.LookupType
import com.obretro.data.remote.dto.records_lookups.RecordLookup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import unnamed.LookupTarget

/** The lookups picker, opened as SectionFragment opens it for a data-list default. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeWorkTogetherApplication::class)
class LookupsTest {
    /**
     * One session per test, made in setUp and shut down in tearDown.
     */
    private lateinit var app: SignedInApp

    @Before
    fun setUp() { app = SignedInApp() }

    @After
    fun tearDown() = app.shutdown()

    @Test
    fun picksListsSearchesSelectsSavesAndCreatesALookup() {
        // Only the sign-in and first sync matter here; the built HomeActivity itself is never used
        // again.
        Robolectric.buildActivity(HomeActivity::class.java, app.signIn()).setup()
        app.runSync()
        // The lookups of a data list arrive with a form's download (FormDownloader, another job): stored here as it stores them.
        app.db.recordLookupsDao().insert(*listOf("Boiler", "Cooker", "Gas fire", "Heat pump").mapIndexed { i, t ->
            RecordLookup().apply { serverId = i + 1L; dataListDefaultId = 1; title = t; data = t; userId = 1; type = if (i == 3) LookupType.CUSTOM else LookupType.SYSTEM }
        }.toTypedArray())
        // Data list 1 matches the dataListDefaultId of the four rows stored above; multi-selection
        // allows both a picked row and a created one in the result.
        val intent = Intent(app.context, LookupsActivity::class.java)
            .putExtra("data_list_default_system_id", 1L)
            .putExtra("choice_type", LookupTarget.MULTI_SELECTION.ordinal)
            .putExtra("lookups_name", "Appliance")
        val picker = Robolectric.buildActivity(LookupsActivity::class.java, intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.lookups_list)
        // Reads row texts in adapter order after forcing a layout; `!!` throws for any position
        // not bound by that layout.
        fun rows(): List<String> {
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            return (0 until list.adapter!!.itemCount).map {
                list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.item_lookup_lookup_text_txt).text.toString()
            }
        }
        waitUntil { list.adapter!!.itemCount == 4 }
        // Sorted, because only the set of rows is checked, not the order the picker shows them in.
        assertEquals(listOf("Boiler", "Cooker", "Gas fire", "Heat pump"), rows().sorted())

        // search narrows the list
        val search = picker.findViewById<EditText>(R.id.search_input)
        // "oo" occurs only in Cooker among the four titles, so one row is expected.
        search.setText("oo")
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Cooker"), rows())

        // a typed text nothing matches offers "save as new", which stores the lookup
        search.setText("Solar panel")
        // The save button is expected to appear only while the typed text matches no lookup.
        val save = picker.findViewById<View>(R.id.save_button)
        waitUntil { save.visibility == View.VISIBLE }
        save.performClick()
        // The new row must be stored for data list 1, so it belongs to the list the picker was
        // opened for.
        waitUntil { app.count("record_lookup", "title = 'Solar panel' AND dataListDefaultId = 1") == 1 }
        // Four stored lookups plus the new one.
        waitUntil { list.adapter!!.itemCount == 5 }

        // pick Cooker and save: the picker answers with the selection (and the new one, selected on creation)
        search.setText("Cooker")
        waitUntil { list.adapter!!.itemCount == 1 }
        // rows() is called only for its layout pass, so the holder at position 0 exists before its
        // text is clicked.
        rows(); list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_lookup_lookup_text_txt).performClick()
        // Calls the menu handler directly with the save item's id instead of going through a
        // toolbar.
        picker.onOptionsItemSelected(RoboMenuItem(R.id.save))
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The picked lookups come back as a parcelable list under the "lookups" extra; `!!` fails
        // the test if it is missing.
        val picked = result.resultIntent.getParcelableArrayListExtra<RecordLookup>("lookups")!!
        assertEquals(listOf("Cooker", "Solar panel"), picked.map { it.title!! }.sorted())
    }
}
