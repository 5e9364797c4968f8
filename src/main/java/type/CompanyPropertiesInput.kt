package type

import unnamed.bx0
import unnamed.ex0
import unnamed.fx0
import unnamed.kx0

/**
 * Every field defaults to bx0.absent(), so a fresh instance writes nothing; only fields built with a
 * value are sent, and a field holding null is still sent as null.
 */
data class CompanyPropertiesInput(
    val company_address_line_1: bx0<String?> = bx0.absent(),
    val company_address_line_2: bx0<String?> = bx0.absent(),
    val company_address_line_3: bx0<String?> = bx0.absent(),
    val company_address_line_4: bx0<String?> = bx0.absent(),
    val company_name: bx0<String?> = bx0.absent(),
    val company_phone: bx0<String?> = bx0.absent(),
    val company_logo: bx0<String?> = bx0.absent(),
    val company_post_code: bx0<String?> = bx0.absent(),
    val mcs_number: bx0<String?> = bx0.absent(),
    val bank_details_account_number: bx0<String?> = bx0.absent(),
    val bank_details_bank_name: bx0<String?> = bx0.absent(),
    val bank_details_name_on_the_account: bx0<String?> = bx0.absent(),
    val bank_details_sort_code: bx0<String?> = bx0.absent(),
    val payment_terms: bx0<String?> = bx0.absent(),
    val vat: bx0<String?> = bx0.absent(),
    val vat_registration_no: bx0<String?> = bx0.absent(),
    val company_number: bx0<String?> = bx0.absent()
) : kx0 {
    /**
     * Fields are written in declaration order, one string entry per set field under its own
     * snake_case key; adding a field means adding both a constructor parameter and a guarded write
     * here.
     */
    override fun marshaller(): ex0 = object : ex0 {
        override fun marshal(writer: fx0) {
            // Each key is written only when its .defined flag is set, which keeps an unset field apart
            // from one deliberately set to null.
            if(company_address_line_1.defined) {
                writer.writeString("company_address_line_1", company_address_line_1.value)
            }
            if(company_address_line_2.defined) {
                writer.writeString("company_address_line_2", company_address_line_2.value)
            }
            if(company_address_line_3.defined) {
                writer.writeString("company_address_line_3", company_address_line_3.value)
            }
            if(company_address_line_4.defined) {
                writer.writeString("company_address_line_4", company_address_line_4.value)
            }
            if(company_name.defined) {
                writer.writeString("company_name", company_name.value)
            }
            if(company_phone.defined) {
                writer.writeString("company_phone", company_phone.value)
            }
            if(company_logo.defined) {
                writer.writeString("company_logo", company_logo.value)
            }
            if(company_post_code.defined) {
                writer.writeString("company_post_code", company_post_code.value)
            }
            if(mcs_number.defined) {
                writer.writeString("mcs_number", mcs_number.value)
            }
            // Bank details, VAT and payment terms follow the same rule as the address lines:
            // absent unless set.
            if(bank_details_account_number.defined) {
                writer.writeString("bank_details_account_number", bank_details_account_number.value)
            }
            if(bank_details_bank_name.defined) {
                writer.writeString("bank_details_bank_name", bank_details_bank_name.value)
            }
            if(bank_details_name_on_the_account.defined) {
                writer.writeString("bank_details_name_on_the_account", bank_details_name_on_the_account.value)
            }
            if(bank_details_sort_code.defined) {
                writer.writeString("bank_details_sort_code", bank_details_sort_code.value)
            }
            if(payment_terms.defined) {
                writer.writeString("payment_terms", payment_terms.value)
            }
            if(vat.defined) {
                writer.writeString("vat", vat.value)
            }
            if(vat_registration_no.defined) {
                writer.writeString("vat_registration_no", vat_registration_no.value)
            }
            if(company_number.defined) {
                writer.writeString("company_number", company_number.value)
            }
        }
    }
}
