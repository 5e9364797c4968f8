/*
 * Holds optional user profile properties and turns them into GraphQL input fields. marshaller()
 * returns an Apollo InputFieldMarshaller whose lambda writes only the properties whose Input
 * reports defined. Strings go through writeString, and the two form lists through writeList with
 * one writeInt per element.
 */
package type

import unnamed.Input
import com.apollographql.apollo.api.internal.InputFieldWriter
import unnamed.Marshallable
import com.apollographql.apollo.api.internal.InputFieldMarshaller as Marshaller

/**
 * Every property defaults to Input.absent(), so a caller passes only the fields it wants to set.
 */
data class UserPropertiesInput (
		val user_full_name : Input<String?> = Input.absent(),
		val user_signature : Input<String?> = Input.absent(),
		val user_gas_reg_no : Input<String?> = Input.absent(),
		val user_lra_reg_no : Input<String?> = Input.absent(),
		val user_oil_reg_no : Input<String?> = Input.absent(),
		val user_hetas_reg_no : Input<String?> = Input.absent(),
		val user_lra_reg_body : Input<String?> = Input.absent(),
		val user_oil_reg_body : Input<String?> = Input.absent(),
		val user_plumb_reg_no : Input<String?> = Input.absent(),
		val user_gas_reg_lic_no : Input<String?> = Input.absent(),
		val user_electrical_reg_no : Input<String?> = Input.absent(),
		val hidden_forms : Input<List<Int>?> = Input.absent(),
		val favourite_forms : Input<List<Int>?> = Input.absent()
) : Marshallable {
	/**
	 * The lambda reads the properties when the writer runs it, not when marshaller() is called.
	 */
	override fun marshaller() : Marshaller {
		return Marshaller { writer ->
			if (this.user_full_name.defined) {
				// A defined wrapper holding null still reaches the writer as an explicit null for
				// the key.
				writer.writeString("user_full_name", this.user_full_name.value)
			}
			if (this.user_signature.defined) {
				writer.writeString("user_signature", this.user_signature.value)
			}
			if (this.user_gas_reg_no.defined) {
				writer.writeString("user_gas_reg_no", this.user_gas_reg_no.value)
			}
			if (this.user_lra_reg_no.defined) {
				writer.writeString("user_lra_reg_no", this.user_lra_reg_no.value)
			}
			if (this.user_oil_reg_no.defined) {
				writer.writeString("user_oil_reg_no", this.user_oil_reg_no.value)
			}
			if (this.user_hetas_reg_no.defined) {
				writer.writeString("user_hetas_reg_no", this.user_hetas_reg_no.value)
			}
			if (this.user_lra_reg_body.defined) {
				writer.writeString("user_lra_reg_body", this.user_lra_reg_body.value)
			}
			if (this.user_oil_reg_body.defined) {
				writer.writeString("user_oil_reg_body", this.user_oil_reg_body.value)
			}
			if (this.user_plumb_reg_no.defined) {
				writer.writeString("user_plumb_reg_no", this.user_plumb_reg_no.value)
			}
			if (this.user_gas_reg_lic_no.defined) {
				writer.writeString("user_gas_reg_lic_no", this.user_gas_reg_lic_no.value)
			}
			if (this.user_electrical_reg_no.defined) {
				writer.writeString("user_electrical_reg_no", this.user_electrical_reg_no.value)
			}
			if (this.hidden_forms.defined) {
				// Copied into a local so the null check below narrows the type inside the
				// ListWriter lambda.
				val hidden_forms = this.hidden_forms.value
				// A null list is written with a null ListWriter, while an empty list gets a
				// ListWriter that writes no items, so null and empty stay distinct.
				writer.writeList("hidden_forms", if (hidden_forms == null) null else InputFieldWriter.ListWriter { listItemWriter ->
					for (it in hidden_forms) {
						// Elements are written in list order, and duplicates are kept.
						listItemWriter.writeInt(it)
					}
				})
			}
			if (this.favourite_forms.defined) {
				val favourite_forms = this.favourite_forms.value
				// Same handling as hidden_forms.
				writer.writeList("favourite_forms", if (favourite_forms == null) null else InputFieldWriter.ListWriter { listItemWriter ->
					for (it in favourite_forms) {
						listItemWriter.writeInt(it)
					}
				})
			}
		}
	}
}
