/*
 * Runs the app cold inside Robolectric as one JUnit test. A StandInServer answers GraphQL, and the
 * package manager finds the launcher activity, which is taken through its permission prompt. The
 * activity it starts next is checked, built, drawn and written to a PNG. The state shared with the
 * app is the system property remoteconfig.base_url and the running server; both are set before any
 * activity exists and undone in finally. The main looper is pumped by hand, in waitFor and in a
 * fixed loop, because Robolectric runs posted work only when the looper is idled.
 */
package com.obretro

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.obretro.contracts.login.LoginActivity
import com.obretro.data.remote.ApolloHelper
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/**
 * "Start the program" (job 1, no session): the backend stand-in on loopback as the remote config's base_url,
 * the manifest's MAIN/LAUNCHER activity resolved and started as a launcher does, storage access allowed as a
 * user would; it routes to Login, whose view tree is printed and saved as target/launch.png.
 *   mvn -B -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        // what an earlier test in this JVM left in static state, as a new process would not have it
        com.obretro.contracts.SignedInApp.resetHost()
        val server = StandInServer().start()
        // Set before the launcher activity is built, so anything the app reads at startup already
        // sees the server's URL.
        System.setProperty("remoteconfig.base_url", server.graphqlUrl)
        try {
            val app = RuntimeEnvironment.getApplication()
            // install-time permissions; Segment needs INTERNET
            shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
            // Only activities in this app's package that take MAIN with the LAUNCHER category can
            // match. resolveActivity returns null when none does, which the next line turns into a
            // failed assertion.
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val info = app.packageManager.resolveActivity(intent, 0)
            assertNotNull("no launcher activity in the manifest", info)
            val name = info!!.activityInfo.name
            println("launcher activity: $name")
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(name) as Class<Activity>
            // setClassName turns the same intent into an explicit one for the resolved class.
            // setup() then drives the activity through create, start and resume.
            val splash = Robolectric.buildActivity(cls, intent.setClassName(app, name)).setup().get()
            // the user allows the storage access it asks for
            val request = shadowOf(splash).lastRequestedPermission
            // lastRequestedPermission stays null when the activity asked for nothing, and then the
            // grant step is skipped.
            if (request != null) {
                // Permissions are granted on the shadow before the callback runs, so checks made
                // inside onRequestPermissionsResult find them granted. The result array has one
                // GRANTED entry per requested permission; two permissions give two entries.
                shadowOf(app).grantPermissions(*request.requestedPermissions)
                splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            }
            // Polls until the activity has started another one, or fails after about 5 s.
            val next = waitFor { shadowOf(splash).nextStartedActivity }
            println("routed to: ${next.component?.className}")
            assertEquals(LoginActivity::class.java.name, next.component?.className)
            // Reads back what the app stored as its current endpoints, showing the overridden base
            // URL reached that store.
            assertEquals(server.graphqlUrl, com.obretro.data.preferences.EndpointsStoreImpl(app).current?.urlGraphQL)
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            // Twenty rounds of idling with a 25 ms sleep, about half a second, so posted and
            // background work can update the views before they are drawn.
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
            val decor = screen.window.decorView
            dump(decor, 0)
            // The bitmap takes the decor view's laid-out size. A width or height of 0 makes
            // createBitmap throw an IllegalArgumentException.
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            // The system property probe.launch.png, when set, replaces the default output path.
            val out = File(System.getProperty("probe.launch.png", "target/launch.png"))
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: $out")
        } finally {
            // Runs even when an assertion fails, so later tests in the same JVM neither inherit
            // the property nor find the port still in use.
            System.clearProperty("remoteconfig.base_url")
            server.shutdown()
        }
    }

    /**
     * Each round idles the main looper, then asks get. The first non-null value is returned;
     * repeat is inline, so return leaves waitFor itself. 200 rounds of 25 ms give about 5 s.
     */
    private fun <T> waitFor(get: () -> T?): T {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); get()?.let { return it }; Thread.sleep(25) }
        // fail already throws. The throw only gives Kotlin a path that ends in Nothing, so the
        // function needs no return value there.
        fail("timed out"); throw AssertionError()
    }

    /**
     * Prints the view tree depth first, in child order, indented two spaces per level. For
     * example, a visible TextView with id title and text Sign in at depth 2 prints as four spaces,
     * then TextView #title "Sign in".
     */
    private fun dump(v: View, depth: Int) {
        // runCatching turns a failed lookup into an empty id; this covers ids with no resource
        // entry, such as ids made at runtime.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? android.widget.TextView)?.text?.let { " \"$it\"" } ?: ""
        // Both INVISIBLE and GONE count as hidden.
        val hidden = if (v.visibility != View.VISIBLE) " (hidden)" else ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (if (id.isNotEmpty()) " #$id" else "") + text + hidden)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
