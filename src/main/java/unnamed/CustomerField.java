package unnamed;

/**
 * The customer fields of a form, by the field name of their elements and of the customers data
 * list.
 */
public enum CustomerField {
    COMPANY("customer_company"),
    PHONE("customer_phone"),
    NAME("customer_name"),
    EMAIL("customer_email"),
    HOUSE_NO("customer_house_no"),
    STREET("customer_address_line_1"),
    TOWN("customer_town"),
    REGION("customer_region"),
    POSTCODE("customer_post_code");

    private final String property;

    CustomerField(String property) {
        this.property = property;
    }

    public String getProperty() {
        return property;
    }
}
