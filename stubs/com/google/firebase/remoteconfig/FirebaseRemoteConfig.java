/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served
 * here. It holds only the members the app calls. It answers with the app's own defaults (what
 * setDefaultsAsync was given), overlaid, once fetchAndActivate has run, by the Java system
 * properties remoteconfig.<key>: -Dremoteconfig.base_url=http://127.0.0.1:PORT/graphql points the
 * app at a server on this machine.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    /** What getString gives for a key with neither a fetched nor a default value, as in Firebase. */
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final String PROPERTY_PREFIX = "remoteconfig.";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();

    private final Map<String, String> activated = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Accepted and done at once: with no server to fetch from, the settings change nothing.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Replaces the defaults; each value is kept as its string form, as Firebase does.
     */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            // Firebase keeps a byte array value as the text of its bytes; String.valueOf here
            // gives the array's identity text instead.
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /**
     * "Fetches" the system properties remoteconfig.<key> and makes them the active values. The
     * task succeeds with true when at least one property overlays a value, false when none is set.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        activated.clear();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(PROPERTY_PREFIX) && name.length() > PROPERTY_PREFIX.length()) {
                activated.put(name.substring(PROPERTY_PREFIX.length()), System.getProperty(name));
            }
        }
        return Tasks.forResult(!activated.isEmpty());
    }

    /**
     * The active value, else the default, else DEFAULT_VALUE_FOR_STRING.
     */
    public synchronized String getString(String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }
}
