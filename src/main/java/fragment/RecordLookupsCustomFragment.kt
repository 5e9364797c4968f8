/*
 * Holds one LookupSystem result selected by the RecordLookupsSystemFragment GraphQL fragment and
 * converts it to and from Apollo response data. invoke reads the data, and Mapper hands invoke to
 * code that expects a ResponseFieldMapper. marshaller writes the data. Both invoke and marshaller
 * look up the shared RESPONSE_FIELDS array by position, so each property's index in the array, in
 * invoke and in marshaller must stay the same.
 */
package fragment

import type.CustomType
import com.apollographql.apollo.api.ResponseField
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseReader

/**
 * __typename defaults to "LookupCustom", so code that builds an instance by hand can leave it out.
 * invoke always passes the value it read from the response instead.
 */
data class RecordLookupsCustomFragment(
  val __typename: String = "LookupCustom",
  val id: Int,
  val data_list_default_id: Double?,
  val record_lookup_id: Double?,
  val record_lookup_type: String?,
  val data: String?,
  val title: String?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  fun marshaller(): ResponseFieldMarshaller {
    // Each property is written with the descriptor at the same index invoke reads it from.
    // Nullable properties are passed to the writer as they are.
    return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeDouble(RESPONSE_FIELDS[2], data_list_default_id)
      writer.writeDouble(RESPONSE_FIELDS[3], record_lookup_id)
      writer.writeString(RESPONSE_FIELDS[4], record_lookup_type)
      writer.writeString(RESPONSE_FIELDS[5], data)
      writer.writeString(RESPONSE_FIELDS[6], title)
      // The three timestamps go through writeCustom because their descriptors carry
      // CustomType.DATE. Each cast works only while indexes 7 to 9 hold entries built with
      // forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, created_at)
      writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, updated_at)
      writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, deleted_at)
    }
  }

  companion object {
    /**
     * This is the query text for the fragment. Its selection lists the same ten fields as
     * RESPONSE_FIELDS. If one changes without the other, a field is either requested but never
     * read, or read but never requested.
     */
    val FRAGMENT_DEFINITION: String = "fragment RecordLookupsCustomFragment on LookupCustom {\n" +
        "  __typename\n" +
        "  id\n" +
        "  data_list_default_id\n" +
        "  record_lookup_id\n" +
        "  record_lookup_type\n" +
        "  data\n" +
        "  title\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "}"


    /**
     * The order of this array is the contract for marshaller and invoke. For example, index 3 is
     * record_lookup_id, so adding a field before it shifts every later index in both methods. Only
     * __typename and id pass false as the optional flag, which matches the two non-null
     * properties.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null), ResponseField.forDouble("data_list_default_id", "data_list_default_id", null, true, null), ResponseField.forDouble("record_lookup_id", "record_lookup_id", null, true, null), ResponseField.forString("record_lookup_type", "record_lookup_type", null, true, null), ResponseField.forString("data", "data", null, true, null), ResponseField.forString("title", "title", null, true, null), ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null), ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null), ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null)
    )

    /**
     * Wraps invoke so the fragment can be parsed wherever a ResponseFieldMapper is expected.
     */
    fun Mapper(): ResponseFieldMapper<RecordLookupsCustomFragment> = ResponseFieldMapper.invoke {
        invoke(it)
    }

    /**
     * __typename and id are forced non-null with !!. A response that lacks either one throws
     * NullPointerException instead of building a partial object. Every other field may come back
     * null. The timestamps are read as custom DATE values but kept as String.
     */
    operator fun invoke(reader: ResponseReader): RecordLookupsCustomFragment {
      val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
      val id: Int = reader.readInt(RESPONSE_FIELDS[1])!!
      val data_list_default_id: Double? = reader.readDouble(RESPONSE_FIELDS[2])
      val record_lookup_id: Double? = reader.readDouble(RESPONSE_FIELDS[3])
      val record_lookup_type: String? = reader.readString(RESPONSE_FIELDS[4])
      val data: String? = reader.readString(RESPONSE_FIELDS[5])
      val title: String? = reader.readString(RESPONSE_FIELDS[6])
      val created_at: String? = reader.readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
      val updated_at: String? = reader.readCustomType<String>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
      val deleted_at: String? = reader.readCustomType<String>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)
      return RecordLookupsCustomFragment(
          __typename = __typename,
          id = id,
          data_list_default_id = data_list_default_id,
          record_lookup_id = record_lookup_id,
          record_lookup_type = record_lookup_type,
          data = data,
          title = title,
          created_at = created_at,
          updated_at = updated_at,
          deleted_at = deleted_at
      )
    }
  }
}
