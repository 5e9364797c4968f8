/*
 * Carries the fields of one invoice item as a data class whose properties each default to an
 * absent Input, and turns them into writer calls through marshaller(). A caller sets only the
 * properties it wants sent; marshaller() checks each one's defined flag and writes just those, so
 * an item built with no arguments writes no fields at all.
 */
package type

import unnamed.Input
import unnamed.InputFieldMarshaller
import unnamed.Marshallable

/**
 * Certificate invoice item input type.
 */
data class InvoiceItemInput(
        /**
         * Certificate invoice item's primary id.
         */
        val id: Input<Int>  = Input.absent(),
        val description: Input<String>  = Input.absent(),
        val price: Input<Double>  = Input.absent(),
        val units: Input<Double>  = Input.absent(),
        val amount: Input<Double>  = Input.absent(),
        val vat: Input<Double>  = Input.absent(),
        val created_at: Input<String>  = Input.absent(),
        val updated_at: Input<String>  = Input.absent(),
        val deleted_at: Input<String>  = Input.absent(),
        /**
         * Associated certificate section element's id.
         */
        val certificate_section_element_id: Input<Int>  = Input.absent()
) : Marshallable {
    /**
     * Returns a marshaller built from this lambda; each block below pairs one property with a key
     * of the same name, with id and certificate_section_element_id going through writeInt, price,
     * units, amount and vat through writeDouble, and the rest through writeString.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        if (id.defined) {
            writer.writeInt("id", id.value)
        }
        if (description.defined) {
            writer.writeString("description", description.value)
        }
        if (price.defined) {
            writer.writeDouble("price", price.value)
        }
        if (units.defined) {
            writer.writeDouble("units", units.value)
        }
        if (amount.defined) {
            writer.writeDouble("amount", amount.value)
        }
        if (vat.defined) {
            writer.writeDouble("vat", vat.value)
        }
        if (created_at.defined) {
            writer.writeString("created_at", created_at.value)
        }
        if (updated_at.defined) {
            writer.writeString("updated_at", updated_at.value)
        }
        if (deleted_at.defined) {
            writer.writeString("deleted_at", deleted_at.value)
        }
        if (certificate_section_element_id.defined) {
            writer.writeInt("certificate_section_element_id", certificate_section_element_id.value)
        }
    }
}
