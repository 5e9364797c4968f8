/*
 * A callback with no arguments and no result.
 */
package unnamed

interface EventListener {

    fun onEvent()
}
