/*
 * Helpers that the certificate tests share for driving screens under Robolectric: idling the main
 * looper, tapping past the debounce, walking view trees, forcing RecyclerViews to lay out, and
 * reaching a certificate on the form screen. certificateOnFormScreen goes from sign-in through
 * Home and the certificates list to the form screen, and ends on the requested drawer section
 * through goTo. Callers depend on it returning only after the saves started by opening and moving
 * have been delivered.
 */
package com.obretro.contracts.detail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obretro.R
import com.obretro.contracts.SignedInApp
import com.obretro.contracts.SignedInApp.Companion.waitUntil
import com.obretro.contracts.home.HomeActivity
import com.obretro.contracts.pdf.ExistingActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// The form screen as the certificate tests reach it and move through it.
fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** A tap past the app's one-second click debounce. */
fun tap(view: View) { idle(); assertTrue(view.performClick()) }

/**
 * Depth-first and in pre-order: the root comes first, then each child's subtree in child order.
 */
fun tree(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())

/**
 * A measure spec of 0 is UNSPECIFIED, and the fixed 1000 × 4000 layout makes the RecyclerView bind
 * every row that fits in that area, so its children and view holders exist.
 */
fun laidOut(list: RecyclerView): RecyclerView = list.apply { measure(0, 0); layout(0, 0, 1000, 4000) }

/**
 * Signed in and synced: Home's "Certificates" tile, the certificate's row (tapping downloads it with its form) and
 * the dialog's Edit, which opens it on the form screen; there the drawer's row of [section].
 */
fun SignedInApp.certificateOnFormScreen(name: String, section: Int): FormActivity {
    val home = Robolectric.buildActivity(HomeActivity::class.java, signIn()).setup().get()
    runSync()
    val tiles = home.findViewById<RecyclerView>(R.id.recycler_view)
    // The tiles are counted only once all three have loaded. Position 0 is then tapped as the
    // certificates tile.
    waitUntil { tiles.adapter!!.itemCount == 3 }
    tap(laidOut(tiles).findViewHolderForAdapterPosition(0)!!.itemView)
    // The list screen is built from the intent Home started, which nextStartedActivity consumes.
    val existing = Robolectric.buildActivity(ExistingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    val list = existing.findViewById<RecyclerView>(R.id.certificates_list)
    var row: View? = null
    waitUntil {
        // Retries until the synced list binds a row with this exact name.
        row = (0 until laidOut(list).childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.item_existing_form_certificate_name_txt)?.text == name }
        row != null
    }
    tap(row!!)
    var dialog: View? = null
    // Tapping the row shows the existing-certificate dialog fragment, and its Edit button starts
    // the form screen.
    waitUntil { dialog = existing.supportFragmentManager.findFragmentByTag(ExistingActivity.EXISTING_DIALOG)?.view; dialog != null }
    tap(dialog!!.findViewById(R.id.edit_btn))
    waitUntil { shadowOf(existing).peekNextStartedActivity() != null }
    val form = Robolectric.buildActivity(FormActivity::class.java, shadowOf(existing).nextStartedActivity).setup().get()
    // Fifty-millisecond sleeps let io-thread work finish, and each idle delivers its results on
    // the main thread.
    goTo(form, section)
    // the saves that opening and moving start run on the io thread; their results reach the screen on the main one
    repeat(10) { Thread.sleep(50); idle() }
    return form
}

/** The section's row in the form screen's drawer. */
fun goTo(form: FormActivity, section: Int) {
    val drawer = form.findViewById<RecyclerView>(R.id.sections_recycler)
    // Waits until the drawer lists more sections than the index, so the view holder at that
    // position can exist.
    waitUntil { (drawer.adapter?.itemCount ?: 0) > section }
    // performClick is used here rather than tap. Completion is then judged by the pager below.
    laidOut(drawer).findViewHolderForAdapterPosition(section)!!.itemView.performClick()
    val pager = form.findViewById<ViewPager2>(R.id.detail_view_pager)
    // Each poll idles the looper so the page change can take effect.
    waitUntil { idle(); pager.currentItem == section }
}
