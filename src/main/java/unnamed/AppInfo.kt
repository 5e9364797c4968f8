/*
 * Read-only facts about the build and the device; sdkVersion may be null, and only deviceName has
 * a body.
 */
package unnamed

import android.os.Build

/**
 * The installed app and the device it runs on.
 */
interface AppInfo {
    val versionName: String
    val sdkVersion: Int?
    val versionCode: Int
    val languageTag: String

    /**
     * The device's maker and model, e.g. "Google Pixel 7".
     */
    val deviceName: String
        get() = Build.MANUFACTURER + " " + Build.MODEL
}
