/*
 * Holds one LookupSystem result selected by the RecordLookupsSystemFragment GraphQL fragment and
 * converts it to and from Apollo response data. It has the same read and write path as the custom
 * lookup fragment. The differences are that it has nine fields, it has no record_lookup_type, and
 * record_lookup_system_id sits at index 3. invoke and marshaller share the RESPONSE_FIELDS
 * indexes, so they must change together.
 */
package fragment

import type.CustomType
import com.apollographql.apollo.api.ResponseField
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseReader

/**
 * __typename defaults to "LookupSystem". Responses parsed by invoke supply their own value.
 */
data class RecordLookupsSystemFragment(
  val __typename: String = "LookupSystem",
  val id: Int,
  val data_list_default_id: Double?,
  val record_lookup_system_id: Double?,
  val data: String?,
  val title: String?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  fun marshaller(): ResponseFieldMarshaller {
    // The write order follows RESPONSE_FIELDS exactly, so each property is paired with the
    // descriptor invoke uses to read it.
    return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeDouble(RESPONSE_FIELDS[2], data_list_default_id)
      writer.writeDouble(RESPONSE_FIELDS[3], record_lookup_system_id)
      writer.writeString(RESPONSE_FIELDS[4], data)
      writer.writeString(RESPONSE_FIELDS[5], title)
      // Because there is no record_lookup_type here, the DATE timestamps sit at indexes 6 to 8,
      // not 7 to 9. A cast fails if those entries are not custom type fields.
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, created_at)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, updated_at)
      writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, deleted_at)
    }
  }

  companion object {
    /**
     * This selection must name the same fields as RESPONSE_FIELDS so that every requested field is
     * read back.
     */
    val FRAGMENT_DEFINITION: String = "fragment RecordLookupsSystemFragment on LookupSystem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  data_list_default_id\n" +
        "  record_lookup_system_id\n" +
        "  data\n" +
        "  title\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "}"


    /**
     * Only the first two entries are non-optional. Inserting a field shifts every later index that
     * marshaller and invoke rely on.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null), ResponseField.forDouble("data_list_default_id", "data_list_default_id", null, true, null), ResponseField.forDouble("record_lookup_system_id", "record_lookup_system_id", null, true, null), ResponseField.forString("data", "data", null, true, null), ResponseField.forString("title", "title", null, true, null), ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null), ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null), ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null)
    )

    /**
     * Exposes invoke as a ResponseFieldMapper for callers that parse through a mapper.
     */
    fun Mapper(): ResponseFieldMapper<RecordLookupsSystemFragment> = ResponseFieldMapper.invoke {
        invoke(it)
    }

    /**
     * A missing __typename or id throws NullPointerException at the !! instead of producing an
     * object. The seven nullable fields simply stay null when they are absent.
     */
    operator fun invoke(reader: ResponseReader): RecordLookupsSystemFragment {
      val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
      val id: Int = reader.readInt(RESPONSE_FIELDS[1])!!
      val data_list_default_id: Double? = reader.readDouble(RESPONSE_FIELDS[2])
      val record_lookup_system_id: Double? = reader.readDouble(RESPONSE_FIELDS[3])
      val data: String? = reader.readString(RESPONSE_FIELDS[4])
      val title: String? = reader.readString(RESPONSE_FIELDS[5])
      val created_at: String? = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
      val updated_at: String? = reader.readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
      val deleted_at: String? = reader.readCustomType<String>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
      return RecordLookupsSystemFragment(
          __typename = __typename,
          id = id,
          data_list_default_id = data_list_default_id,
          record_lookup_system_id = record_lookup_system_id,
          data = data,
          title = title,
          created_at = created_at,
          updated_at = updated_at,
          deleted_at = deleted_at
      )
    }
  }
}
