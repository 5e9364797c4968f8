/*
 * Makes a new empty ArrayList on each call; it is the lazy initializer for readContacts' result.
 */
package unnamed

internal object ContactListFactory : () -> MutableList<Contact> {
    override fun invoke(): MutableList<Contact> {
        return ArrayList()
    }
}
