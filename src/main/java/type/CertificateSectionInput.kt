/*
 * Holds the input values for one certificate section and passes them to a field writer when the
 * marshaller runs. Only form_section_id is written unconditionally. Each other field reaches the
 * writer only when its Input is defined, so an absent field is left out, while a defined null
 * value is still handed to the writer. Nested elements are written through each element's own
 * marshaller.
 */
package type

import unnamed.Input
import unnamed.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import unnamed.Marshallable

data class CertificateSectionInput(
        val id: Input<Int?> = Input.absent(),
        val form_section_id: Int,
        val record_group_id: Input<Int?> = Input.absent(),
        val certificate_id: Input<Int?> = Input.absent(),
        val elements: Input<List<CertificateSectionElementInput>?> = Input.absent(),
        val created_at: Input<String?> = Input.absent(),
        val updated_at: Input<String?> = Input.absent(),
        val deleted_at: Input<String?> = Input.absent()
) : Marshallable {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (id.defined) {
      writer.writeInt("id", id.value)
    }
    // This field is a plain non-null Int with no Input wrapper, so it has no absent state and is
    // always part of the output.
    writer.writeInt("form_section_id", form_section_id)
    if (record_group_id.defined) {
      writer.writeInt("record_group_id", record_group_id.value)
    }
    if (certificate_id.defined) {
      writer.writeInt("certificate_id", certificate_id.value)
    }
    if (elements.defined) {
      // A null list is written as null; otherwise each element is written with its own marshaller
      writer.writeList("elements", elements.value?.let { value -> InputFieldWriter.ListWriter { listItemWriter ->
        value.forEach { listItemWriter.writeObject(it.marshaller())
      }}})
    }
    // Timestamps are passed through as plain strings, and no parsing or format check happens here.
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
