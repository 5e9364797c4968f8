/*
 * Exposes a SharedInstance reference that starts null and only this object can assign.
 */
package unnamed

object InstanceHolder {
    var instance: SharedInstance? = null
        private set
}
