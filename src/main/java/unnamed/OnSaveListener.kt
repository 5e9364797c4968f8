/*
 * A fun interface, so Kotlin callers can pass a lambda for it.
 */
package unnamed

/**
 * Told when the save button at the end of the settings list is pressed.
 */
fun interface OnSaveListener {
    fun onSave()
}
