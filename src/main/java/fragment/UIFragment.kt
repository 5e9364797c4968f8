/*
 * Holds one UI object from a GraphQL response and converts it in both directions. The companion's
 * invoke reads each field through a Reader into a UIFragment, and marshaller writes the same
 * fields back through its writer. Both directions index the shared RESPONSE_FIELDS array, so the
 * array's order must match the selections in FRAGMENT_DEFINITION and the index used in every read
 * and write call. Mapper wraps invoke in a Mapper object for callers that take one.
 */
package fragment

import com.obretro.data.ScalarJson
import type.CustomType
import com.apollographql.apollo.api.ResponseField as Field2
import unnamed.Mapper
import unnamed.Marshaller
import unnamed.Reader

/**
 * __typename defaults to "UI" only when a caller omits it; invoke always passes the value read
 * from the response.
 */
data class UIFragment (
  val __typename: String = "UI",
  val id: Int,
  val name: String,
  val sequence_order: Int?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?,
  val properties: ScalarJson?
) {
  fun marshaller(): Marshaller {
    return Marshaller { writer -> 
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        // sequence_order is the one nullable Int here, so a null is passed straight to the writer
        // for the optional field at index 3.
        writer.writeInt(RESPONSE_FIELDS[3], sequence_order)
        writer.writeCustom(RESPONSE_FIELDS[4] as Field2.CustomTypeField, created_at)
        writer.writeCustom(RESPONSE_FIELDS[5] as Field2.CustomTypeField, updated_at)
        writer.writeCustom(RESPONSE_FIELDS[6] as Field2.CustomTypeField, deleted_at)
        writer.writeCustom(RESPONSE_FIELDS[7] as Field2.CustomTypeField, properties)
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: kotlin.String = "fragment UIFragment on UI {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  sequence_order\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "  properties\n" +
        "}"

    /**
     * The fourth argument of each builder call is the optional flag. It is false only for
     * __typename, id and name, which matches the !! reads in invoke. The three timestamp fields
     * share CustomType.DATE but are held as String.
     */
    private val RESPONSE_FIELDS: kotlin.Array<Field2> = run {
      val builder = Field2.Companion
      val dateType = CustomType.DATE
      arrayOf<Field2>(
        builder.forString("__typename","__typename",null,false,null),
        builder.forInt("id","id",null,false,null),
        builder.forString("name","name",null,false,null),
        builder.forInt("sequence_order","sequence_order",null,true,null),
        builder.forCustomType("created_at","created_at",null,true,dateType,null),
        builder.forCustomType("updated_at","updated_at",null,true,dateType,null),
        builder.forCustomType("deleted_at","deleted_at",null,true,dateType,null),
        builder.forCustomType("properties","properties",null,true,CustomType.JSON,null)
      )
    }

    operator fun invoke(reader: Reader): UIFragment {
      // The !! on the three non-optional fields throws NullPointerException when the response
      // gives null for them, so no UIFragment is built without an id or name.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val name = reader.readString(RESPONSE_FIELDS[2])!!
      val sequence_order = reader.readInt(RESPONSE_FIELDS[3])
      // The cast to String? fails with ClassCastException if the custom type read yields a
      // non-String value. A null passes through.
      val created_at = reader.readCustomType(RESPONSE_FIELDS[4] as Field2.CustomTypeField) as String?
      val updated_at = reader.readCustomType(RESPONSE_FIELDS[5] as Field2.CustomTypeField) as String?
      val deleted_at = reader.readCustomType(RESPONSE_FIELDS[6] as Field2.CustomTypeField) as String?
      val properties = reader.readCustomType(RESPONSE_FIELDS[7] as Field2.CustomTypeField) as ScalarJson?
      return UIFragment(__typename, id, name, sequence_order, created_at, updated_at, deleted_at,
          properties)
    }

    /**
     * Each call returns a new Mapper that delegates to invoke.
     */
    fun Mapper(): unnamed.Mapper<UIFragment> {
      return object : Mapper<UIFragment> {
        override fun map(responseReader: Reader): UIFragment = invoke(responseReader)
      }
    }
  }
}
