/*
 * Fills new certificates on the form screen through the real UI and reads back what the app saved.
 * newCertificate signs in with a fresh SignedInApp, runs the sync and walks Home › New certificate
 * › the named form's row to a FormActivity. Tests then find form elements by their data id, type
 * into them, pick dates, and answer lookup pickers, the customer dialog and the contacts picker.
 * Activities that a screen starts are built by hand from the captured intent, and their results
 * are handed back with receiveResult. values and rows query the app's database with raw SQL to
 * check what was stored.
 */
package com.obretro.contracts

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.obretro.R
import com.obretro.WeWorkTogetherApplication
import com.obretro.contracts.SignedInApp.Companion.waitUntil
import com.obretro.contracts.appliance.ApplianceActivity
import com.obretro.contracts.contacts.view.ContactsFragment
import com.obretro.contracts.custom_elements.FormElementView
import com.obretro.contracts.detail.FormActivity
import com.obretro.contracts.forms.FormsScreenActivity
import com.obretro.contracts.home.HomeActivity
import com.obretro.contracts.lookups.LookupsActivity
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 6, 7 and 9 on the form screen: a new certificate of a synced form (Home › New certificate › its row), its
 * text, date, radio and dropdown values, its lookups (with a parent list), the customer search, the record group's
 * sub-form and a phone contact, each standing in the certificate's rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeWorkTogetherApplication::class)
class FillingTest {
    private lateinit var app: SignedInApp

    @Before
    fun setUp() { app = SignedInApp() }

    @After
    fun tearDown() = app.shutdown()

    /**
     * Advancing the looper clock runs delayed callbacks up to that time, including any debounce
     * the app posts.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A tap a second after the last (the app's DebouncedClickListener drops taps within a second). */
    private fun click(view: View) { idle(); assertTrue(view.performClick()) }

    /** The view and all below it, each list laid out in full. */
    private fun tree(root: View): List<View> {
        // Laying out a list first creates its rows, so they appear as children to walk.
        if (root is RecyclerView) laidOut(root)
        // Pre-order: the root, then each child's subtree in child order.
        return listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, and the 1000 × 4000 layout is tall enough to bind
     * every row these tests look for.
     */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply { measure(0, 0); layout(0, 0, 1000, 4000) }

    /** Signed in and synced: Home › New certificate › the form's row, which downloads the form and opens it. */
    private fun newCertificate(formName: String): FormActivity {
        // signIn returns the intent Login opened Home with, so Home starts as it would after a
        // real login.
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.signIn()).setup().get()
        app.runSync()
        val tiles = home.findViewById<RecyclerView>(R.id.recycler_view)
        // Home shows three tiles after the sync; position 1 is the one that starts the forms list.
        waitUntil { tiles.adapter!!.itemCount == 3 }
        click(laidOut(tiles).findViewHolderForAdapterPosition(1)!!.itemView)
        val forms = Robolectric.buildActivity(FormsScreenActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        var row: View? = null
        waitUntil {
            row = tree(forms.window.decorView).firstOrNull { it.id == R.id.form_parent && it.findViewById<TextView>(R.id.tv_form_name).text == formName }
            row != null
        }
        click(row!!)
        idle()
        // The row downloads the form before opening it, so wait for a queued activity; peek leaves
        // it in the queue for the next line.
        waitUntil { shadowOf(forms).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(FormActivity::class.java, shadowOf(forms).nextStartedActivity).setup().get()
    }

    private fun element(activity: Activity, id: Long): FormElementView<*> {
        var found: FormElementView<*>? = null
        // Only a shown element counts, so an element with the same id in a section that is not on
        // screen is skipped.
        waitUntil { found = tree(activity.window.decorView).filterIsInstance<FormElementView<*>>().firstOrNull { it.data?.id == id && it.isShown }; found != null }
        return found!!
    }

    /**
     * The first EditText in the element's subtree, which these tests treat as its input.
     */
    private fun editText(element: FormElementView<*>): EditText = tree(element).filterIsInstance<EditText>().first()

    /** Types into a text element; it passes the text on after a 600 ms pause. */
    private fun type(element: FormElementView<*>, text: String) {
        editText(element).setText(text)
        // A real 700 ms sleep followed by a one-second looper advance both pass the 600 ms pause,
        // whichever clock that pause runs on.
        Thread.sleep(700)
        idle()
    }

    private fun pickDate(form: FormActivity, id: Long) {
        click(element(form, id).findViewById(R.id.date_picker_element))
        (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).apply {
            // DatePickerDialog months start at 0, so 11 is stored as month 12.
            updateDate(2026, 11, 14)
            getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    private fun rows(sql: String): List<String> = app.db.openHelper.readableDatabase.query(sql)
        .use { c -> (0 until c.count).map { c.moveToPosition(it); (0 until c.columnCount).joinToString(" ") { i -> c.getString(i) ?: "null" } } }

    /** The newest certificate's element values, by form element. */
    private fun values(): Map<Long, String?> {
        // The newest certificate is the one with the highest local_id; single fails when there is
        // none.
        val id = rows("SELECT local_id FROM certificate_table ORDER BY local_id DESC LIMIT 1").single()
        // Elements belong to sections and sections to the certificate. associate keeps the last
        // value for a duplicate formSectionElementId.
        return app.db.openHelper.readableDatabase.query("SELECT e.formSectionElementId, e.data FROM certificate_element e JOIN certificate_section s ON e.local_section_id = s.local_id WHERE s.local_certificate_id = $id")
            .use { c -> (0 until c.count).associate { c.moveToPosition(it); c.getLong(0) to c.getString(1) } }
    }

    /** Taps a lookup element; the picker it opens, or null when none opened. */
    private fun openLookup(form: FormActivity, id: Long): LookupsActivity? {
        // The field sits after the label, as the second child of the label's parent; this depends
        // on the element's layout.
        val field = element(form, id).findViewById<View>(R.id.label_view).let { (it.parent as ViewGroup).getChildAt(1) as ViewGroup }.getChildAt(0)
        click(field)
        // Null when the tap started nothing, as with the model lookup before a make is chosen.
        val started = shadowOf(form).nextStartedActivity ?: return null
        return Robolectric.buildActivity(LookupsActivity::class.java, started).setup().get()
    }

    private fun pickerRows(picker: LookupsActivity): List<TextView> {
        val list = picker.findViewById<RecyclerView>(R.id.lookups_list)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Each row must have a view holder, so all rows must fit in the 4000-pixel layout.
        return (0 until laidOut(list).adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById(R.id.item_lookup_lookup_text_txt) }
    }

    /** Taps a row of a single-choice picker, which answers at once, and hands its answer to the form screen. */
    private fun choose(form: FormActivity, picker: LookupsActivity, title: String) {
        pickerRows(picker).first { it.text.toString() == title }.performClick()
        // A single-choice picker finishes as soon as a row is tapped, with no confirm step.
        assertTrue(picker.isFinishing)
        // The picker's own intent identifies the request, so the form receives the result under
        // the code it started the picker with.
        shadowOf(form).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
    }

    /** The customer search element's dialog, opened from its search field. */
    private fun customerDialog(form: FormActivity): android.app.Dialog {
        // Element 201 is the customer search in the forms these tests open.
        click(element(form, 201).findViewById(R.id.search_field))
        var dialog: android.app.Dialog? = null
        // Only a showing dialog that contains the records list counts, so an older or unrelated
        // dialog is not picked up.
        waitUntil { dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.dialog_records_recycler) != null }; dialog != null }
        return dialog!!
    }

    /**
     * Lays the list out again on every call so its children match the adapter's current items.
     */
    private fun records(dialog: android.app.Dialog): RecyclerView = laidOut(dialog.findViewById(R.id.dialog_records_recycler))

    @Test
    fun fillACertificate() {
        val form = newCertificate("Gas Safety Record")
        // Opening the form creates exactly one certificate row with a null id.
        waitUntil { app.count("certificate_table", "id IS NULL") == 1 }
        val next = form.findViewById<View>(R.id.next_button)

        type(element(form, 102), "JOB-7")
        // the inspection date is required: Next stays on the first section
        click(next)
        // The first section's element is still on screen, so Next did not move on.
        assertTrue(element(form, 102).isShown)

        pickDate(form, 103)
        click(next)
        tree(element(form, 113)).filterIsInstance<android.widget.RadioButton>().first().performClick()
        // Position 1 of the dropdown is the option stored as "RS" below.
        tree(element(form, 114)).filterIsInstance<android.widget.Spinner>().first().setSelection(1)
        // Going back a section; the wait below reads the stored values from the database.
        click(form.findViewById(R.id.previous_button))
        element(form, 102)
        waitUntil { values().let { it[102] == "JOB-7" && it[103] == "14/12/2026" && it[114] == "RS" } }
    }

    @Test
    fun lookupsAndTheCustomerSearchStandInTheCertificate() {
        val form = newCertificate("Service and Invoice")
        // the customer search lists the customers; the one picked becomes the section's record group, fills its fields and closes the dialog
        val dialog = customerDialog(form)
        // The server's store holds two customers, so the dialog lists two records.
        waitUntil { records(dialog).adapter?.itemCount == 2 }
        // Rows are read from the laid-out children, so the first title that starts with the
        // customer's name is found.
        val alex = (0 until records(dialog).childCount).map { records(dialog).getChildAt(it).findViewById<TextView>(R.id.title_text) }
            .first { it.text.startsWith("Alex Morgan") }
        alex.performClick()
        idle()
        // Picking a record fills the section's customer fields from it, here the postcode element
        // 206.
        waitUntil { editText(element(form, 206)).text.toString() == "LS6 2AB" }
        assertTrue(!dialog.isShowing)
        // The date element is required, so Next would not move on without it.
        pickDate(form, 203)

        // lookups: the picker is titled with the element's name; its choice shows and is kept
        click(form.findViewById(R.id.next_button))
        val types = openLookup(form, 211)!!
        assertEquals("Appliance type", types.supportActionBar!!.title)
        choose(form, types, "Cooker")
        waitUntil { tree(element(form, 211)).filterIsInstance<TextView>().any { it.text.toString() == "Cooker" } }
        // the model list hangs on the make: without a make it asks for one, with one it lists that make's models
        assertEquals(null, openLookup(form, 212))
        waitUntil { ShadowToast.getTextOfLatestToast() == "Choose the Manufacturer first." }
        choose(form, openLookup(form, 215)!!, "Vaillant")
        val models = openLookup(form, 212)!!
        // Only the chosen make's model is listed, which shows the parent filter applied.
        assertEquals(listOf("ecoTEC plus 832"), pickerRows(models).map { it.text.toString() })
        choose(form, models, "ecoTEC plus 832")

        click(form.findViewById(R.id.previous_button))
        // The database keeps each option's key, not its title: the title "Cooker" is stored as
        // "cooker".
        waitUntil { values().let { it[211] == "cooker" && it[215] == "vaillant" && it[212] == "ecotec_plus_832" } }
        // The lookupsSystem column keeps the chosen option's title beside its key.
        assertTrue(rows("SELECT lookupsSystem FROM certificate_element WHERE formSectionElementId = 212").single().contains("ecoTEC plus 832"))
        val alexId = rows("SELECT localId FROM record_group WHERE data LIKE '%Alex Morgan%'").single()
        // Section 21 of the newest certificate points at the picked customer's record group.
        assertEquals(listOf(alexId), rows("SELECT local_record_group_id FROM certificate_section WHERE formSectionId = 21 ORDER BY local_id DESC LIMIT 1"))
    }

    @Test
    fun theRecordGroupSubFormSavesTheCustomerAndAsksBeforeDiscarding() {
        val form = newCertificate("Service and Invoice")
        // Adding a new customer opens the sub-form in ApplianceActivity with the record group's
        // fields.
        click(customerDialog(form).findViewById(R.id.btn_add_new_customer))
        val started = shadowOf(form).nextStartedActivity
        var sub = Robolectric.buildActivity(ApplianceActivity::class.java, started).setup().get()
        // the customers' fields, not the host section's search, company or date
        waitUntil { tree(sub.window.decorView).filterIsInstance<FormElementView<*>>().isNotEmpty() }
        assertEquals(listOf(204L, 205L, 206L, 207L, 208L), tree(sub.window.decorView).filterIsInstance<FormElementView<*>>().map { it.data!!.id })
        type(element(sub, 204), "Jo Bloggs")
        type(element(sub, 206), "LS1 2AB")
        click(sub.findViewById(R.id.save))
        waitUntil { sub.isFinishing }
        // The sub-form's result, fed back with its starting intent, makes the form screen store
        // the new record group.
        shadowOf(form).receiveResult(started, shadowOf(sub).resultCode, shadowOf(sub).resultIntent)
        idle()
        waitUntil { rows("SELECT dataListGroupId FROM record_group WHERE data LIKE '%Jo Bloggs%' AND data LIKE '%LS1 2AB%'") == listOf("1") }

        // changed and left by back: the screen asks, and Yes drops the change
        click(customerDialog(form).findViewById(R.id.btn_add_new_customer))
        sub = Robolectric.buildActivity(ApplianceActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        // Reopening loads the saved customer, so the sub-form starts with its values.
        waitUntil { editText(element(sub, 204)).text.toString() == "Jo Bloggs" }
        type(element(sub, 204), "Jo Smith")
        // Leaving with an unsaved change shows a confirmation dialog instead of finishing at once.
        sub.onBackPressed()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(ask.isShowing)
        idle()
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { sub.isFinishing }
        // Nothing was saved, so no record group holds the changed name.
        assertEquals(0, app.count("record_group", "data LIKE '%Jo Smith%'"))
    }

    @Test
    fun aPhoneContactFillsTheCustomerFields() {
        // the phone's contacts, as the contacts provider serves them
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        val form = newCertificate("Service and Invoice")
        click(element(form, 201).findViewById(R.id.open_button))
        // the user allows the contacts access the screen asks for
        val request = shadowOf(form).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), request.requestedPermissions.toList())
        // Permission dialogs are not shown, so the grant is set on the application shadow and the
        // result is delivered by calling the callback directly.
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        form.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        // The contacts picker is a fragment added under the tag "Contacts".
        val picker = form.supportFragmentManager.findFragmentByTag("Contacts") as ContactsFragment
        val list = picker.requireView().findViewById<RecyclerView>(R.id.contacts_recycler_view)
        waitUntil { laidOut(list).adapter?.itemCount == 1 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        pickDate(form, 203)
        click(form.findViewById(R.id.next_button))
        // One Next saves the first section, and each field holds the matching part of the
        // provider's contact.
        waitUntil { values().let { it[204] == "Pat Quinn" && it[205] == "9 Elm Street" && it[206] == "LS8 1EE" && it[207] == "07700 900789" && it[208] == "pat@example.org" } }
    }

    /** The phone's contacts provider with one contact (the host's data). */
    class PhoneContacts : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            // The raw contacts query gets a single contact with id 7.
            if (uri == ContactsContract.RawContacts.CONTENT_URI) return MatrixCursor(arrayOf("_id")).apply { addRow(arrayOf(7)) }
            // Every other query must pass a projection and is answered with the same four data
            // rows, whatever its selection.
            val cursor = MatrixCursor(projection!!)
            fun row(mime: String, vararg data: Pair<String, String>) =
                cursor.addRow(projection.map { column -> if (column == "mimetype") mime else data.firstOrNull { it.first == column }?.second })
            row("vnd.android.cursor.item/name", "data1" to "Pat Quinn")
            row("vnd.android.cursor.item/phone_v2", "data1" to "07700 900789")
            row("vnd.android.cursor.item/email_v2", "data1" to "pat@example.org")
            // For postal addresses the contacts contract keeps the street in data4 and the
            // postcode in data9.
            row("vnd.android.cursor.item/postal-address_v2", "data4" to "9 Elm Street", "data9" to "LS8 1EE")
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}

