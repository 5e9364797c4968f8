/*
 * Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase:firebase-perf), which
 * is not served in Maven here. It holds only the members the app's built code calls: a trace
 * records when it started and stopped, in memory, and sends nothing.
 */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {

    private static final String TAG = "FirebasePerformance";

    private final String name;

    private long startTimeMillis = -1;

    private long stopTimeMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    /**
     * Starts the trace. As in Firebase, a trace starts once; a second start is ignored.
     */
    public synchronized void start() {
        if (startTimeMillis >= 0) {
            Log.w(TAG, "Trace '" + name + "' has already started");
            return;
        }
        // Firebase refuses to start a trace whose name breaks its naming rules, such as one with a
        // leading underscore; this stub starts a trace with any name.
        startTimeMillis = SystemClock.elapsedRealtime();
    }

    /**
     * Stops a started trace and logs its duration. Stopping a trace that has not started, or has
     * already stopped, is ignored.
     */
    public synchronized void stop() {
        if (startTimeMillis < 0 || stopTimeMillis >= 0) {
            Log.w(TAG, "Trace '" + name + "' is not running");
            return;
        }
        stopTimeMillis = SystemClock.elapsedRealtime();
        Log.d(TAG, "Trace '" + name + "' took " + (stopTimeMillis - startTimeMillis) + " ms");
    }
}
