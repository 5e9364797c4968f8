/*
 * One process-wide logger. Every failure method funnels into log(throwable), which writes to
 * logcat under the tag ErrorLogger, and the marker and value methods write info lines under the
 * same tag. Firebase Performance supplies the traces and HTTP metrics. An optional
 * AnalyticsTracker, set through setAnalytics, receives the user identity. No state is kept besides
 * that tracker.
 */
package unnamed

import android.util.Log
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.HttpMetric
import com.google.firebase.perf.metrics.Trace

/**
 * The app's error log: records failures that the code recovers from.
 */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    /**
     * Null until setAnalytics runs; a later call replaces the earlier tracker.
     */
    private var analytics: AnalyticsTracker? = null

    /**
     * The tracker that log(userId, companyId, login) reports to.
     */
    @JvmStatic
    fun setAnalytics(tracker: AnalyticsTracker) {
        analytics = tracker
    }

    /**
     * Names the signed-in user to the tracker; does nothing before setAnalytics.
     */
    @JvmStatic
    fun log(userId: Long, companyId: Long?, login: String?) {
        analytics?.identifyUser(userId, companyId, login)
    }

    @JvmStatic
    fun log(throwable: Throwable) {
        // Logs at error level with the throwable attached, so the stack trace is printed under the
        // message.
        Log.e(TAG, throwable.message, throwable)
    }

    /**
     * logError, logException, recordError and report all end here and print the same way; only the
     * names tell the call sites apart.
     */
    @JvmStatic
    fun logError(throwable: Throwable) {
        log(throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        log(throwable)
    }

    /**
     * Records a failure that ended a sync run.
     */
    @JvmStatic
    fun recordError(throwable: Throwable) {
        log(throwable)
    }

    /**
     * Marks the start of a new sync run, so its entries read apart from the previous run's.
     */
    @JvmStatic
    fun reset() {
        // Logs at info level, so these markers sit among the error entries under the same tag.
        Log.i(TAG, "sync run started")
    }

    /**
     * Records which form a saved certificate was filled from.
     */
    @JvmStatic
    fun logCertificate(formId: Long, formVersion: Int, certificateName: String) {
        // For formId 3, formVersion 2 and the name Boiler, this prints: certificate 'Boiler'
        // saved, form 3 version 2.
        Log.i(TAG, "certificate '$certificateName' saved, form $formId version $formVersion")
    }

    /**
     * A performance trace of one full sync, not started yet.
     */
    @JvmStatic
    fun newSyncTrace(): Trace = FirebasePerformance.getInstance().newTrace("sync")

    /**
     * A performance trace of the sync of one certificate, not started yet.
     */
    @JvmStatic
    fun newSyncOneTrace(): Trace = FirebasePerformance.getInstance().newTrace("sync_one")

    /**
     * Reports a failure that ends the call it happened in (a server problem the app cannot
     * recover from).
     */
    @JvmStatic
    fun report(throwable: Throwable) {
        log(throwable)
    }

    /**
     * A performance metric for one HTTP request, not started yet.
     */
    @JvmStatic
    fun startTrace(url: String, method: String): HttpMetric =
        FirebasePerformance.getInstance().newHttpMetric(url, method)

    /**
     * Records a keyed value (for example the current company id) that tells later entries which
     * state the app was in.
     */
    @JvmStatic
    fun setValue(key: String, value: String) {
        // setValue("company", "5") prints the line company = 5.
        Log.i(TAG, "$key = $value")
    }

    @JvmStatic
    fun setDatabaseVersion(version: String) {
        // Goes through setValue, so version 12 prints database_version = 12.
        setValue("database_version", version)
    }

    @JvmStatic
    fun setVersion(version: String) {
        setValue("app_version", version)
    }

    /**
     * Marks a new start of the app, so its entries read apart from the previous launch's.
     */
    @JvmStatic
    fun logNewLaunch() {
        Log.i(TAG, "app launched")
    }

    /**
     * Marks a log-in, so the entries after it read as the signed-in user's.
     */
    @JvmStatic
    fun onLogin() {
        Log.i(TAG, "user logged in")
    }

    /**
     * Marks the sign-up screen's start.
     */
    @JvmStatic
    fun setup() {
        Log.i(TAG, "sign-up started")
    }

    /**
     * Marks a finished sign-up.
     */
    @JvmStatic
    fun logEvent() {
        Log.i(TAG, "user signed up")
    }
}
