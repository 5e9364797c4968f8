/*
 * Stand-in for Firebase Performance Monitoring's FirebasePerfUrlConnection
 * (com.google.firebase:firebase-perf), which is not served in Maven here. It holds only the member
 * the app's built code calls: instrument hands the connection back as it is, measuring nothing.
 */
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /**
     * The connection to use in place of the given one; here the same connection.
     */
    public static Object instrument(Object connection) {
        // Firebase wraps an HTTP or HTTPS connection in a measuring one; this stub returns the
        // same object.
        return connection;
    }
}
