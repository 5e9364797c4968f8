/*
 * Drives the authentication screens under Robolectric against a GraphQL server started for each
 * test, whose GraphQL and backup URLs are handed over through remoteconfig system properties. Each
 * test opens the launcher's route with start, acts on views through type, click and logIn, and
 * follows navigation by polling the shadow's next started activity with waitFor, which idles the
 * main looper between tries. Dialog content is checked by flattening the latest showing dialog's
 * view tree into one string. setUp and tearDown pair up: the host is reset and the server started
 * before each test, and the properties, server and shared Apollo client are cleared after it.
 */
package com.obretro.contracts

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.obretro.R
import com.obretro.contracts.home.HomeActivity
import com.obretro.contracts.login.LoginActivity
import com.obretro.contracts.reset_password.ResetPasswordActivity
import com.obretro.contracts.sign_up.SignupActivity
import com.obretro.data.ErrorAlertDto
import com.obretro.data.remote.ApolloHelper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/**
 * Jobs 1-3 and 15 through the screens: Splash's routing, log in (password, wrong password, remember me, the
 * forced-logout alert, Google's id token), sign up, reset password and the database backup from Login, on the
 * manifest's Application and its DI graph against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        SignedInApp.resetHost()
        server = StandInServer().start()
        // Both endpoints point at this test's server; the twenty-tap backup test depends on the
        // second one.
        System.setProperty("remoteconfig.base_url", server.graphqlUrl)
        System.setProperty("remoteconfig.db_dump_live_url", server.backupUrl)
    }

    @After
    fun tearDown() {
        System.clearProperty("remoteconfig.base_url")
        System.clearProperty("remoteconfig.db_dump_live_url")
        server.shutdown()
        // Clearing the shared client keeps a client built for this server's URL from carrying into
        // the next test.
        ApolloHelper.apolloClient = null
    }

    @Test
    fun logInOpensHomeAndTheNextStartGoesThereToo() {
        // The cast fails unless a start with no session routes to Login.
        val login = start() as LoginActivity
        logIn(login, "demo@example.com", "Demo1234!")
        assertEquals(HomeActivity::class.java.name, routed(login).component!!.className)
        // The launcher's route is asked for again after the log-in and must now resolve to Home,
        // so the session outlives the Login screen.
        assertEquals(HomeActivity::class.java.name, SignedInApp.launch().component!!.className)
    }

    @Test
    fun wrongPasswordShowsTheError() {
        val login = start() as LoginActivity
        logIn(login, "demo@example.com", "Wrong1234!")
        // The error arrives asynchronously, so the test polls until a showing dialog mentions the
        // password; after that, no activity may have been started.
        waitFor { dialogText()?.takeIf { it.contains("password", ignoreCase = true) } }
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }

    @Test
    fun rememberMeRestoresTheCredentials() {
        val login = start() as LoginActivity
        // Remember me starts checked, so the successful log-in below stores the credentials
        // without the box being touched.
        assertTrue(login.findViewById<android.widget.CheckBox>(R.id.remember_check).isChecked)
        logIn(login, "demo@example.com", "Demo1234!")
        // Waiting for the route to Home makes sure the log-in has finished before Login is opened
        // a second time.
        routed(login)
        val again = open(Intent(app, LoginActivity::class.java))
        // The fields are filled asynchronously, so the test polls for a non-empty password before
        // it compares both values.
        waitFor { text(again, R.id.login_password_ed).takeIf { it.isNotEmpty() } }
        assertEquals("demo@example.com", text(again, R.id.login_email_ed))
        assertEquals("Demo1234!", text(again, R.id.login_password_ed))
    }

    @Test
    fun forcedLogoutShowsTheAlert() {
        val alert = ErrorAlertDto("Invalid license key", "Your licence has ended", "Contact support", null)
        start()
        // The alert travels as the error_alert extra of a fresh Login, and the dialog must already
        // show once setup returns, with no polling.
        open(Intent(app, LoginActivity::class.java).putExtra("error_alert", alert))
        // Passing dialogText() as the message prints the whole dialog text if the check fails.
        assertTrue(dialogText(), dialogText()!!.contains("Your licence has ended"))
    }

    @Test
    fun googleSignInSendsTheIdToken() {
        val login = start() as LoginActivity
        // The first started activity is Google's picker; its result is fed back to Login through
        // the shadow, as if an account had been chosen.
        click(login, R.id.google_button)
        val picker = routed(login)
        shadowOf(login).receiveResult(picker, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", googleAccount("demo@example.com")))
        // routed consumes intents in order, so this second call sees the navigation that follows
        // the picker, which is Home.
        assertEquals(HomeActivity::class.java.name, routed(login).component!!.className)
    }

    @Test
    fun signUpOpensHomeWithTheNewUser() {
        val login = start()
        click(login, R.id.signup_button)
        val signup = open(routed(login))
        assertTrue(signup is SignupActivity)
        type(signup, R.id.email_address_ed, "new@example.com")
        // A password with no digits keeps the button disabled, and the layout's error must quote
        // both rule strings.
        type(signup, R.id.password_ed, "password")
        type(signup, R.id.confirm_password_ed, "password")
        assertFalse(signup.findViewById<View>(R.id.sign_up_button).isEnabled)
        // the message names the check's rules in the settings' password block's words
        val error = signup.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.password_layout).error.toString()
        for (rule in listOf(R.string.password_rule_length, R.string.password_rule_letters_digits)) {
            assertTrue(error, error.contains(app.getString(rule), ignoreCase = true))
        }
        // Eight characters mixing letters and digits, with a matching confirmation, enable the
        // button.
        type(signup, R.id.password_ed, "abcd1234")
        type(signup, R.id.confirm_password_ed, "abcd1234")
        assertTrue(signup.findViewById<View>(R.id.sign_up_button).isEnabled)
        click(signup, R.id.sign_up_button)
        assertEquals(HomeActivity::class.java.name, routed(signup).component!!.className)
        // The server's store must now hold the new account, so the sign-up reached the server.
        assertNotNull(server.store.user("new@example.com"))
    }

    @Test
    fun resetPasswordSendsTheRequest() {
        val login = start()
        click(login, R.id.reset_password_button)
        val reset = open(routed(login))
        assertTrue(reset is ResetPasswordActivity)
        // The reset screen reuses the login_email_ed id for its email field.
        type(reset, R.id.login_email_ed, "demo@example.com")
        click(reset, R.id.send_button)
        // Success appears in a dialog, and the test polls until that dialog contains the success
        // description string.
        waitFor { dialogText()?.takeIf { it.contains(app.getString(R.string.reset_password_success_description)) } }
        // back on the first reset page closes the screen, leaving no empty page behind
        reset.onBackPressed()
        assertTrue(reset.isFinishing)
    }

    @Test
    fun twentyTapsOnTheVersionUploadTheDatabase() {
        // a user who signed in on this phone before
        val first = start()
        logIn(first, "demo@example.com", "Demo1234!")
        routed(first)
        val login = open(Intent(app, LoginActivity::class.java))
        // Twenty taps open a confirmation dialog, and confirming it starts the upload to the
        // backup URL set in setUp.
        repeat(20) { login.findViewById<View>(R.id.version_button).performClick() }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        // The upload is asynchronous: the test waits for the first recorded backup, then checks
        // that its file is non-empty.
        waitFor { server.store.backups.firstOrNull() }
        assertTrue(server.store.backups[0].file.isNotEmpty())
    }

    /** The screen that the launcher's start routes to. */
    private fun start(): Activity = open(SignedInApp.launch())

    /**
     * Consumes the next started activity, so each call sees the following navigation; it polls
     * because routing may not happen on the first idle.
     */
    private fun routed(from: Activity): Intent = waitFor { shadowOf(from).nextStartedActivity }

    /**
     * Builds whatever activity class the intent names and takes it through setup (create, start,
     * resume), so tests can follow any route; the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun logIn(login: Activity, email: String, password: String) {
        type(login, R.id.login_email_ed, email)
        type(login, R.id.login_password_ed, password)
        click(login, R.id.submit_button)
    }

    /** A tap a second after the last one (the buttons ignore a second tap within a second). */
    private fun click(activity: Activity, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(id).performClick()
    }

    private fun type(activity: Activity, id: Int, value: String) = activity.findViewById<EditText>(id).setText(value)

    private fun text(activity: Activity, id: Int) = activity.findViewById<EditText>(id).text.toString()

    /**
     * Null when no dialog was shown or the latest one is dismissed; otherwise, all TextView text
     * in its window joined by spaces.
     */
    private fun dialogText(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) }

    /**
     * Depth-first over the view tree; leaves that are not TextViews add empty strings, so the
     * result may contain runs of spaces.
     */
    private fun texts(v: View): String =
        if (v is ViewGroup) (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) } else (v as? TextView)?.text?.toString() ?: ""

    /** What Google's sign-in screen returns: an account whose id token carries the email. */
    private fun googleAccount(email: String): GoogleSignInAccount {
        // URL-safe base64 with no padding or wrapping is the JWT segment form, so the email sits
        // in the middle segment between the placeholder header and signature.
        val payload = Base64.encodeToString("""{"email":"$email"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        // Long.MAX_VALUE / 2000 stays within Long range even after being multiplied by 1000, since
        // the product is about Long.MAX_VALUE / 2.
        return GoogleSignInAccount.zaa("""{"id":"1","tokenId":"h.$payload.s","email":"$email","expirationTime":"${Long.MAX_VALUE / 2000}","obfuscatedIdentifier":"x","grantedScopes":[]}""")!!
    }

    private fun <T> waitFor(get: () -> T?): T {
        // Up to 200 tries with a 25 ms sleep after each, about five seconds of waiting plus
        // idling; the non-local return exits with the first non-null value.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); get()?.let { return it }; Thread.sleep(25) }
        // fail already throws; the trailing throw only gives the expression type Nothing, so the
        // function compiles as returning T.
        fail("timed out"); throw AssertionError()
    }
}
