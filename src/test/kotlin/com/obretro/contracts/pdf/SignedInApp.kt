package com.obretro.contracts.pdf

import android.Manifest
import android.os.Looper
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.obretro.SplashActivity
import com.obretro.WeWorkTogetherApplication
import com.obretro.contracts.home.HomeActivity
import com.obretro.data.preferences.AuthDataStorage
import com.obretro.data.preferences.EndpointsStoreImpl
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.preferences.PreferencesHelper
import com.obretro.data.preferences.SyncInfoPreferences
import com.obretro.data.remote.ApolloHelper
import com.obretro.data.remote.ApolloService
import com.obretro.repositories.LoginRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import unnamed.AnalyticsTracker
import unnamed.Encipher
import unnamed.SchedulerProvider

/** Runs the main looper until cond holds (Rx answers on real threads). */
fun waitUntil(cond: () -> Boolean) {
    repeat(400) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(25) }
    fail("condition not met")
}

/**
 * The stand-in backend and the app signed in to it: the endpoint and the sign-in as Splash and
 * LoginPresenter make them, then Splash checks the session (the session manager builds the
 * signed-in graph) and routes to Home. WorkManager runs with the Application's worker factory on
 * the test executor.
 */
class SignedInApp {
    val app = RuntimeEnvironment.getApplication() as WeWorkTogetherApplication
    val server: StandInServer

    init {
        // The preference singletons and the Apollo client outlive one test's Application.
        for ((type, field) in listOf(LoginPreferences::class.java to "instance", SyncInfoPreferences::class.java to "instance", PreferencesHelper::class.java to "mPref")) {
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        ApolloHelper.apolloClient = null
        server = StandInServer().start()
        System.setProperty("remoteconfig.base_url", server.graphqlUrl)
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(app.workerFactory).build()
        )
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // Splash's endpoint set-up, the sign-in LoginPresenter runs; then Splash, finding the
        // session, has the session manager build the signed-in graph and routes to Home.
        EndpointsStoreImpl(app).initEndpoint(server.graphqlUrl)
        val client = ApolloHelper.getInstanceApolloClient(server.graphqlUrl)!!
        val tracker = object : AnalyticsTracker {
            override fun identifyUser(userId: Long, companyId: Long?, login: String?) {}
            override fun logException(throwable: Throwable) {}
        }
        val storage = AuthDataStorage(LoginPreferences.getInstance(), WeWorkTogetherApplication.dbInstance.authDataDao())
        assertTrue(LoginRepositoryImpl(storage, object : SchedulerProvider {}, Encipher(), ApolloService(client), tracker)
            .login("demo@example.com", "Demo1234!", true).blockingGet())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val home = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // Home's presenter hands the signed-in graph's worker factory to WorkManager.
        Robolectric.buildActivity(HomeActivity::class.java, home).create()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun close() {
        System.clearProperty("remoteconfig.base_url")
        server.shutdown()
        ApolloHelper.apolloClient = null
    }
}
