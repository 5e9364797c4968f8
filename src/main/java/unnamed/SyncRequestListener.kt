/*
 * Single-method callback; what requestSync does is left to the implementing screen.
 */
package unnamed

/**
 * A screen that can be asked to check the connection and sync.
 */
interface SyncRequestListener {
    fun requestSync()
}
