/*
 * Carries optional company, address, bank and tax fields as a GraphQL input object and converts
 * them into writer calls when the request variables are serialized. A caller constructs it with
 * named arguments for just the fields it means to send. The anonymous marshaller returned by
 * marshaller() then reads each Input wrapper and passes the defined ones to
 * InputFieldWriter.writeString. The instance is an immutable data class, so the same values are
 * written however many times marshal runs.
 */
package type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Every field defaults to Input.absent(), so a fresh instance writes nothing; only fields built with a
 * value are sent, and a field holding null is still sent as null.
 */
data class CompanyPropertiesInput(
    val company_address_line_1: Input<String?> = Input.absent(),
    val company_address_line_2: Input<String?> = Input.absent(),
    val company_address_line_3: Input<String?> = Input.absent(),
    val company_address_line_4: Input<String?> = Input.absent(),
    val company_name: Input<String?> = Input.absent(),
    val company_phone: Input<String?> = Input.absent(),
    val company_logo: Input<String?> = Input.absent(),
    val company_post_code: Input<String?> = Input.absent(),
    val mcs_number: Input<String?> = Input.absent(),
    val bank_details_account_number: Input<String?> = Input.absent(),
    val bank_details_bank_name: Input<String?> = Input.absent(),
    val bank_details_name_on_the_account: Input<String?> = Input.absent(),
    val bank_details_sort_code: Input<String?> = Input.absent(),
    val payment_terms: Input<String?> = Input.absent(),
    val vat: Input<String?> = Input.absent(),
    val vat_registration_no: Input<String?> = Input.absent(),
    val company_number: Input<String?> = Input.absent()
) : InputType {
    /**
     * A new anonymous marshaller is created on each call; it reads this instance's properties
     * directly and keeps no state of its own.
     */
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // Each key is written only when its .defined flag is set, which keeps an unset field apart
            // from one deliberately set to null.
            if(company_address_line_1.defined) {
                // When the field was built as Input.optional(null), defined is true and value is
                // null, so the key is written with a null value rather than being dropped.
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
            // Each key literal repeats its property name and must match the server's input field
            // name, since renaming the Kotlin property does not change the key that is sent.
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
            // Bank values are passed through as plain strings, with no formatting or checking in
            // this class.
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
            // vat is typed as a nullable String, like every field in this class, so its value is
            // sent as text.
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
