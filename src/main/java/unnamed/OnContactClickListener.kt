/*
 * A single-method callback that hands the tapped Contact object itself to the listener.
 */
package unnamed

/**
 * A contact tapped in the contacts list.
 */
interface OnContactClickListener {
    fun onContactClick(contact: Contact)
}
