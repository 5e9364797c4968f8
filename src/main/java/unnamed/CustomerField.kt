/*
 * Enumerates customer details, each tied to a fixed property key string. The four address lines
 * map, in order, to house number, street, town and region.
 */
package unnamed

enum class CustomerField (
    val property: String
) {
    NAME("customer_name"),
    EMAIL("customer_email"),
    PHONE("customer_phone"),
    POSTCODE("customer_postcode"),
    COMPANY("customer_company_name"),
    HOUSE_NO("customer_address_line_1"),
    STREET("customer_address_line_2"),
    TOWN("customer_address_line_3"),
    REGION("customer_address_line_4"),
}
