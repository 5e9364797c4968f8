/*
 * A single type through which a component receives both permission and activity results;
 * implementers must write both methods, since neither has a default.
 */
package unnamed

import android.content.Intent

/**
 * Results that the host activity passes on: activity results and permission results.
 */
interface ActivityCallbacks : PermissionListener, ActivityResultListener

interface PermissionListener {
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
}

interface ActivityResultListener {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
