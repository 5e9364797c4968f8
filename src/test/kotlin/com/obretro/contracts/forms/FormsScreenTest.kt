/*
 * Drives the New certificate screen after sign-in and sync. It checks the category and form names
 * it lists, its search, favouriting and hiding a form, and that a form not yet downloaded is
 * downloaded and opened. Names are read by laying out the visible fragment's RecyclerView and its
 * nested lists. The user's choices are read back from the JSON in the user row's properties
 * column, so every check goes through the database rather than the screen alone.
 */
package com.obretro.contracts.forms

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.obretro.R
import com.obretro.WeWorkTogetherApplication
import com.obretro.contracts.SignedInApp
import com.obretro.contracts.SignedInApp.Companion.waitUntil
import com.obretro.contracts.custom_elements.FormElementView
import com.obretro.contracts.detail.FormActivity
import com.obretro.contracts.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The New certificate screen lists the synced categories and forms, searches, favourites, hides and opens a form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeWorkTogetherApplication::class)
class FormsScreenTest {
    /**
     * A new SignedInApp for every test, built in setUp and shut down in tearDown.
     */
    private lateinit var app: SignedInApp

    @Before
    fun setUp() { app = SignedInApp() }

    @After
    fun tearDown() = app.shutdown()

    /** The category and form names the visible list shows, laid out at full height. */
    private fun shown(screen: FormsScreenActivity): List<String> {
        // The visible list lives in the fragment tagged "visible_tag", and each call lays it out
        // again, so text changes are seen.
        val list = screen.supportFragmentManager.findFragmentByTag("visible_tag")!!.requireView().findViewById<RecyclerView>(R.id.forms_list)
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        fun texts(v: View): List<String> = when {
            v is TextView && (v.id == R.id.category_name || v.id == R.id.tv_form_name) -> listOf(v.text.toString())
            // Nested lists are laid out too, so their rows exist. Their names come after the
            // enclosing category, in depth-first order.
            v is RecyclerView -> { v.measure(0, 0); v.layout(0, 0, 1000, 2000); (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } }
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(list)
    }

    @Test
    fun listsSearchesAndFavouritesTheSyncedForms() {
        // Signing in through Home and syncing fills the database the New certificate screen lists
        // from.
        Robolectric.buildActivity(HomeActivity::class.java, app.signIn()).setup()
        app.runSync()
        val screen = Robolectric.buildActivity(FormsScreenActivity::class.java).setup().get()
        // the seed user's favourite (form 1) is listed under Favourites, not under its own category
        waitUntil { shown(screen) == listOf("Favourites", "Gas Safety Record", "Service and invoicing", "Service and Invoice") }

        // the search (debounced) filters the list, and clearing it restores the list
        screen.findViewById<EditText>(R.id.search_input).setText("gas")
        // The search is debounced, so the filtered list is polled for. "gas" keeps only the
        // matching form under Favourites.
        waitUntil { shown(screen) == listOf("Favourites", "Gas Safety Record") }
        screen.findViewById<EditText>(R.id.search_input).setText("")
        waitUntil { shown(screen).contains("Service and Invoice") }

        // the star on a form adds it to the user's favourite_forms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The idle before each click moves past the app's one-second click debounce.
        row(screen, "Service and Invoice").findViewById<View>(R.id.chk_fav).performClick()
        // Form 1 was a favourite already, and ids are sorted, so adding form 2 gives [1, 2].
        waitUntil { ids("favourite_forms") == listOf(1L, 2L) }
        // the hide button adds it to hidden_forms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row(screen, "Service and Invoice").findViewById<View>(R.id.main_hide_btn).performClick()
        waitUntil { ids("hidden_forms") == listOf(2L) }

        // a synced form not yet downloaded: its row downloads it (the sync brings no sections), then opens it
        // on the form screen with its first section's elements
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The form_parent view is the row's clickable body, found inside the row returned by row.
        row(screen, "Gas Safety Record").findViewById<View>(R.id.form_parent).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(FormActivity::class.java.name, started.component!!.className)
        // The form screen receives the form's id, 1, as the "form_id" extra.
        assertEquals(1L, started.getLongExtra("form_id", -1))
        val form = Robolectric.buildActivity(FormActivity::class.java, started).setup().get()
        // Collects the ids of element views that are shown. An element view is not searched
        // further, so views nested inside it are not counted.
        fun elements(v: View): List<Long> = when (v) {
            is FormElementView<*> -> listOfNotNull(v.data?.id?.takeIf { v.isShown })
            is ViewGroup -> (0 until v.childCount).flatMap { elements(v.getChildAt(it)) }
            else -> emptyList()
        }
        // containsAll allows other elements as well. It only needs these two from the first
        // section to be shown.
        waitUntil { elements(form.window.decorView).containsAll(listOf(102L, 103L)) }
    }

    /**
     * Reads the named array from the user's properties JSON as longs, sorted, so the order in
     * which they were added does not matter.
     */
    private fun ids(key: String): List<Long> = JsonParser.parseString(properties()).asJsonObject[key].asJsonArray.map { it.asLong }.sorted()

    /**
     * Reads the properties column of the first user row.
     */
    private fun properties(): String =
        app.db.openHelper.readableDatabase.query("SELECT properties FROM user").use { it.moveToFirst(); it.getString(0) }

    private fun row(screen: FormsScreenActivity, name: String): View {
        shown(screen)
        val list = screen.supportFragmentManager.findFragmentByTag("visible_tag")!!.requireView().findViewById<RecyclerView>(R.id.forms_list)
        fun find(v: View): View? = when {
            // Matches the form_parent whose name text is this form's and returns its parent, from
            // which the star, the hide button and form_parent itself are looked up.
            v.id == R.id.form_parent && (v.findViewById<TextView>(R.id.tv_form_name)?.text == name) -> v.parent as View
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The !! fails the test when no laid-out row shows this name.
        return find(list)!!
    }
}
