/*
 * Holds one User object from a GraphQL response and converts it in both directions. The
 * companion's invoke reads each field through a Reader into a UserFragment, and marshaller writes
 * the same fields back through its writer. Both directions index the shared RESPONSE_FIELDS array,
 * so the array's order must match the selections in FRAGMENT_DEFINITION and the index used in
 * every read and write call. Mapper wraps invoke in a Mapper object for callers that take one.
 */
package fragment

import com.obretro.data.ScalarJson
import type.CustomType
import com.apollographql.apollo.api.ResponseField as Field2
import unnamed.Mapper
import unnamed.Marshaller
import unnamed.Reader

/**
 * Only __typename and id are required. email, lastlogin, the three timestamps and properties may
 * all be null.
 */
data class UserFragment (
  val __typename: String = "User",
  val id: Int,
  val email: String?,
  val lastlogin: String?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?,
  val properties: ScalarJson?
) {
  fun marshaller(): Marshaller {
    return Marshaller { writer -> 
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        // email is nullable, unlike name in UIFragment, and is written as-is at the optional index
        // 2.
        writer.writeString(RESPONSE_FIELDS[2], email)
        writer.writeCustom(RESPONSE_FIELDS[3] as Field2.CustomTypeField, lastlogin)
        writer.writeCustom(RESPONSE_FIELDS[4] as Field2.CustomTypeField, created_at)
        writer.writeCustom(RESPONSE_FIELDS[5] as Field2.CustomTypeField, updated_at)
        writer.writeCustom(RESPONSE_FIELDS[6] as Field2.CustomTypeField, deleted_at)
        writer.writeCustom(RESPONSE_FIELDS[7] as Field2.CustomTypeField, properties)
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: kotlin.String = "fragment UserFragment on User {\n" +
        "  __typename\n" +
        "  id\n" +
        "  email\n" +
        "  lastlogin\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "  properties\n" +
        "}"

    /**
     * The fourth argument of each builder call is the optional flag. It is false only for
     * __typename and id, which matches the two !! reads in invoke. lastlogin and the three
     * timestamps share CustomType.DATE but are held as String.
     */
    private val RESPONSE_FIELDS: kotlin.Array<Field2> = run {
      val builder = Field2.Companion
      val dateType = CustomType.DATE
      arrayOf<Field2>(
        builder.forString("__typename","__typename",null,false,null),
        builder.forInt("id","id",null,false,null),
        builder.forString("email","email",null,true,null),
        builder.forCustomType("lastlogin","lastlogin",null,true,dateType,null),
        builder.forCustomType("created_at","created_at",null,true,dateType,null),
        builder.forCustomType("updated_at","updated_at",null,true,dateType,null),
        builder.forCustomType("deleted_at","deleted_at",null,true,dateType,null),
        builder.forCustomType("properties","properties",null,true,CustomType.JSON,null)
      )
    }

    operator fun invoke(reader: Reader): UserFragment {
      // The !! on __typename and id throws NullPointerException when the response gives null for
      // either field.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val email = reader.readString(RESPONSE_FIELDS[2])
      // The cast to String? fails with ClassCastException if the custom type read yields a
      // non-String value. A null passes through.
      val lastlogin = reader.readCustomType(RESPONSE_FIELDS[3] as Field2.CustomTypeField) as String?
      val created_at = reader.readCustomType(RESPONSE_FIELDS[4] as Field2.CustomTypeField) as String?
      val updated_at = reader.readCustomType(RESPONSE_FIELDS[5] as Field2.CustomTypeField) as String?
      val deleted_at = reader.readCustomType(RESPONSE_FIELDS[6] as Field2.CustomTypeField) as String?
      val properties = reader.readCustomType(RESPONSE_FIELDS[7] as Field2.CustomTypeField) as ScalarJson?
      return UserFragment(__typename, id, email, lastlogin, created_at, updated_at, deleted_at,
          properties)
    }

    /**
     * Each call returns a new Mapper that delegates to invoke.
     */
    fun Mapper(): unnamed.Mapper<UserFragment> {
      return object : Mapper<UserFragment> {
        override fun map(responseReader: Reader): UserFragment = invoke(responseReader)
      }
    }
  }
}
