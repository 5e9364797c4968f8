/*
 * Listeners can only be added through this interface; it has no method to remove one.
 */
package unnamed

/**
 * Where elements that open pickers register for the screen's activity results and permission
 * results.
 */
interface ListenerRegistry {
    fun addActivityResultListener(value: ActivityResultListener)

    fun addPermissionListener(value: PermissionListener)
}
