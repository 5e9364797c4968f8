/*
 * Implements SharedPreferences by forwarding every call to a single private preferences file
 * opened from the given context. This lets the object be passed wherever a SharedPreferences is
 * expected. Reads, edits and listener registration all go straight to the wrapped instance, and
 * nothing is cached or altered on the way.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class AnalyticsPreferences(appContext : Context) : SharedPreferences {

    companion object {
        /**
         * Name of the backing preferences file. Values stored under one name cannot be read back
         * under another.
         */
        private const val PREFERENCES_STRING = "wwt_analytics_pref"
    }

    /**
     * Opened once, at construction, in MODE_PRIVATE. Every instance of this class uses the same
     * named file.
     */
    private val prefs : SharedPreferences = appContext.getSharedPreferences(PREFERENCES_STRING, Context.MODE_PRIVATE)

    override fun contains(key: String?): Boolean {
        return prefs.contains(key)
    }

    /**
     * Returns the wrapped file's editor. Changes are stored only after the caller calls apply or
     * commit on it.
     */
    override fun edit(): SharedPreferences.Editor {
        return prefs.edit()
    }

    override fun getAll(): MutableMap<String, *> {
        return prefs.all
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return prefs.getBoolean(key, defValue)
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return prefs.getFloat(key, defValue)
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return prefs.getInt(key, defValue)
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return prefs.getLong(key, defValue)
    }

    override fun getString(key: String?, defValue: String?): String? {
        return prefs.getString(key, defValue)
    }

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>?{
        return prefs.getStringSet(key, defValues)
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }


}
