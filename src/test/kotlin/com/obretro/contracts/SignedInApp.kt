/*
 * Builds the app signed in for screen tests. Creating one clears singletons a former test left,
 * starts a server, points base_url at it and installs WorkManager's test instance with a
 * synchronous executor and the Application's worker factory, so queued work runs on the calling
 * thread once its constraints are met. signIn goes from the launcher through Login as a user
 * would, runSync drives a queued sync to its end, and count and db read the app's database
 * directly. shutdown must be called after each test to clear the property and the Apollo client.
 */
package com.obretro.contracts

import android.Manifest
import android.app.Activity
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
import com.obretro.contracts.home.HomeActivity
import com.obretro.contracts.login.LoginActivity
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.preferences.PreferencesHelper
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.data.remote.ApolloHelper
import com.obretro.data.remote.RetrofitHelper
import com.segment.analytics.Analytics
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * The app as it joins itself, against the backend stand-in (the remote config's base_url): WorkManager's test
 * helper on the Application's worker factory; [signIn] starts the launcher activity as a launcher does and signs
 * in on the Login screen it routes to.
 */
class SignedInApp {
    val app = RuntimeEnvironment.getApplication() as WeWorkTogetherApplication
    val context: Context = app
    val server = StandInServer().start()
    /**
     * A getter, so every read sees the database the Application holds at that moment.
     */
    val db get() = WeWorkTogetherApplication.dbInstance

    init {
        resetHost()
        System.setProperty("remoteconfig.base_url", server.graphqlUrl)
        // Must run before anything calls WorkManager.getInstance, or the app would get a
        // WorkManager without the test driver.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(app.workerFactory).build()
        )
    }

    fun shutdown() {
        System.clearProperty("remoteconfig.base_url")
        server.shutdown()
        ApolloHelper.apolloClient = null
    }

    /** From the launcher to Login, where the seed user is typed in; returns the intent Login opens Home with. */
    fun signIn(password: String = "Demo1234!"): Intent {
        val routed = launch()
        // With no saved login the launcher routes to Login; any other screen fails here.
        assertEquals(LoginActivity::class.java.name, routed.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, routed).setup().get()
        login.findViewById<EditText>(R.id.login_email_ed).setText("demo@example.com")
        login.findViewById<EditText>(R.id.login_password_ed).setText(password)
        // the button ignores clicks in the first second of the (Robolectric) clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login.findViewById<TextView>(R.id.submit_button).performClick()
        var next: Intent? = null
        // Login reports success by starting the next activity; its intent is handed back for the
        // caller to build.
        waitUntil { next = shadowOf(login).nextStartedActivity; next != null }
        return next!!
    }

    /** Signed in, Home created from Login's intent (its presenter hands the signed-in graph's worker factory to WorkManager). */
    fun createHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java, signIn()).create().get()

    /** Runs the next unfinished work WorkManager holds for [uniqueName] (its network constraint met) to its end. */
    fun runSync(uniqueName: String = "main_sync"): WorkInfo {
        val workManager = WorkManager.getInstance(context)
        // The sync is queued on a background path after sign-in, so wait until unfinished work
        // exists.
        waitUntil { workManager.getWorkInfosForUniqueWork(uniqueName).get().any { !it.state.isFinished } }
        val info = workManager.getWorkInfosForUniqueWork(uniqueName).get().first { !it.state.isFinished }
        // Work waits on its network constraint until the test driver marks it met; the synchronous
        // executor then runs it.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(info.id)
        waitUntil { workManager.getWorkInfoById(info.id).get()!!.state.isFinished }
        return workManager.getWorkInfoById(info.id).get()!!
    }

    /**
     * where defaults to "1", which counts every row.
     */
    fun count(table: String, where: String = "1"): Int =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table WHERE $where").use { it.moveToFirst(); it.getInt(0) }

    companion object {
        /**
         * The host's part between tests in one JVM: what outlives one test's Application (the preference singletons,
         * the Apollo and Retrofit clients, Segment's singleton and client tags) is cleared, as a new process would be.
         */
        fun resetHost() {
            for ((type, field) in listOf(LoginPreferences::class.java to "instance", SyncInfoPreferences::class.java to "instance", PreferencesHelper::class.java to "mPref")) {
                // The fields are static, so set(null, null) clears them for the whole JVM.
                type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
            }
            ApolloHelper.apolloClient = null
            RetrofitHelper.retrofit = null
            RetrofitHelper.backupService = null
            for (field in listOf("singleton", "INSTANCES")) Analytics::class.java.getDeclaredField(field).apply { isAccessible = true }
                .let { if (it.type == List::class.java) (it.get(null) as MutableList<*>).clear() else it.set(null, null) }
        }

        /**
         * The manifest's MAIN/LAUNCHER activity started as a launcher starts it, with the install-time permissions
         * and the storage access a user allows; returns the intent of the screen it routes to.
         */
        fun launch(): Intent {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            // The launcher activity is resolved from the manifest, so the test follows whatever
            // activity it declares.
            val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            val launcher = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent.setClassName(app, name)).setup().get()
            var next: Intent? = null
            waitUntil { next = shadowOf(launcher).nextStartedActivity; next != null }
            return next!!
        }

        fun waitUntil(cond: () -> Boolean) {
            // At most 1200 rounds of 25 ms, about 30 seconds of real time, idling the main looper
            // before each check.
            repeat(1200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (cond()) return
                Thread.sleep(25)
            }
            fail("condition not met")
        }
    }
}
