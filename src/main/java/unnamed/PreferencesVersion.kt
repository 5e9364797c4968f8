/*
 * Reads and writes an Int under the "version" key; getVersion returns -1 when nothing is stored.
 */
package unnamed

import android.content.SharedPreferences

fun getVersion(preferences: SharedPreferences): Int {
	return preferences.getInt("version", -1)
}

fun setVersion(preferences: SharedPreferences, version: Int) {
	preferences.edit().putInt("version", version).apply()
}
