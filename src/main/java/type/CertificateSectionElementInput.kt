/*
 * Serializes a certificate section element as an Apollo GraphQL input object. Each of its twelve
 * properties is wrapped in Input, so a field that was never set can be told apart from one that
 * was. The marshaller writes only the properties marked defined, in declaration order. Each nested
 * list item is written through its own marshaller.
 */
package type

import unnamed.Input
import unnamed.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import unnamed.Marshallable

/**
 * Every property defaults to Input.absent(), so an instance built with no arguments has a
 * marshaller that writes no fields.
 */
data class CertificateSectionElementInput(
  val id: Input<Int> = Input.absent(),
  val data: Input<String> = Input.absent(),
  val certificate_section_id: Input<Int> = Input.absent(),
  val form_section_element_id: Input<Int> = Input.absent(),
  val record_group_id: Input<Int> = Input.absent(),
  val autoincrement: Input<Boolean> = Input.absent(),
  val invoice_items: Input<List<InvoiceItemInput>?> = Input.absent(),
  val record_lookups_custom: Input<List<LookupCustomInput>?> = Input.absent(),
  val record_lookups_system: Input<List<LookupSystemInput>?> = Input.absent(),
  val created_at: Input<String> = Input.absent(),
  val updated_at: Input<String> = Input.absent(),
  val deleted_at: Input<String> = Input.absent()
) : Marshallable {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (id.defined) {
      writer.writeInt("id", id.value)
    }
    if (data.defined) {
      writer.writeString("data", data.value)
    }
    if (certificate_section_id.defined) {
      writer.writeInt("certificate_section_id", certificate_section_id.value)
    }
    if (form_section_element_id.defined) {
      writer.writeInt("form_section_element_id", form_section_element_id.value)
    }
    if (record_group_id.defined) {
      writer.writeInt("record_group_id", record_group_id.value)
    }
    if (autoincrement.defined) {
      writer.writeBoolean("autoincrement", autoincrement.value)
    }
    if (invoice_items.defined) {
      // A defined list whose value is null passes a null ListWriter to writeList instead of
      // skipping the key. An empty list gives a ListWriter that writes no items.
      writer.writeList("invoice_items", invoice_items.value?.let { item ->
          InputFieldWriter.ListWriter { listItemWriter ->
            item.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
        })
    }
    if (record_lookups_custom.defined) {
      // Each LookupCustomInput item supplies its own marshaller, so nested input objects are
      // serialized recursively.
      writer.writeList("record_lookups_custom", record_lookups_custom.value?.let {
          item ->
          InputFieldWriter.ListWriter { listItemWriter ->
            item.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
        })
    }
    if (record_lookups_system.defined) {
      writer.writeList("record_lookups_system", record_lookups_system.value?.let {
          item ->
          InputFieldWriter.ListWriter { listItemWriter ->
            item.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
        })
    }
    // Timestamps are passed through as plain strings, and nothing here parses or checks their
    // format.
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
