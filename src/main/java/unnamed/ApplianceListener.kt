package unnamed

/**
 * The appliance screen opens further appliances and deletes local record data through its
 * navigator.
 */
interface ApplianceListener {
    fun navigator(): ActivityNavigator
}
