/*
 * Exercises the form screen's invoice, photo and signature elements the way a user does. Child
 * screens such as the invoice line editor and the photo editor are taken from the form screen's
 * started-for-result queue and built by hand with Robolectric. Their results are then fed back
 * through answer, so the order in each test matters: start, build, edit, finish, answer. After
 * each edit a test moves to another section, because that is what saves the certificate, and then
 * checks the database tables invoice_item and image, or the written file.
 */
package com.obretro.contracts.detail

import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonArray
import com.obretro.R
import com.obretro.WeWorkTogetherApplication
import com.obretro.contracts.SignedInApp
import com.obretro.contracts.SignedInApp.Companion.waitUntil
import com.obretro.contracts.custom_elements.FormElementView
import com.obretro.contracts.custom_elements.PhotoElementView
import com.obretro.contracts.custom_elements.SignatureElementView
import com.obretro.contracts.elements.invoice.InvoiceActivity
import com.obretro.contracts.elements.invoice.UILineItems
import com.obretro.contracts.home.HomeActivity
import com.obretro.contracts.pdf.ExistingActivity
import com.obretro.contracts.photo_editor.PhotoEditorActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * Jobs 6, 8 and 10 on the form screen: the invoice, photo and signature elements of the seed's forms. The photo
 * editor's and the gallery's pictures are decoded, so the graphics are Robolectric's native ones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeWorkTogetherApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ElementsTest {
    /**
     * A new SignedInApp for every test, built in setUp and shut down in tearDown.
     */
    private lateinit var session: SignedInApp

    @Before
    fun setUp() { session = SignedInApp() }

    @After
    fun tearDown() = session.shutdown()

    private inline fun <reified T : FormElementView<*>> element(form: Activity, id: Long): T {
        var found: T? = null
        // Polls until a view of type T shows the element with this form element id. T is reified
        // so filterIsInstance can use it, and isShown skips copies that are built but hidden, for
        // example in other pager pages.
        waitUntil { found = tree(form.window.decorView).filterIsInstance<T>().firstOrNull { it.data?.id == id && it.isShown }; found != null }
        return found!!
    }

    /** What a screen the form screen started for a result answers, handed back to it as the system does. */
    private fun answer(form: FormActivity, screen: Activity) {
        // The child screen sets its result as it finishes, so waiting for isFinishing guarantees
        // resultCode and resultIntent are final before they are delivered back with the original
        // request intent.
        waitUntil { screen.isFinishing }
        shadowOf(form).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Idling lets the form screen's onActivityResult work, and anything it posts, run before
        // the caller checks the views.
        idle()
    }

    /**
     * Reads each result row as its columns joined by spaces, with NULL written as "null", closing
     * the cursor afterwards.
     */
    private fun rows(sql: String): List<String> = session.db.openHelper.readableDatabase.query(sql)
        .use { c -> (0 until c.count).map { c.moveToPosition(it); (0 until c.columnCount).joinToString(" ") { i -> c.getString(i) ?: "null" } } }

    /** The invoice line editor the element opened, typed into as a user types. */
    private fun lineEditor(form: FormActivity, description: String?, quantity: String?, price: String?, vat: String?, amount: String? = null): InvoiceActivity {
        // Consumes the next started-for-result intent. Its request code matches the invoice
        // element's id, 221, which ties the result back to that element.
        val started = shadowOf(form).nextStartedActivityForResult
        assertEquals(221, started.requestCode)
        // The editor is created from the exact intent the form screen sent, so it sees the same
        // extras, such as the line being edited.
        val editor = Robolectric.buildActivity(InvoiceActivity::class.java, started.intent).setup().get()
        idle()
        typeLine(editor, description, quantity, price, vat, amount)
        return editor
    }

    /** Types into the line editor's fields; the user pauses until the editor shows the line's [amount]. */
    private fun typeLine(editor: InvoiceActivity, description: String?, quantity: String?, price: String?, vat: String?, amount: String?) {
        for ((id, text) in listOf(R.id.invoice_description_edit_text to description, R.id.invoice_quantity_edit_text to quantity,
            R.id.invoice_unit_price_edit_text to price, R.id.invoice_vat_edit_text to vat)) {
            // A null leaves that field as it is, which is how an edit changes one field only, for
            // example quantity alone.
            text?.let { editor.findViewById<EditText>(id).setText(it) }
        }
        // Only when an amount is given does this wait for the editor's recalculated total. For
        // example, 1 × £40 with 20 VAT shows £48.00.
        amount?.let { waitUntil { editor.findViewById<TextView>(R.id.total_view).text.toString() == it } }
        idle()
    }

    /**
     * Laying the list out binds its rows, because an unlaid RecyclerView has no children to read
     * descriptions from.
     */
    private fun lines(invoice: View): List<String> = laidOut(invoice.findViewById(R.id.lines_list)).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.invoice_line_item_description).text.toString() }
    }

    private fun totals(invoice: View): List<String> = laidOut(invoice.findViewById(R.id.totals_list)).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.amount).text.toString() }
    }

    /**
     * first throws when no row has this description, which fails the test at the tap that needed
     * it.
     */
    private fun line(invoice: View, description: String): View = laidOut(invoice.findViewById(R.id.lines_list)).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.invoice_line_item_description).text == description }
    }

    @Test
    fun invoiceLinesAreAddedEditedDeletedAndTotalledInTheCertificate() {
        val form = session.certificateOnFormScreen("Service and Invoice - 12 Park Road", 2)
        val invoice = element<UILineItems>(form, 221)
        // The seed certificate already holds two lines on element 221.
        waitUntil { lines(invoice) == listOf("Annual boiler service", "Replacement seal") }

        // add: a line without a description is refused, the editor stays with the field's error
        tap(invoice.findViewById(R.id.add_button))
        // The editor's total is already computed even without a description, so the refusal below
        // comes from the submit check rather than from the numbers.
        var editor = lineEditor(form, "", "1", "40", "20", "£48.00")
        tap(editor.findViewById(R.id.submit_button))
        // A refused line keeps the editor open with the error on the description field, so the
        // same editor is typed into again.
        assertFalse(editor.isFinishing)
        assertEquals("Enter a description", editor.findViewById<EditText>(R.id.invoice_description_edit_text).error?.toString())
        // Only description and quantity change. Price 40 and VAT 20 stay, so 2 × 40 = 80 plus 20%
        // is £96.00.
        typeLine(editor, "Flue clean", "2", null, null, "£96.00")
        tap(editor.findViewById(R.id.submit_button))
        answer(form, editor)
        // New lines are appended after the existing ones.
        waitUntil { lines(invoice) == listOf("Annual boiler service", "Replacement seal", "Flue clean") }
        // 2 x £40 with 20% VAT is £96; the seed's lines hold £91
        assertEquals(listOf("£171.00", "£16.00", "£187.00"), totals(invoice))

        // edit: the new line's quantity
        tap(line(invoice, "Flue clean"))
        editor = lineEditor(form, null, "3", null, null, "£144.00")
        tap(editor.findViewById(R.id.submit_button))
        answer(form, editor)
        // With quantity 3: 3 × 40 = 120 and 20% of it is 24, so 91 + 120 = 211, VAT 24, and 211 +
        // 24 = 235.
        waitUntil { totals(invoice) == listOf("£211.00", "£24.00", "£235.00") }

        // delete: a line's editor, its menu's delete, confirmed
        tap(line(invoice, "Replacement seal"))
        // Nothing is typed: the editor is opened only so it can delete the line it was started
        // for.
        editor = lineEditor(form, null, null, null, null)
        shadowOf(editor).clickMenuItem(R.id.delete_invoice)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming makes the editor finish with its result, which the form screen applies like
        // an edit.
        answer(form, editor)
        waitUntil { lines(invoice) == listOf("Annual boiler service", "Flue clean") }
        // Removing the £11 seal leaves 80 + 120 = 200, VAT unchanged at 24, and 224 in total.
        assertEquals(listOf("£200.00", "£24.00", "£224.00"), totals(invoice))

        // leaving the section saves the certificate: its invoice element holds the lines
        goTo(form, 0)
        waitUntil {
            // %g prints the quantity and VAT without trailing zeros. Ordering by local_id puts the
            // seed's line before the added one, and the deleted line must not appear.
            rows("SELECT printf('%s %g x %.2f, %g%% VAT: %.2f', i.description, i.units, i.price, i.vat, i.amount) FROM invoice_item i " +
                "JOIN certificate_element e ON i.certificate_element_local_id = e.local_id WHERE e.formSectionElementId = 221 ORDER BY i.local_id") ==
                listOf("Annual boiler service 1 x 80.00, 20% VAT: 80.00", "Flue clean 3 x 40.00, 20% VAT: 144.00")
        }
    }

    /** The photo editor the element opened: [edit] as the user does, then its tick. */
    private fun photoEditor(form: FormActivity, edit: (PhotoEditorActivity) -> Unit = {}) {
        // Polls the head of the queue without consuming it, because the editor can be started a
        // moment after the result that leads to it.
        waitUntil { shadowOf(form).peekNextStartedActivityForResult()?.intent?.component?.className == PhotoEditorActivity::class.java.name }
        val started = shadowOf(form).nextStartedActivityForResult
        assertEquals(PhotoEditorActivity::class.java.name, started.intent.component!!.className)
        // The request code matches the photo element's id, 121.
        assertEquals(121, started.requestCode)
        val editor = Robolectric.buildActivity(PhotoEditorActivity::class.java, started.intent).setup().get()
        idle()
        edit(editor)
        // The home item finishes the editor with its result.
        shadowOf(editor).clickMenuItem(android.R.id.home)
        // the next frame: a drawing view draws its strokes into the bitmap
        val image = editor.findViewById<View>(R.id.image_view)
        // Drawing once into a throwaway bitmap gives the image view the frame in which strokes are
        // applied to its picture. Each size is at least 1 because createBitmap rejects a zero
        // width or height.
        image.draw(Canvas(Bitmap.createBitmap(maxOf(image.width, 1), maxOf(image.height, 1), Bitmap.Config.ARGB_8888)))
        answer(form, editor)
    }

    /** A source in the element's picture dialog. */
    private fun pick(source: Int) {
        var dialog: Dialog? = null
        // Only a dialog that is still showing counts, so a previously dismissed picture dialog is
        // never tapped.
        waitUntil { dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }; dialog != null }
        tap(dialog!!.findViewById(source))
    }

    private fun stroke(view: View, vararg points: Pair<Float, Float>) {
        // The first point is ACTION_DOWN, the last ACTION_UP, and any between are ACTION_MOVE,
        // each 10 ms apart. With two points that gives DOWN then UP.
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(0L, i * 10L, action, x, y, 0))
        }
    }

    /**
     * A solid blue bitmap compressed as JPEG at quality 90, so it decodes like a real photo of the
     * given size.
     */
    private fun jpeg(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    /**
     * The image table's id is the element's local_id, and the file path it stores is compared with
     * the one the element shows.
     */
    private fun storedImage(elementId: Long): List<String> =
        rows("SELECT i.file_path FROM image i JOIN certificate_element e ON i.id = e.local_id WHERE e.formSectionElementId = $elementId")

    @Test
    fun photosFromTheGalleryAndTheCameraAreCutStoredAndDrawnOn() {
        // a Gas Safety Record made on another device: the seed's form with the photo element
        session.server.store.locked {
            // The server gets a second certificate on form 1 with no sections, so after sync its
            // photo element is empty, and the store is changed while locked.
            session.server.store.certificates.add(session.server.store.certificate(1)!!.deepCopy().apply {
                addProperty("id", 2); addProperty("name", "Gas Safety - 3 Mill Lane"); addProperty("form_id", 1); add("sections", JsonArray())
            })
        }
        val form = session.certificateOnFormScreen("Gas Safety - 3 Mill Lane", 2)
        val photo = element<PhotoElementView>(form, 121)
        val image = photo.findViewById<ImageView>(R.id.image)

        // the first tap asks for the camera and storage; the user allows, and the sources are offered
        tap(photo.findViewById(R.id.select_button))
        // The first tap only requests permissions. The request's code is again the element id.
        val request = shadowOf(form).lastRequestedPermission
        // Robolectric queues the system's permission screen as a started-for-result activity.
        // Taking it here keeps the gallery's pick at the head of the queue.
        shadowOf(form).nextStartedActivityForResult // the system's permission screen
        assertEquals(121, request.requestCode)
        shadowOf(session.app).grantPermissions(*request.requestedPermissions)
        // The grant is made in the shadow app and also delivered to the form screen, since no real
        // permission screen returns it.
        form.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

        // the gallery answers with its image's content Uri; the photo is cut to the PDF's box in the editor
        pick(R.id.action_gallery_container)
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A real MediaStore entry with JPEG bytes gives the app a content Uri it can open and
        // decode.
        val picked = session.app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "boiler.jpg"); put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") })!!
        session.app.contentResolver.openOutputStream(picked)!!.use { it.write(jpeg(400, 300)) }
        // The gallery answers with the Uri as the result's data, as ACTION_PICK does.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        photoEditor(form)
        // A visible image and a non-empty text mean the cut photo was written. The text is the
        // file's path.
        waitUntil { image.visibility == View.VISIBLE && !photo.text.isNullOrEmpty() }
        val path = photo.text!!
        goTo(form, 0)
        // Moving away from the section saves the certificate. Section 2 is then reopened for the
        // camera step.
        waitUntil { storedImage(121) == listOf(path) }
        goTo(form, 2)

        // the camera app writes its photo to the Uri it is given and answers OK
        tap(photo.findViewById(R.id.container))
        pick(R.id.action_camera_container)
        val camera = shadowOf(form).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera writes to the Uri the app put in EXTRA_OUTPUT, so its answer carries no data.
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        session.app.contentResolver.openOutputStream(output)!!.use { it.write(jpeg(300, 400)) }
        // The camera photo replaces the gallery one in the same file, so the bytes are kept to
        // detect the rewrite.
        val before = File(path).readBytes()
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null)
        photoEditor(form)
        waitUntil { !File(path).readBytes().contentEquals(before) }

        // "Draw" from the element's menu: the photo editor, drawn on, returns it
        val cut = File(path).readBytes()
        tap(photo.findViewById(R.id.edit_button))
        // Edit opens a popup menu, and Draw is invoked on it directly.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.draw, 0)
        photoEditor(form) { editor ->
            waitUntil { editor.findViewById<ImageView>(R.id.image_view).drawable != null }
            // The stroke waits until the editor has loaded the picture, so the touch events draw
            // on it.
            stroke(editor.findViewById(R.id.image_view), 10f to 10f, 40f to 30f, 80f to 40f)
        }
        // Drawing changes the file's bytes, and the path stays the same, as the save check below
        // shows.
        waitUntil { !File(path).readBytes().contentEquals(cut) }
        goTo(form, 0)
        waitUntil { storedImage(121) == listOf(path) }
    }

    @Test
    fun signatureIsDrawnSavedReopenedAndClearedAndAnEmptyPadIsNotSaved() {
        val form = session.certificateOnFormScreen("Service and Invoice - 12 Park Road", 2)
        val signature = element<SignatureElementView>(form, 223)

        fun pad(): View {
            // The element's first child opens the signature pad, which is a dialog fragment found
            // by its tag.
            tap(signature.getChildAt(0))
            var dialog: View? = null
            waitUntil { dialog = form.supportFragmentManager.findFragmentByTag("signature_dialog_fragment")?.view; dialog != null }
            // The pad is used only once it has a size, so the stroke's coordinates fall inside it.
            waitUntil { dialog!!.findViewById<View>(R.id.signature_view).width > 0 }
            return dialog!!
        }

        // nothing drawn: nothing to save
        var dialog = pad()
        // Save stays disabled until something is drawn.
        assertFalse(dialog.findViewById<View>(R.id.save_button).isEnabled)
        stroke(dialog.findViewById(R.id.signature_view), 10f to 10f, 60f to 40f, 120f to 30f)
        assertTrue(dialog.findViewById<View>(R.id.save_button).isEnabled)
        dialog.findViewById<View>(R.id.save_button).performClick()
        waitUntil { !signature.text.isNullOrEmpty() }
        val saved = File(signature.text!!)
        // The saved file starts with the four bytes of the PNG signature.
        assertEquals(listOf(0x89, 'P'.code, 'N'.code, 'G'.code).map { it.toByte() }, saved.readBytes().take(4))

        // reopened on the saved signature, drawn on, cleared: the empty pad is not saved
        dialog = pad()
        // On reopening, the saved signature is shown but Save is disabled again until a new stroke
        // is drawn.
        assertFalse(dialog.findViewById<View>(R.id.save_button).isEnabled)
        stroke(dialog.findViewById(R.id.signature_view), 20f to 20f, 90f to 50f)
        assertTrue(dialog.findViewById<View>(R.id.save_button).isEnabled)
        dialog.findViewById<View>(R.id.clear_button).performClick()
        // Clearing disables Save, so the cleared pad cannot replace the saved signature.
        assertFalse(dialog.findViewById<View>(R.id.save_button).isEnabled)
        dialog.findViewById<View>(R.id.close_button).performClick()
        idle()

        goTo(form, 0)
        // After the save on leaving, the element still points at the first signature's file.
        waitUntil { storedImage(223) == listOf(saved.path) }
    }
}
