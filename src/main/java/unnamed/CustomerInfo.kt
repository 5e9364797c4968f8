/*
 * Every detail is a read-only, nullable String, so callers must handle any one of them being null.
 */
package unnamed

/**
 * A customer's details that can fill the customer fields of a certificate section.
 */
interface CustomerInfo {
    val company: String?
    val phone: String?
    val name: String?
    val email: String?
    val houseNo: String?
    val street: String?
    val town: String?
    val region: String?
    val postcode: String?
}
