/*
 * Sends app events to Segment and forwards error reports to ErrorLogger. The client is built
 * lazily from the write key, and startAnalytics registers it as the library singleton, after which
 * every Analytics.with(appContext) call reaches it. The object watches the process lifecycle from
 * construction. Each time the app comes to the foreground after startAnalytics, it compares the
 * stored version code with the current one to report an install or update, then reports an app
 * open. Identity goes through identifyUser, which turns the user id into a string and attaches
 * email and company traits.
 */
package com.obretro.analytics.segment

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.obretro.R
import unnamed.Analytics as AppAnalytics
import unnamed.AnalyticsTracker
import unnamed.ErrorLogger
import unnamed.VersionManager
import unnamed.getVersion
import unnamed.setVersion

class Segment(
    private val appContext: Context,
    private val preferences: SharedPreferences,
    private val versionManager: VersionManager
) : LifecycleObserver, AnalyticsTracker, AppAnalytics {

    /**
     * Logging is turned off, and nothing is built until segmentAnalytics is first read in
     * startAnalytics.
     */
    private val segmentAnalyticsLazy = lazy {
        Analytics.Builder(appContext, appContext.getString(R.string.segment_write_key))
            .logLevel(Analytics.LogLevel.NONE)
            .build()
    }

    private val eventTracker: (String) -> Unit = {
        Analytics.with(appContext)
            .track(it)
    }

    private val segmentAnalytics: Analytics
        get() = segmentAnalyticsLazy.value

    /**
     * Guards setSingletonInstance, which the Segment library allows only once per process, and
     * gates the foreground tracking.
     */
    private var analyticsStarted = false

    private fun trackRecordEvent(
        formId: Long,
        formVersion: Int,
        formName: String,
        eventName: String
    ) {
        // The only property sent is record_name.
        val eventTraits = Properties().apply {
            put("record_name", formName)
        }

        Analytics.with(appContext)
            .track(eventName, eventTraits)
    }

    // 0 = first launch after install, 1 = stored version differs, -1 = unchanged
    @Throws(PackageManager.NameNotFoundException::class)
    private fun checkVersionChange(): Int =
        when {
            // Example: nothing stored gives 0. A stored 41 with versionCode 42 gives 1. A stored
            // 42 gives -1, and trackInstallOrUpdate then sends nothing.
            getVersion(preferences) == -1 ->
                0
            getVersion(preferences) != versionManager.versionCode ->
                1
            else -> -1
        }

    init {
        // addObserver must run on the main thread, so a Segment has to be constructed there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun trackAppInstall(traits: Map<String, Any>) {
        Analytics.with(appContext)
            .track("user_app_install", traits as Properties)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun trackInstallOrUpdate() {
        when (checkVersionChange()) {
            0 -> {
                // Both branches store the current version, so later foregrounds report no
                // install or update again.
                setVersion(preferences, versionManager.versionCode)
                eventTracker("user_app_install")
            }
            1 -> {
                setVersion(preferences, versionManager.versionCode)
                eventTracker("user_app_updated")
            }
        }
    }

    fun trackAppSynced() {
        eventTracker("user_app_synced")
    }

    fun trackFormCompleted(formId: Long, formVersion: Int, formName: String) {
        trackRecordEvent(formId, formVersion, formName, "record_completed")
    }

    fun trackFormCreated(formId: Long, formVersion: Int, formName: String) {
        trackRecordEvent(formId, formVersion, formName, "record_created")
    }

    override fun identifyUser(userId: Long, companyId: Long?, login: String?) {
        // A null login or companyId leaves that trait out rather than sending null.
        identifyUser(userId, Traits().apply {
            login?.let { putEmail(it) }
            companyId?.let { put("company_id", it) }
        })
    }

    override fun identify(userId: Long, companyId: Long?, login: String?) {
        identifyUser(userId, companyId, login)
    }

    override fun setUserProperty(name: String, value: String) {
        // Identifies without a user id, so the trait attaches to whichever identity the client
        // currently holds.
        Analytics.with(appContext)
            .identify(Traits().putValue(name, value))
    }

    override fun logError(throwable: Throwable) {
        ErrorLogger.logError(throwable)
    }

    override fun recordError(throwable: Throwable) {
        ErrorLogger.logError(throwable)
    }

    override fun logException(throwable: Throwable) {
        ErrorLogger.logException(throwable)
    }

    override fun trackCertificateCreated(formId: Long, formVersion: Int, certificateName: String) {
        trackFormCreated(formId, formVersion, certificateName)
    }

    override fun trackCertificateForm(formId: Long, formVersion: Int, certificateName: String) {
        trackFormCompleted(formId, formVersion, certificateName)
    }

    fun identifyUser(assignedIdentifier: Long, traits: Traits) {
        Analytics.with(appContext)
            .identify(
                assignedIdentifier.toString(),
                traits,
                null
            )
    }

    @Throws(PackageManager.NameNotFoundException::class)
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForegrounded() {
        // Before startAnalytics this returns without tracking, so a foreground reached earlier is
        // not counted.
        if (analyticsStarted) {
            trackInstallOrUpdate()
            eventTracker("user_app_open")
        }
    }

    fun startAnalytics() {
        // Repeat calls, such as from each SplashActivity creation, do nothing.
        if (!analyticsStarted) {
            Analytics.setSingletonInstance(segmentAnalytics)
            analyticsStarted = true
        }
    }

    fun trackSignupViewed() {
        eventTracker("user_signup_viewed")
    }

    fun trackSignupCompleted() {
        eventTracker("user_signup_completed")
    }

    fun trackLogin() {
        eventTracker("user_login")
    }
}
