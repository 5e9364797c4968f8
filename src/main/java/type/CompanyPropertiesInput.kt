package type

import unnamed.bx0
import unnamed.ex0
import unnamed.fx0
import unnamed.kx0

/**
 * Every field defaults to bx0.c.a(), so a fresh instance writes nothing; only fields built with a
 * value are sent, and a field holding null is still sent as null.
 */
data class CompanyPropertiesInput(
    val company_address_line_1: bx0<String?> = bx0.c.a(),
    val company_address_line_2: bx0<String?> = bx0.c.a(),
    val company_address_line_3: bx0<String?> = bx0.c.a(),
    val company_address_line_4: bx0<String?> = bx0.c.a(),
    val company_name: bx0<String?> = bx0.c.a(),
    val company_phone: bx0<String?> = bx0.c.a(),
    val company_logo: bx0<String?> = bx0.c.a(),
    val company_post_code: bx0<String?> = bx0.c.a(),
    val mcs_number: bx0<String?> = bx0.c.a(),
    val bank_details_account_number: bx0<String?> = bx0.c.a(),
    val bank_details_bank_name: bx0<String?> = bx0.c.a(),
    val bank_details_name_on_the_account: bx0<String?> = bx0.c.a(),
    val bank_details_sort_code: bx0<String?> = bx0.c.a(),
    val payment_terms: bx0<String?> = bx0.c.a(),
    val vat: bx0<String?> = bx0.c.a(),
    val vat_registration_no: bx0<String?> = bx0.c.a(),
    val company_number: bx0<String?> = bx0.c.a()
) : kx0 {
    /**
     * Fields are written in declaration order, one string entry per set field under its own
     * snake_case key; adding a field means adding both a constructor parameter and a guarded write
     * here.
     */
    override fun marshaller(): ex0 = object : ex0 {
        override fun marshal(writer: fx0) {
            // Each key is written only when its .b flag is set, which keeps an unset field apart
            // from one deliberately set to null.
            if(company_address_line_1.b) {
                writer.g("company_address_line_1", company_address_line_1.a)
            }
            if(company_address_line_2.b) {
                writer.g("company_address_line_2", company_address_line_2.a)
            }
            if(company_address_line_3.b) {
                writer.g("company_address_line_3", company_address_line_3.a)
            }
            if(company_address_line_4.b) {
                writer.g("company_address_line_4", company_address_line_4.a)
            }
            if(company_name.b) {
                writer.g("company_name", company_name.a)
            }
            if(company_phone.b) {
                writer.g("company_phone", company_phone.a)
            }
            if(company_logo.b) {
                writer.g("company_logo", company_logo.a)
            }
            if(company_post_code.b) {
                writer.g("company_post_code", company_post_code.a)
            }
            if(mcs_number.b) {
                writer.g("mcs_number", mcs_number.a)
            }
            // Bank details, VAT and payment terms follow the same rule as the address lines:
            // absent unless set.
            if(bank_details_account_number.b) {
                writer.g("bank_details_account_number", bank_details_account_number.a)
            }
            if(bank_details_bank_name.b) {
                writer.g("bank_details_bank_name", bank_details_bank_name.a)
            }
            if(bank_details_name_on_the_account.b) {
                writer.g("bank_details_name_on_the_account", bank_details_name_on_the_account.a)
            }
            if(bank_details_sort_code.b) {
                writer.g("bank_details_sort_code", bank_details_sort_code.a)
            }
            if(payment_terms.b) {
                writer.g("payment_terms", payment_terms.a)
            }
            if(vat.b) {
                writer.g("vat", vat.a)
            }
            if(vat_registration_no.b) {
                writer.g("vat_registration_no", vat_registration_no.a)
            }
            if(company_number.b) {
                writer.g("company_number", company_number.a)
            }
        }
    }
}
