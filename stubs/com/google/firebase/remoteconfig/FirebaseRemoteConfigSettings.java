/*
 * Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config), which is
 * not served here. It holds only the members the app calls; the stand-in FirebaseRemoteConfig
 * fetches from no server, so the settings change nothing.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {

        /**
         * As in Firebase, a negative interval is refused.
         */
        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            if (duration < 0) {
                throw new IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. " + duration
                                + " is an invalid argument");
            }
            // The interval is dropped here, unlike Firebase, whose built settings keep it and
            // report it back.
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
