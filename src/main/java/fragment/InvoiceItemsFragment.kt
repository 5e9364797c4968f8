/*
 * Maps the InvoiceItem GraphQL fragment between a response reader or writer and an immutable data
 * class. The companion builds RESPONSE_FIELDS once. Both invoke, for reading, and marshaller, for
 * writing, address fields by index into that array, so the array order, the read order, the write
 * order and the constructor argument order must all agree. Mapper wraps invoke for callers that
 * need a ResponseFieldMapper, and FRAGMENT_DEFINITION holds the query text naming the same eleven
 * fields.
 */
package fragment

import type.CustomType
import com.apollographql.apollo.api.ResponseField as Field2
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseReader
import unnamed.ResponseWriter

/**
 * The "InvoiceItem" default for __typename applies only when code constructs the class directly;
 * invoke always passes the value read from the response.
 */
data class InvoiceItemsFragment(
  val __typename: String = "InvoiceItem",
  val id: Int,
  val certificate_section_element_id: Int,
  val amount: Double,
  val description: String,
  val price: Double,
  val units: Double,
  val vat: Double,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  /**
   * Each call returns a new marshaller that captures this instance and writes its eleven
   * properties in RESPONSE_FIELDS order.
   */
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeInt(RESPONSE_FIELDS[2], certificate_section_element_id)
      writer.writeDouble(RESPONSE_FIELDS[3], amount)
      writer.writeString(RESPONSE_FIELDS[4], description)
      writer.writeDouble(RESPONSE_FIELDS[5], price)
      writer.writeDouble(RESPONSE_FIELDS[6], units)
      writer.writeDouble(RESPONSE_FIELDS[7], vat)
      // The three timestamps are built with forCustomType, so their array entries must be cast to
      // CustomTypeField for writeCustom; declaring them with another factory method would make
      // these casts throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[8] as Field2.CustomTypeField, created_at)
      writer.writeCustom(RESPONSE_FIELDS[9] as Field2.CustomTypeField, updated_at)
      writer.writeCustom(RESPONSE_FIELDS[10] as Field2.CustomTypeField, deleted_at)
    }
  }


  companion object {
    /**
     * This text must list the same fields as RESPONSE_FIELDS; a field added here but not to the
     * array and to the read and write steps is requested yet never mapped.
     */
    val FRAGMENT_DEFINITION: String = "fragment InvoiceItemsFragment on InvoiceItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  certificate_section_element_id\n" +
        "  amount\n" +
        "  description\n" +
        "  price\n" +
        "  units\n" +
        "  vat\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "}"

    /**
     * Assigned in the companion init block; index i here means the same field at index i in invoke
     * and marshal.
     */
    private val RESPONSE_FIELDS: Array<Field2>

    fun Mapper(): ResponseFieldMapper<InvoiceItemsFragment> = object : ResponseFieldMapper<InvoiceItemsFragment> {
      override fun map(responseReader: ResponseReader): InvoiceItemsFragment = invoke(responseReader)
    }


    operator fun invoke(reader: ResponseReader): InvoiceItemsFragment {
      // Each non-optional field is forced with !!, so a null from the reader throws
      // NullPointerException instead of producing a partly filled object.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val certificate_section_element_id = reader.readInt(RESPONSE_FIELDS[2])!!
      val amount = reader.readDouble(RESPONSE_FIELDS[3])!!
      val description = reader.readString(RESPONSE_FIELDS[4])!!
      val price = reader.readDouble(RESPONSE_FIELDS[5])!!
      val units = reader.readDouble(RESPONSE_FIELDS[6])!!
      val vat = reader.readDouble(RESPONSE_FIELDS[7])!!
      // These fields are declared as CustomType.DATE but read as String, so the value stays a
      // String. Null is kept as null because the fields are marked optional.
      val created_at = reader.readCustomType<String>(RESPONSE_FIELDS[8] as Field2.CustomTypeField)
      val updated_at = reader.readCustomType<String>(RESPONSE_FIELDS[9] as Field2.CustomTypeField)
      val deleted_at = reader.readCustomType<String>(RESPONSE_FIELDS[10] as Field2.CustomTypeField)
      return InvoiceItemsFragment(__typename, id, certificate_section_element_id, amount, description,
        price, units, vat, created_at, updated_at, deleted_at)
    }

    init {
      val factory = Field2.Companion
      // The arguments are response name, field name, arguments, optional flag and conditions, with
      // the custom scalar type inserted for forCustomType; only the three timestamps pass true for
      // optional.
      RESPONSE_FIELDS = arrayOf(
        factory.forString("__typename", "__typename", null, false, null),
        factory.forInt("id", "id", null, false, null),
        factory.forInt("certificate_section_element_id", "certificate_section_element_id",
          null, false, null),
        factory.forDouble("amount", "amount", null, false, null),
        factory.forString("description", "description", null, false, null),
        factory.forDouble("price", "price", null, false, null),
        factory.forDouble("units", "units", null, false, null),
        factory.forDouble("vat", "vat", null, false, null),
        factory.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
        factory.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
        factory.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null)
      )
    }
  }
}
