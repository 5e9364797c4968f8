/*
 * Models a Certificate fragment of a GraphQL response and converts it both ways through the shared
 * RESPONSE_FIELDS table: invoke builds one from a ResponseReader, and marshaller writes one to a
 * ResponseWriter. Mapper wraps invoke as a ResponseFieldMapper, and FRAGMENT_DEFINITION holds the
 * query text that selects the same nine fields.
 */
package fragment

import type.CustomType
import unnamed.Marshaller
import com.apollographql.apollo.api.ResponseField
import unnamed.ResponseFieldMapper
import unnamed.ResponseReader
import unnamed.ResponseWriter

/**
 * The four date fields are nullable Strings and the other five fields are required; __typename
 * defaults to "Certificate", so code building one by hand may omit it.
 */
data class CertificatesFragment(
  val __typename: String = "Certificate",
  val id: Int,
  val name: String,
  val form_id: Int,
  val issued_at: String?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?,
  val form_version: Int
) {
  /**
   * Writes the fields in RESPONSE_FIELDS index order; the date fields go through writeCustom so
   * their DATE custom type governs how each value, null included, is written.
   */
  fun marshaller(): Marshaller = Marshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    writer.writeInt(RESPONSE_FIELDS[3], form_id)
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, issued_at)
    writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, created_at)
    writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, updated_at)
    writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, deleted_at)
    writer.writeInt(RESPONSE_FIELDS[8], form_version)
  }

  companion object {
    /**
     * Order matters: marshaller() and invoke() address fields by index, so reordering entries here
     * silently swaps values. Indexes 4–7 must stay forCustomType entries, because both sides cast
     * them to ResponseField.CustomTypeField.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forInt("form_id", "form_id", null, false, null),
      ResponseField.forCustomType("issued_at", "issued_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null),
      ResponseField.forInt("form_version", "form_version", null, false, null)
    )

    /**
     * trimMargin drops the blank first line and each leading "|" prefix, so the text starts at
     * "fragment"; its field list must match RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment CertificatesFragment on Certificate {
    |  __typename
    |  id
    |  name
    |  form_id
    |  issued_at
    |  created_at
    |  updated_at
    |  deleted_at
    |  form_version
    |}""".trimMargin()

    /**
     * The required fields use !!, so a response lacking any of them throws NullPointerException;
     * the date casts to String? throw ClassCastException if the DATE reader returns another
     * non-null type.
     */
    operator fun invoke(reader: ResponseReader): CertificatesFragment =
      CertificatesFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!,
        form_id = reader.readInt(RESPONSE_FIELDS[3])!!,
        issued_at = reader.readCustomType(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField) as String?,
        created_at = reader.readCustomType(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField) as String?,
        updated_at = reader.readCustomType(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField) as String?,
        deleted_at = reader.readCustomType(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField) as String?,
        form_version = reader.readInt(RESPONSE_FIELDS[8])!!
      )

    /**
     * Defers to invoke so reading logic lives in one place; the suppression covers the capitalized
     * function name.
     */
    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<CertificatesFragment> =
      ResponseFieldMapper { reader -> invoke(reader) }
  }
}
