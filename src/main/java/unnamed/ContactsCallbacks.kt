/*
 * Only showLoading has a default, empty body; implementers must supply hideLoading and
 * onContactSelected.
 */
package unnamed

/**
 * The contacts picker's side of a screen (ContactsActivity): hideLoading opens the picker, asking
 * for READ_CONTACTS first; onContactSelected hears of the contact picked.
 */
interface ContactsCallbacks {
    fun showLoading() {}

    fun hideLoading()

    fun onContactSelected(contact: Contact)
}
