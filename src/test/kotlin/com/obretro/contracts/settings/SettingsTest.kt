/*
 * Signs in, opens SettingsActivity with the "settings" module key, and picks log out from its
 * menu. Then it checks that the Login screen is started and the login flag is cleared.
 */
package com.obretro.contracts.settings

import android.content.Intent
import com.obretro.R
import com.obretro.WeWorkTogetherApplication
import com.obretro.contracts.SignedInApp
import com.obretro.contracts.SignedInApp.Companion.waitUntil
import com.obretro.contracts.login.LoginActivity
import com.obretro.data.preferences.LoginPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

/** The Settings screen, signed in on the Login screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeWorkTogetherApplication::class)
class SettingsTest {
    /**
     * One session per test, created in setUp and shut down in tearDown.
     */
    private lateinit var app: SignedInApp

    @Before
    fun setUp() { app = SignedInApp() }

    @After
    fun tearDown() = app.shutdown()

    @Test
    fun logOutReturnsToLoginAndClearsTheSession() {
        // Only the signed-in state is needed; the returned intent is not used.
        app.signIn()
        // The intent carries the module_key extra the settings screen is opened with.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app.context, SettingsActivity::class.java).putExtra("module_key", "settings")).setup().get()

        // Calls the menu handler directly with the log-out item's id.
        settings.onOptionsItemSelected(RoboMenuItem(R.id.logOut))

        var next: Intent? = null
        // Log out starts the next screen asynchronously, so this polls and keeps the first intent
        // seen.
        waitUntil { next = shadowOf(settings).nextStartedActivity; next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        // the session is gone (the saved offline sign-in stays in auth_data)
        assertFalse(LoginPreferences(app.context).isLogin)
    }
}
