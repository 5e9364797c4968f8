/*
 * Converts a FormCategory GraphQL fragment between a response and a Kotlin value object. The
 * companion holds the fragment text and an indexed array of field descriptors. invoke reads each
 * field by index to build the object, Mapper wraps invoke for reader-based mapping, and marshaller
 * writes the fields back in the same order. Both directions depend on RESPONSE_FIELDS positions
 * matching the properties.
 */
package fragment

import type.CustomType
import unnamed.Marshaller
import com.apollographql.apollo.api.ResponseField
import unnamed.ResponseFieldMapper
import unnamed.ResponseReader
import unnamed.ResponseWriter

/**
 * id and sequence_order are non-null, and the other fields may be null; __typename defaults to the
 * fragment's type name.
 */
data class FormCategoryFragment(
    val __typename: String = "FormCategory",
    val id: Int,
    val name: String?,
    val sequence_order: Int,
    val created_at: String?,
    val updated_at: String?,
    val deleted_at: String?
) {
  fun marshaller(): Marshaller = object : Marshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(RESPONSE_FIELDS[0], this@FormCategoryFragment.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@FormCategoryFragment.id)
      writer.writeString(RESPONSE_FIELDS[2], this@FormCategoryFragment.name)
      writer.writeInt(RESPONSE_FIELDS[3], this@FormCategoryFragment.sequence_order)
      // The cast holds because indices 4 to 6 are built with forCustomType; reordering the array
      // would make this cast throw.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@FormCategoryFragment.created_at)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this@FormCategoryFragment.updated_at)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@FormCategoryFragment.deleted_at)
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """
			|fragment FormCategoryFragment on FormCategory {
			|  __typename
			|  id
			|  name
			|  sequence_order
			|  created_at
			|  updated_at
			|  deleted_at
			|}
			""".trimMargin()

    /**
     * The fourth argument marks nullability, so name and the three DATE timestamps are optional,
     * and the timestamps are carried as String.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null), ResponseField.forString("name", "name", null, true, null), ResponseField.forInt("sequence_order", "sequence_order", null, false, null), ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null), ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null), ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null))

    /**
     * Required fields use !!, so a response lacking __typename, id or sequence_order throws
     * NullPointerException here.
     */
    operator fun invoke(reader: ResponseReader): FormCategoryFragment = FormCategoryFragment(__typename = reader.readString(RESPONSE_FIELDS[0])!!, id = reader.readInt(RESPONSE_FIELDS[1])!!, name = reader.readString(RESPONSE_FIELDS[2]), sequence_order = reader.readInt(RESPONSE_FIELDS[3])!!, created_at = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField), updated_at = reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField), deleted_at = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField))

    fun Mapper(): ResponseFieldMapper<FormCategoryFragment> = object : ResponseFieldMapper<FormCategoryFragment> {
      // Each call returns a new mapper that delegates to invoke.
      override fun map(responseReader: ResponseReader): FormCategoryFragment = invoke(responseReader)
    }
  }
}
