/*
 * Draws on the signature dialog and the photo editor with synthetic touch events in the signed-in
 * app, then checks the PNG files they write. stroke turns a list of points into one gesture, and
 * isPng compares a file's first four bytes with the PNG signature. The signature test hosts the
 * dialog on the settings screen and captures the path its listener receives. The photo test writes
 * a blank bitmap, edits it, and compares the file's bytes and size before and after.
 */
package com.obretro.contracts.signature

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.MotionEvent
import android.view.View
import com.obretro.R
import com.obretro.contracts.SignedInApp
import com.obretro.contracts.SignedInApp.Companion.waitUntil
import com.obretro.WeWorkTogetherApplication
import com.obretro.contracts.photo_editor.PhotoEditorActivity
import com.obretro.contracts.settings.SettingsActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The signature dialog and the photo editor, in the signed-in app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeWorkTogetherApplication::class)
class DrawingScreensTest {
    private lateinit var session: SignedInApp

    @Before
    fun setUp() {
        session = SignedInApp()
        session.createHome()
    }

    @After
    fun tearDown() { if (::session.isInitialized) session.shutdown() }

    private fun stroke(view: View, vararg points: Pair<Float, Float>) {
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Down time 0 and event time i × 10 ms, so three points span 0, 10 and 20 ms; the meta
            // state is 0.
            view.dispatchTouchEvent(MotionEvent.obtain(0L, i * 10L, action, x, y, 0))
        }
    }

    /**
     * The four bytes are 0x89 followed by the ASCII letters P, N and G, the PNG signature.
     */
    private fun isPng(file: File) = file.readBytes().take(4) == listOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())

    @Test
    fun signatureDrawnAndSavedReachesItsListenerAsAPngFile() {
        val host = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        var saved: String? = null
        // The id names the output file, as the assertion below expects signature_7.png in
        // filesDir.
        val dialog = SignatureDialogFragment.newInstance("signature_7", null)
        dialog.setListener(object : SignatureDialogFragment.ResultListener {
            override fun onResultSaved(filePath: String) { saved = filePath }
            override fun close() {}
        })
        dialog.show(host.supportFragmentManager, "signature")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val pad = dialog.requireView().findViewById<View>(R.id.signature_view)
        // The pad has no size until it is laid out, and touches sent before that could fall
        // outside it.
        waitUntil { pad.width > 0 }
        val root = dialog.requireView()
        val save = root.findViewById<View>(R.id.save_button)

        stroke(root.findViewById(R.id.signature_view), 10f to 10f, 60f to 40f, 120f to 30f)
        save.performClick()

        waitUntil { saved != null }
        val file = File(saved!!)
        // The listener's path must point to signature_7.png in filesDir.
        assertEquals(File(session.app.filesDir, "signature_7.png"), file)
        assertTrue(isPng(file))
    }

    @Test
    fun photoDrawnOnUndoneClearedAndSavedIsWrittenAndReturned() {
        val photo = File(session.app.filesDir, "photo.png").apply {
            // A blank 200 × 100 PNG gives known starting bytes and a known size.
            outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val before = photo.readBytes()
        val controller = Robolectric.buildActivity(PhotoEditorActivity::class.java,
            Intent(session.app, PhotoEditorActivity::class.java).putExtra("file_path", photo.absolutePath)).setup()
        val editor = controller.get()
        val image = editor.findViewById<View>(R.id.image_view)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        waitUntil { (image as android.widget.ImageView).drawable != null }

        stroke(image, 5f to 5f, 30f to 20f, 60f to 25f)
        // Undo and then clear remove the first stroke, so only the second stroke should reach the
        // saved image.
        editor.findViewById<View>(R.id.undo_button).performClick()
        editor.findViewById<View>(R.id.clear_button).performClick()
        stroke(image, 10f to 10f, 40f to 30f, 80f to 40f, 90f to 45f)
        // Home is the save-and-return action here, as the result checks below show.
        shadowOf(editor).clickMenuItem(android.R.id.home)
        // the next frame: the view draws its strokes into the bitmap
        image.draw(android.graphics.Canvas(Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)))

        waitUntil { editor.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        assertEquals(photo.absolutePath, shadowOf(editor).resultIntent.getStringExtra("file_path"))
        assertTrue(isPng(photo))
        assertNotEquals(before.toList(), photo.readBytes().toList())
        // The saved image is 800 pixels tall against the source's 100, so saving changes the size.
        assertEquals(800, BitmapFactory.decodeFile(photo.absolutePath).height)

        // asked for a sized crop of no photo, the editor closes without cropping
        val empty = Robolectric.buildActivity(PhotoEditorActivity::class.java,
            Intent(session.app, PhotoEditorActivity::class.java).putExtra("WIDTH", 100f)).setup().get()
        // Without file_path there is no photo to crop, so setup alone must leave the editor
        // finishing.
        assertTrue(empty.isFinishing)
    }
}
