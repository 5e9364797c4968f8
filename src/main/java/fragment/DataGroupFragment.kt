/*
 * Converts a GraphQL DataGroup fragment between a response reader or writer and an immutable data
 * class. The companion's RESPONSE_FIELDS array is the shared schema: invoke reads each field by
 * its index, and marshaller writes those same indices back. FRAGMENT_DEFINITION holds the query
 * text for the same seven fields, and Mapper wraps invoke for callers that need a
 * ResponseFieldMapper.
 */
package fragment

import com.obretro.data.ScalarJson
import type.CustomType
import com.apollographql.apollo.api.ResponseField as Field
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseReader

data class DataGroupFragment(
  val __typename: String = "DataGroup",
  val id: Int,
  val data_list_group_id: Int?,
  val schema: ScalarJson?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  /**
   * Each index here must name the same RESPONSE_FIELDS entry that invoke reads, so reordering the
   * array changes both directions at once.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeInt(RESPONSE_FIELDS[2], data_list_group_id)
      // The cast holds because entries 3 to 6 were built with forCustomType; schema goes through
      // JSON and the three timestamps through DATE.
      writer.writeCustom(RESPONSE_FIELDS[3] as Field.CustomTypeField, schema)
      writer.writeCustom(RESPONSE_FIELDS[4] as Field.CustomTypeField, created_at)
      writer.writeCustom(RESPONSE_FIELDS[5] as Field.CustomTypeField, updated_at)
      writer.writeCustom(RESPONSE_FIELDS[6] as Field.CustomTypeField, deleted_at)
    }
  }

  companion object {
    /**
     * The fourth argument is the optional flag, and only __typename and id pass false, which
     * matches the two non-null constructor parameters.
     */
    private val RESPONSE_FIELDS: Array<Field> = arrayOf(Field.forString("__typename", "__typename",
        null, false, null), Field.forInt("id", "id", null, false, null),
        Field.forInt("data_list_group_id", "data_list_group_id", null, true, null),
        Field.forCustomType("schema", "schema", null, true,
        CustomType.JSON, null), Field.forCustomType("created_at", "created_at", null, true,
        CustomType.DATE, null), Field.forCustomType("updated_at", "updated_at", null, true,
        CustomType.DATE, null), Field.forCustomType("deleted_at", "deleted_at", null, true,
        CustomType.DATE, null))

    val FRAGMENT_DEFINITION: String = "fragment DataGroupFragment on DataGroup {\n" +
        "  __typename\n" +
        "  id\n" +
        "  data_list_group_id\n" +
        "  schema\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "}"

    fun Mapper(): ResponseFieldMapper<DataGroupFragment> = ResponseFieldMapper {
      DataGroupFragment.invoke(it)
    }

    operator fun invoke(reader: ResponseReader): DataGroupFragment {
      // The !! throws NullPointerException when __typename or id is absent, while the other five
      // fields may come back null.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val data_list_group_id = reader.readInt(RESPONSE_FIELDS[2])
      val schema = reader.readCustomType<ScalarJson>(RESPONSE_FIELDS[3] as Field.CustomTypeField)
      val created_at = reader.readCustomType<String>(RESPONSE_FIELDS[4] as Field.CustomTypeField)
      val updated_at = reader.readCustomType<String>(RESPONSE_FIELDS[5] as Field.CustomTypeField)
      val deleted_at = reader.readCustomType<String>(RESPONSE_FIELDS[6] as Field.CustomTypeField)
      return DataGroupFragment(__typename, id, data_list_group_id, schema, created_at, updated_at,
          deleted_at)
    }
  }
}
