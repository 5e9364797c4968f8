/*
 * Stand-in for Firebase Performance Monitoring's HttpMetric (com.google.firebase:firebase-perf),
 * which is not served in Maven here. It holds only the members the app's built code calls: a
 * metric records one request's duration and response code, in memory, and sends nothing.
 */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class HttpMetric {

    private static final String TAG = "FirebasePerformance";

    private final String url;

    private final String httpMethod;

    private int httpResponseCode = -1;

    private long startTimeMillis = -1;

    private long stopTimeMillis = -1;

    public HttpMetric(String url, String httpMethod) {
        this.url = url;
        this.httpMethod = httpMethod;
    }

    /**
     * Starts the metric. As in Firebase, a metric starts once; a second start is ignored.
     */
    public synchronized void start() {
        if (startTimeMillis >= 0) {
            Log.w(TAG, "HttpMetric " + httpMethod + " " + url + " has already started");
            return;
        }
        startTimeMillis = SystemClock.elapsedRealtime();
    }

    public synchronized void setHttpResponseCode(int responseCode) {
        httpResponseCode = responseCode;
    }

    /**
     * Stops a started metric and logs its duration and response code. Stopping a metric that has
     * not started, or has already stopped, is ignored.
     */
    public synchronized void stop() {
        if (startTimeMillis < 0 || stopTimeMillis >= 0) {
            Log.w(TAG, "HttpMetric " + httpMethod + " " + url + " is not running");
            return;
        }
        stopTimeMillis = SystemClock.elapsedRealtime();
        // Firebase sends the finished metric to its servers; this stub writes one debug log line,
        // in which a response code that was never set shows as -1.
        Log.d(TAG, "HttpMetric " + httpMethod + " " + url + " answered " + httpResponseCode + " in "
                + (stopTimeMillis - startTimeMillis) + " ms");
    }
}
