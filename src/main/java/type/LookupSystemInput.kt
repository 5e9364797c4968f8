/*
 * Holds the values for one lookup system input object and turns them into fields through an Apollo
 * input marshaller: id is written every time, and each optional field only when its Input reports
 * defined.
 */
package type

import unnamed.Input
import unnamed.InputFieldWriter
import unnamed.Marshallable
import com.apollographql.apollo.api.internal.InputFieldMarshaller as Marshaller

data class LookupSystemInput(
    val id: Int,
    val record_lookup_system_id: Input<Int> = Input.absent(),
    val data_list_default_id: Input<Int> = Input.absent(),
    val record_type: Input<String> = Input.absent(),
    val title: Input<String> = Input.absent(),
    val data: Input<String> = Input.absent(),
    val created_at: Input<String> = Input.absent(),
    val updated_at: Input<String> = Input.absent(),
    val deleted_at: Input<String> = Input.absent()
) : Marshallable {
  override fun marshaller(): Marshaller {
    // The lambda reads the fields only when the marshaller is run with a writer; id is a plain
    // Int, so it needs no defined check.
    return Marshaller { writer: InputFieldWriter ->
      writer.writeInt("id", id)
      // An undefined field is left out of the written object altogether, and each optional field
      // below repeats this check.
      if (record_lookup_system_id.defined) {
        writer.writeInt("record_lookup_system_id", record_lookup_system_id.value)
      }
      if (data_list_default_id.defined) {
        writer.writeInt("data_list_default_id", data_list_default_id.value)
      }
      if (record_type.defined) {
        writer.writeString("record_type", record_type.value)
      }
      if (title.defined) {
        writer.writeString("title", title.value)
      }
      if (data.defined) {
        writer.writeString("data", data.value)
      }
      // The timestamp fields are passed on as plain strings, with no format check in this class.
      if (created_at.defined) {
        writer.writeString("created_at", created_at.value)
      }
      if (updated_at.defined) {
        writer.writeString("updated_at", updated_at.value)
      }
      if (deleted_at.defined) {
        writer.writeString("deleted_at", deleted_at.value)
      }
    }
  }
}
