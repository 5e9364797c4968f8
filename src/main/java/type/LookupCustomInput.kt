/*
 * Describes one record lookup custom entry for sending, where id is a plain required Int and every
 * other property defaults to an absent Input. marshaller() always writes id first, then writes
 * each other property only when its defined flag is set, so a value built with just an id writes
 * that single field.
 */
package type

import unnamed.Input
import unnamed.InputFieldMarshaller
import unnamed.Marshallable

/**
 * Input object for a record lookup custom input.
 */
data class LookupCustomInput(
        /**
         * Record lookup custom's primary id.
         */
        val id: Int,
        val record_lookup_custom_id: Input<Int>  = Input.absent(),
        val record_lookup_id: Input<Int>  = Input.absent(),
        val record_type: Input<String>  = Input.absent(),
        val record_lookup_type: Input<String>  = Input.absent(),
        val title: Input<String>  = Input.absent(),
        val data: Input<String>  = Input.absent(),
        val data_list_default_id: Input<Int>  = Input.absent(),
        val created_at: Input<String>  = Input.absent(),
        val updated_at: Input<String>  = Input.absent(),
        val deleted_at: Input<String>  = Input.absent(),
        val company_id: Input<Int>  = Input.absent()
) : Marshallable {
    /**
     * id is written with no defined check because it is a plain Int rather than an Input, so every
     * marshalled value carries it.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeInt("id", id)
        // From here each key is written under the property's own name and only when set; for
        // example, with only title and company_id defined beside id, the writer receives exactly
        // id, title and company_id, in that order.
        if (record_lookup_custom_id.defined) {
            writer.writeInt("record_lookup_custom_id", record_lookup_custom_id.value)
        }
        if (record_lookup_id.defined) {
            writer.writeInt("record_lookup_id", record_lookup_id.value)
        }
        if (record_type.defined) {
            writer.writeString("record_type", record_type.value)
        }
        if (record_lookup_type.defined) {
            writer.writeString("record_lookup_type", record_lookup_type.value)
        }
        if (title.defined) {
            writer.writeString("title", title.value)
        }
        if (data.defined) {
            writer.writeString("data", data.value)
        }
        if (data_list_default_id.defined) {
            writer.writeInt("data_list_default_id", data_list_default_id.value)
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
        if (company_id.defined) {
            writer.writeInt("company_id", company_id.value)
        }
    }
}
