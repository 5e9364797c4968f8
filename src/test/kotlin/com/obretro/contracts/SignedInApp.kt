package com.obretro.contracts

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.obretro.R
import com.obretro.WeWorkTogetherApplication
import com.obretro.analytics.segment.Segment
import com.obretro.contracts.login.LoginActivity
import com.obretro.data.preferences.EndpointsStoreImpl
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.preferences.PreferencesHelper
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.data.remote.ApolloHelper
import java.time.Duration
import io.intercom.android.sdk.Intercom
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * The app as it joins itself, against the backend stand-in: the endpoint set as Splash sets it,
 * WorkManager's test helper on the Application's worker factory, the user signed in on the Login screen.
 */
class SignedInApp {
    val app = RuntimeEnvironment.getApplication() as WeWorkTogetherApplication
    val context: Context = app
    val server = StandInServer().start()
    val db get() = WeWorkTogetherApplication.dbInstance

    init {
        // The preference singletons and the Apollo client outlive one test's Application.
        for ((type, field) in listOf(LoginPreferences::class.java to "instance", SyncInfoPreferences::class.java to "instance", PreferencesHelper::class.java to "mPref")) {
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        ApolloHelper.apolloClient = null
        EndpointsStoreImpl(context).initEndpoint(server.graphqlUrl)
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Nothing in the app calls startAnalytics (it must run on the main thread, with INTERNET granted):
        // without it Segment's Analytics.with throws on signing in (no analytics_write_key resource).
        // Once per test JVM: Segment keeps its client and the tags it has built statically.
        runCatching { (app.analytics as Segment).startAnalytics() }
        // Nor Intercom.initialize, which Home's launcher calls need.
        Intercom.initialize(app, "android_sdk-test", "test")
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(app.workerFactory).build()
        )
    }

    fun shutdown() {
        server.shutdown()
        ApolloHelper.apolloClient = null
    }

    /** Types the seed user into the Login screen and returns the intent it opens Home with. */
    fun signIn(password: String = "Demo1234!"): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_email_ed).setText("demo@example.com")
        login.findViewById<EditText>(R.id.login_password_ed).setText(password)
        // the button ignores clicks in the first second of the (Robolectric) clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login.findViewById<TextView>(R.id.submit_button).performClick()
        var next: Intent? = null
        waitUntil { next = shadowOf(login).nextStartedActivity; next != null }
        return next!!
    }

    /** Runs the next unfinished work WorkManager holds for [uniqueName] (its network constraint met) to its end. */
    fun runSync(uniqueName: String = "main_sync"): WorkInfo {
        val workManager = WorkManager.getInstance(context)
        waitUntil { workManager.getWorkInfosForUniqueWork(uniqueName).get().any { !it.state.isFinished } }
        val info = workManager.getWorkInfosForUniqueWork(uniqueName).get().first { !it.state.isFinished }
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(info.id)
        waitUntil { workManager.getWorkInfoById(info.id).get()!!.state.isFinished }
        return workManager.getWorkInfoById(info.id).get()!!
    }

    fun count(table: String, where: String = "1"): Int =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table WHERE $where").use { it.moveToFirst(); it.getInt(0) }

    companion object {
        fun waitUntil(cond: () -> Boolean) {
            repeat(400) {
                shadowOf(Looper.getMainLooper()).idle()
                if (cond()) return
                Thread.sleep(25)
            }
            fail("condition not met")
        }
    }
}
