/*
 * Customer fields of one contact, all nullable and set after construction; the helper methods
 * split or join them for the certificate forms.
 */
package unnamed

/**
 * A contact read from the device's address book, with the fields a certificate's customer
 * section can take.
 */
class Contact(val id: Int) : CustomerInfo {
    override var company: String? = null
    override var phone: String? = null
    override var name: String? = null
    override var email: String? = null
    override var houseNo: String? = null
    override var street: String? = null
    override var town: String? = null
    override var region: String? = null
    override var postcode: String? = null

    /**
     * The name up to its last space; a one-word name is the first name.
     */
    fun firstName(): String? = name?.trim()?.let { if (it.contains(' ')) it.substringBeforeLast(' ') else it }

    /**
     * The name is trimmed first. "Ann Marie Smith" gives "Smith" here and "Ann Marie" from
     * firstName, while a one-word name gives null here.
     */
    fun lastName(): String? = name?.trim()?.takeIf { it.contains(' ') }?.substringAfterLast(' ')

    /**
     * House number and street, as one line.
     */
    fun address(): String? = listOfNotNull(houseNo, street).joinToString(" ").takeIf { it.isNotEmpty() }

    fun city(): String? = town
}
