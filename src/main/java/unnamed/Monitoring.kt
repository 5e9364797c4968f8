/*
 * A Kotlin object with @JvmStatic members, so Java callers reach them as plain static methods.
 */
package unnamed

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Error logging and performance traces for the certificate editor.
 */
object Monitoring {

    @JvmStatic
    fun logError(throwable: Throwable) {
        // Passes the throwable unchanged to ErrorLogger.
        ErrorLogger.logError(throwable)
    }

    /**
     * A trace of loading the certificate's record groups; null when Performance Monitoring gives
     * none.
     */
    @JvmStatic
    fun newTrace(): Trace? = FirebasePerformance.getInstance().newTrace("load_record_groups")
}
