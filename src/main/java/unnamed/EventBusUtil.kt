/*
 * Guards unregister with isRegistered, so teardown code can call it whether or not registration
 * ever happened.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

object EventBusUtil {

    /**
     * Takes the subscriber off the default EventBus; one that was never registered is left alone.
     */
    @JvmStatic
    fun unregister(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber)
        }
    }
}
