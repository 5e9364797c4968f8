/*
 * Converts a GraphQL DataListDefault fragment between a response reader or writer and an immutable
 * data class. One companion array, RESPONSE_FIELDS, defines the seven fields, and both invoke
 * (read) and marshaller (write) address them by the same indices. Mapper adapts invoke into a
 * ResponseFieldMapper, and FRAGMENT_DEFINITION carries the matching query text.
 */
package fragment

import type.CustomType
import com.apollographql.apollo.api.ResponseField as Field
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseReader

/**
 * __typename has a default value, but invoke always supplies the value read from the response
 * instead of relying on that default.
 */
data class DataListDefaultFragment(
  val __typename: String = "DataListDefault",
  val id: Int,
  val name: String,
  val data_list_default_id: Int?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  /**
   * Writes fields in array order, and nullable ones such as data_list_default_id are passed
   * through as-is when null.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeInt(RESPONSE_FIELDS[3], data_list_default_id)
      writer.writeCustom(RESPONSE_FIELDS[4] as Field.CustomTypeField, created_at)
      writer.writeCustom(RESPONSE_FIELDS[5] as Field.CustomTypeField, updated_at)
      writer.writeCustom(RESPONSE_FIELDS[6] as Field.CustomTypeField, deleted_at)
    }
  }

  companion object {
    /**
     * Only __typename, id and name are marked non-optional (fourth argument false), which matches
     * the three non-null constructor parameters.
     */
    private val RESPONSE_FIELDS: Array<Field> = arrayOf(Field.forString("__typename",
        "__typename", null, false, null), Field.forInt("id", "id", null, false, null),
        Field.forString("name", "name", null, false, null),
        Field.forInt("data_list_default_id", "data_list_default_id", null, true, null),
        Field.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
        Field.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
        Field.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null))

    /**
     * This must select the same fields as RESPONSE_FIELDS, so a new field needs an entry here, in
     * the array, in the constructor, in marshaller and in invoke.
     */
    val FRAGMENT_DEFINITION: String = "fragment DataListDefaultFragment on DataListDefault {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  data_list_default_id\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "}"

    fun Mapper(): ResponseFieldMapper<DataListDefaultFragment> = ResponseFieldMapper {
      DataListDefaultFragment.invoke(it)
    }

    operator fun invoke(reader: ResponseReader): DataListDefaultFragment {
      // These three !! calls fail with NullPointerException when the response lacks a required
      // field, so no object is built with a missing value.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val name = reader.readString(RESPONSE_FIELDS[2])!!
      val data_list_default_id = reader.readInt(RESPONSE_FIELDS[3])
      // Entries 4 to 6 are Field.forCustomType with DATE, which is why the CustomTypeField cast succeeds;
      // values stay unparsed strings.
      val created_at = reader.readCustomType<String>(RESPONSE_FIELDS[4] as Field.CustomTypeField)
      val updated_at = reader.readCustomType<String>(RESPONSE_FIELDS[5] as Field.CustomTypeField)
      val deleted_at = reader.readCustomType<String>(RESPONSE_FIELDS[6] as Field.CustomTypeField)
      // The arguments are positional and must follow the constructor's order, so the two adjacent
      // Int and three String timestamps can be swapped without a compile error.
      return DataListDefaultFragment(__typename, id, name, data_list_default_id, created_at,
          updated_at, deleted_at)
    }
  }
}
