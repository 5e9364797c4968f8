/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which is not
 * served in Maven here. It holds only the members the app's built code calls; traces are kept in
 * memory and sent nowhere.
 */
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.HttpMetric;
import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        // Firebase needs an initialized FirebaseApp here and throws without one; this stub returns
        // its single instance regardless.
        return INSTANCE;
    }

    /**
     * A new, not yet started trace with the given name.
     */
    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }

    /**
     * A new, not yet started metric for one HTTP request.
     */
    public HttpMetric newHttpMetric(String url, String httpMethod) {
        return new HttpMetric(url, httpMethod);
    }
}
