/*
 * Converts a GraphQL Form fragment between response readers and writers and a Kotlin data class,
 * including a nested category object. Each companion holds a RESPONSE_FIELDS array. invoke reads
 * fields by index from that array, and marshaller writes them back by the same indices. So the
 * array order, the constructor arguments and FRAGMENT_DEFINITION must stay in step. Form_category
 * follows the same pattern with its own two-field array.
 */
package fragment

import com.obretro.data.ScalarJson
import type.CustomType
import com.apollographql.apollo.api.ResponseField as Field2
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseReader

/**
 * Only id is non-null; every other property is nullable to match the true nullable flag in its
 * RESPONSE_FIELDS entry. __typename defaults to "Form", but invoke passes the value read from the
 * response.
 */
data class FormFragment(
  val __typename: String = "Form",
  val id: Int,
  val pages: ScalarJson?,
  val properties: ScalarJson?,
  val next_version: Int?,
  val form_category: Form_category?,
  val name: String?,
  val sequence_order: Int?,
  val created_at: String?,
  val deleted_at: String?,
  val updated_at: String?
) {
  /**
   * Writes each property under the field at its own index, so null values reach the writer as
   * null.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // The cast is required because writeCustom takes a CustomTypeField; a reordered
      // RESPONSE_FIELDS would make it fail with ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[2] as Field2.CustomTypeField, pages)
      writer.writeCustom(RESPONSE_FIELDS[3] as Field2.CustomTypeField, properties)
      writer.writeInt(RESPONSE_FIELDS[4], next_version)
      // When form_category is null, the safe call passes a null marshaller to writeObject instead
      // of a nested writer.
      writer.writeObject(RESPONSE_FIELDS[5], form_category?.marshaller())
      writer.writeString(RESPONSE_FIELDS[6], name)
      writer.writeInt(RESPONSE_FIELDS[7], sequence_order)
      writer.writeCustom(RESPONSE_FIELDS[8] as Field2.CustomTypeField, created_at)
      writer.writeCustom(RESPONSE_FIELDS[9] as Field2.CustomTypeField, deleted_at)
      writer.writeCustom(RESPONSE_FIELDS[10] as Field2.CustomTypeField, updated_at)
    }
  }

  /**
   * Nested category with only a type name and id, read and written through its own private
   * RESPONSE_FIELDS.
   */
  data class Form_category(
    val __typename: String = "FormCategory",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forInt("id", "id", null, false, null)
      )

      /**
       * Wraps the companion invoke so a nested reader can be passed wherever a ResponseFieldMapper
       * is expected.
       */
      fun Mapper(): ResponseFieldMapper<Form_category> = ResponseFieldMapper.invoke {
        invoke(it)
      }

      operator fun invoke(reader: ResponseReader): Form_category {
        // The !! operator throws if __typename or id is missing, which enforces the false nullable
        // flag in their field entries.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        return Form_category(__typename = __typename, id = id
        )
      }
    }
  }

  companion object {
    /**
     * Position in this array is the index that invoke and marshaller share. The fourth argument
     * marks nullability, and CustomType JSON and DATE back the ScalarJson and String custom
     * fields.
     */
    private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
      Field2.forString("__typename", "__typename", null, false, null),
      Field2.forInt("id", "id", null, false, null),
      Field2.forCustomType("pages", "pages", null, true, CustomType.JSON, null),
      Field2.forCustomType("properties", "properties", null, true, CustomType.JSON, null),
      Field2.forInt("next_version", "next_version", null, true, null),
      Field2.forObject("form_category", "form_category", null, true, null),
      Field2.forString("name", "name", null, true, null),
      Field2.forInt("sequence_order", "sequence_order", null, true, null),
      Field2.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
      Field2.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null),
      Field2.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null)
    )

    /**
     * trimMargin strips everything up to each leading "|", which yields the fragment text whose
     * selections mirror RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment FormFragment on Form {
    |  __typename
    |  id
    |  pages
    |  properties
    |  next_version
    |  form_category {
    |    __typename
    |    id
    |  }
    |  name
    |  sequence_order
    |  created_at
    |  deleted_at
    |  updated_at
    |}
    """.trimMargin()

    fun Mapper(): ResponseFieldMapper<FormFragment> = ResponseFieldMapper.invoke {
      invoke(it)
    }

    operator fun invoke(reader: ResponseReader): FormFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      // Only __typename and id are read into locals before construction. The other fields are read
      // inline and may be null.
      return FormFragment(__typename = __typename, id = id, pages =
          reader.readCustomType(RESPONSE_FIELDS[2] as Field2.CustomTypeField), properties =
          reader.readCustomType(RESPONSE_FIELDS[3] as Field2.CustomTypeField), next_version = reader.readInt(RESPONSE_FIELDS[4]),
          form_category = reader.readObject(RESPONSE_FIELDS[5]) {
            // This call resolves to the companion invoke operator, not the constructor, because
            // its argument is the nested ResponseReader.
            Form_category(it)
          },
          name = reader.readString(RESPONSE_FIELDS[6]), sequence_order = reader.readInt(RESPONSE_FIELDS[7]),
          created_at = reader.readCustomType(RESPONSE_FIELDS[8] as Field2.CustomTypeField),
          deleted_at = reader.readCustomType(RESPONSE_FIELDS[9] as Field2.CustomTypeField),
          updated_at = reader.readCustomType(RESPONSE_FIELDS[10] as Field2.CustomTypeField)
      )
    }
  }
}
