/*
 * A callback for a picked contact; onContact does nothing unless an implementer overrides it.
 */
package unnamed

/**
 * Receives the contact picked to fill a certificate's customer fields.
 */
interface ContactCallback {
    fun onContact(contact: Contact) {}
}
