package fragment

import com.obretro.data.ScalarJson
import type.CustomType
import unnamed.Field
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseReader

/**
 * Typed result of the DataGroupFragment selection; properties mirror the fields requested in
 * FRAGMENT_DEFINITION, and only data_list_group_id and the custom scalars may be null.
 */
data class DataGroupFragment(
  val __typename: String = "DataGroup",
  val id: Int,
  val data_list_group_id: Int?,
  val schema: ScalarJson?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  fun marshaller(): ResponseFieldMarshaller {
    // Writes fields in RESPONSE_FIELDS order; each index must match the property it is paired
    // with.
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeInt(RESPONSE_FIELDS[2], data_list_group_id)
      // The cast holds only because entries 3 to 6 are built with Field.custom, which carries the
      // JSON or DATE scalar type.
      writer.writeCustom(RESPONSE_FIELDS[3] as Field.CustomField, schema)
      writer.writeCustom(RESPONSE_FIELDS[4] as Field.CustomField, created_at)
      writer.writeCustom(RESPONSE_FIELDS[5] as Field.CustomField, updated_at)
      writer.writeCustom(RESPONSE_FIELDS[6] as Field.CustomField, deleted_at)
    }
  }

  companion object {
    /**
     * Index order is shared by marshaller and invoke; reordering here without updating both would
     * read and write the wrong fields.
     */
    private val RESPONSE_FIELDS: Array<Field> = arrayOf(Field.string("__typename", "__typename",
        null, false, null), Field.int("id", "id", null, false, null),
        Field.int("data_list_group_id", "data_list_group_id", null, true, null),
        Field.custom("schema", "schema", null, true,
        CustomType.JSON, null), Field.custom("created_at", "created_at", null, true,
        CustomType.DATE, null), Field.custom("updated_at", "updated_at", null, true,
        CustomType.DATE, null), Field.custom("deleted_at", "deleted_at", null, true,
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
      // The !! throws if __typename or id come back null, matching their non-optional flags.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val data_list_group_id = reader.readInt(RESPONSE_FIELDS[2])
      // Dates are read as plain String, so no parsing or validation happens here.
      val schema = reader.readCustom<ScalarJson>(RESPONSE_FIELDS[3] as Field.CustomField)
      val created_at = reader.readCustom<String>(RESPONSE_FIELDS[4] as Field.CustomField)
      val updated_at = reader.readCustom<String>(RESPONSE_FIELDS[5] as Field.CustomField)
      val deleted_at = reader.readCustom<String>(RESPONSE_FIELDS[6] as Field.CustomField)
      return DataGroupFragment(__typename, id, data_list_group_id, schema, created_at, updated_at,
          deleted_at)
    }
  }
}
