/*
 * Keeps one process-wide SharedPreferences for a private file. The handle is cached from the first
 * non-null Context and returned on every later call; the result is null only while nothing is
 * cached and the Context is null.
 */
package com.obretro.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PreferencesHelper {
    private static final String PREF_FILE_NAME = "we_work_together_pref_file";
    private static SharedPreferences mPref;

    public static SharedPreferences getSharedPrefs(Context context) {
        if (mPref == null && context != null) {
            mPref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        }
        return mPref;
    }

    /**
     * Does nothing when the preferences are null, the key is empty or the value is null.
     */
    static void setAnyLong(SharedPreferences sharedPreferences, String key, Long value) {
        if (sharedPreferences != null && !TextUtils.isEmpty(key) && value != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putLong(key, value);
            editor.apply();
        }
    }

}
