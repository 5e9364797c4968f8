/*
 * Fans activity results and permission results out to registered listeners. Views register through
 * the add methods, and the host forwards each system callback to onActivityResult or
 * onRequestPermissionsResult, which call every listener in the order it was added. Both lists are
 * created on first use and are never cleared here.
 */
package unnamed

import android.content.Intent

class ActivityCallbackDispatcher : ListenerRegistry, ActivityCallbacks {
    private val activityResultListeners by lazy {
        mutableListOf<ActivityResultListener>()
    }

    private val permissionListeners by lazy {
        mutableListOf<PermissionListener>()
    }

    /**
     * A listener already added is not added again, so a re-attached view is called once.
     */
    override fun addPermissionListener(value: PermissionListener) {
        if (value !in permissionListeners) permissionListeners.add(value)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionListeners.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun addActivityResultListener(value: ActivityResultListener) {
        // The same listener is ignored if added twice, so each one gets a given result once.
        if (value !in activityResultListeners) activityResultListeners.add(value)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResultListeners.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }


}
