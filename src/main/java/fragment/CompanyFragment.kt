/*
 * Converts a GraphQL Company fragment between Apollo's ResponseReader/ResponseWriter and Kotlin
 * data classes. The companion's invoke reads the fields into a CompanyFragment by their index in
 * RESPONSE_FIELDS, and marshaller writes them back in the same order. Items of the nested
 * company_form_properties list are read by Company_form_property.invoke inside readList/readObject
 * and written by each item's own marshaller. Each class has its own private RESPONSE_FIELDS array.
 * FRAGMENT_DEFINITION holds the selection text that those arrays mirror.
 */
package fragment

import com.apollographql.apollo.api.ResponseField
import com.obretro.data.ScalarJson
import type.CustomType
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * The __typename default applies only when the class is built by hand; invoke always passes the
 * value it read. The nullable fields come from entries marked optional (true) in RESPONSE_FIELDS.
 */
data class CompanyFragment(
  val __typename: String = "Company",
  val id: Int,
  val properties: ScalarJson?,
  val company_form_properties: List<Company_form_property>?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  /**
   * Each call returns a new marshaller object. It writes index 0 to 6 in the same order invoke
   * reads them, so the reader and writer stay symmetric.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        // The cast relies on entries 2, 4, 5 and 6 being built by ResponseField.forCustomType with a CustomType;
        // changing their builder breaks these casts at runtime.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, properties)
        // The lambda gets the whole list. A null list skips the loop, so no items are written.
        // Otherwise each item is written as one object through its own marshaller, which keeps the
        // list order.
        writer.writeList(RESPONSE_FIELDS[3], company_form_properties) { value, listItemWriter ->
          if (value != null)
          {
            value.forEach { listItemWriter.writeObject( it.marshaller()) }
            }
        }
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, created_at)
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, updated_at)
        writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, deleted_at)
      }
    }
  }

  /**
   * Has the same layout as the outer class, except index 2 is the nullable int form_id instead of
   * the list. Because of that, indices 3 to 6 here are all custom-type fields.
   */
  data class Company_form_property(
    val __typename: String = "CompanyFormProperties",
    val id: Int,
    val form_id: Int?,
    val properties: ScalarJson?,
    val created_at: String?,
    val updated_at: String?,
    val deleted_at: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], id)
          // form_id is nullable, so a missing value is written as null rather than failing.
          writer.writeInt(RESPONSE_FIELDS[2], form_id)
          writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, properties)
          writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, created_at)
          writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, updated_at)
          writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, deleted_at)
        }
      }
    }

    companion object {
      /**
       * This array is separate from the outer one. Its indices differ at 2 and 3, so an index from
       * one class must not be used in the other.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forInt("form_id", "form_id", null, true, null),
        ResponseField.forCustomType("properties", "properties", null, true, CustomType.JSON, null),
        ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
        ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
        ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null)
      )

      /**
       * Wraps invoke in a ResponseFieldMapper so Apollo can call map with a reader.
       */
      fun Mapper(): ResponseFieldMapper<Company_form_property> {
        return object : ResponseFieldMapper<Company_form_property> {
          override fun map(responseReader: ResponseReader): Company_form_property {
            return invoke(responseReader)
          }
        }
      }

      /**
       * The !! on __typename and id throws if the response lacks them. This matches their entries
       * being marked non-nullable (false).
       */
      operator fun invoke(reader: ResponseReader): Company_form_property {
        return CompanyFragment.Company_form_property(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          form_id = reader.readInt(RESPONSE_FIELDS[2]),
          properties = reader.readCustomType<ScalarJson>(RESPONSE_FIELDS[3] as
              ResponseField.CustomTypeField),
          created_at = reader.readCustomType<String>(RESPONSE_FIELDS[4] as
              ResponseField.CustomTypeField),
          updated_at = reader.readCustomType<String>(RESPONSE_FIELDS[5] as
              ResponseField.CustomTypeField),
          deleted_at = reader.readCustomType<String>(RESPONSE_FIELDS[6] as
              ResponseField.CustomTypeField)
        )
      }
    }
  }

  companion object {
    /**
     * The nested selection lists the same seven fields as Company_form_property's RESPONSE_FIELDS.
     * The outer selection matches the outer array, so editing one side means editing the other.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment CompanyFragment on Company {\n  __typename\n  id\n  properties\n  company_form_properties {\n    __typename\n    id\n    form_id\n    properties\n    created_at\n    updated_at\n    deleted_at\n  }\n  created_at\n  updated_at\n  deleted_at\n}"

    /**
     * Order matters: marshal and invoke both look up fields by index, so entry 3 must stay the
     * company_form_properties list, and entries 4 to 6 must stay the date fields cast to ResponseField.CustomTypeField.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forCustomType("properties", "properties", null, true, CustomType.JSON, null),
      ResponseField.forList("company_form_properties", "company_form_properties", null, true, null),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null)
    )

    /**
     * Same wrapper pattern as the nested Mapper, delegating to the companion invoke.
     */
    fun Mapper(): ResponseFieldMapper<CompanyFragment> {
      return object : ResponseFieldMapper<CompanyFragment> {
        override fun map(responseReader: ResponseReader): CompanyFragment {
          return invoke(responseReader)
        }
      }
    }

    /**
     * If either __typename or id is missing, !! throws a NullPointerException before any nested
     * item is read.
     */
    operator fun invoke(reader: ResponseReader): CompanyFragment {
      return CompanyFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        properties = reader.readCustomType<ScalarJson>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField),
        company_form_properties = reader.readList<Company_form_property>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Company_form_property> { reader ->
            Company_form_property(reader)
          }
        }?.map { it!! },
        created_at = reader.readCustomType<String>(RESPONSE_FIELDS[4] as
            ResponseField.CustomTypeField),
        updated_at = reader.readCustomType<String>(RESPONSE_FIELDS[5] as
            ResponseField.CustomTypeField),
        deleted_at = reader.readCustomType<String>(RESPONSE_FIELDS[6] as
            ResponseField.CustomTypeField)
      )
    }
  }
}
