/*
 * Turns one CertificateSectionElement object of a GraphQL response into an immutable Kotlin value,
 * and writes such a value back into a response. The companion's RESPONSE_FIELDS array is the
 * shared field table: invoke reads it by index and marshaller writes it by index, so a given index
 * must name the same field in both places. FRAGMENT_DEFINITION gives the same selection as query
 * text. Each element of the three nested lists becomes a wrapper holding its __typename and a
 * Fragments holder. That holder passes the same reader on to a separate fragment class, and on
 * writing the marshallers chain down to it.
 */
package fragment

import type.CustomType
import com.apollographql.apollo.api.ResponseField
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseReader

/**
 * Only id is a non-null field besides __typename, matching the only two RESPONSE_FIELDS entries
 * flagged non-nullable; the __typename default lets hand-built instances skip it.
 */
data class CertificateSectionElementsFragment(
  val __typename: String = "CertificateSectionElement",
  val id: Int,
  val data: String?,
  val autoincrement: Boolean?,
  val form_section_element_id: Int?,
  val record_group_id: Int?,
  val invoice_items: List<Invoice_item>?,
  val record_lookups_system: List<Record_lookups_system>?,
  val record_lookups_custom: List<Record_lookups_custom>?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  /**
   * Builds a lambda instead of writing at once, so nothing reaches a writer until marshal is
   * called; fields are written in the same index order invoke reads them.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], data)
    writer.writeBoolean(RESPONSE_FIELDS[3], autoincrement)
    writer.writeInt(RESPONSE_FIELDS[4], form_section_element_id)
    writer.writeInt(RESPONSE_FIELDS[5], record_group_id)
    // A null list gives the lambda nothing to iterate, so no items are added; each present item
    // writes an object through its own marshaller, which in turn writes its fragment.
    writer.writeList(RESPONSE_FIELDS[6], invoice_items) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    writer.writeList(RESPONSE_FIELDS[7], record_lookups_system) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    writer.writeList(RESPONSE_FIELDS[8], record_lookups_custom) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    // The cast is needed because the array is typed as the base ResponseField; it holds only while
    // indices 9 to 11 are built with forCustomType, and any other kind there fails at runtime.
    writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, created_at)
    writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, updated_at)
    writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, deleted_at)
  }

  companion object {
    /**
     * Each entry gives the response name, the field name, arguments (null here), a nullable flag
     * and conditions; reordering entries silently swaps fields unless invoke and marshaller are
     * checked against it.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("data", "data", null, true, null),
      ResponseField.forBoolean("autoincrement", "autoincrement", null, true, null),
      ResponseField.forInt("form_section_element_id", "form_section_element_id", null, true, null),
      ResponseField.forInt("record_group_id", "record_group_id", null, true, null),
      ResponseField.forList("invoice_items", "invoice_items", null, true, null),
      ResponseField.forList("record_lookups_system", "record_lookups_system", null, true, null),
      ResponseField.forList("record_lookups_custom", "record_lookups_custom", null, true, null),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null)
    )

    /**
     * The nested selections spread InvoiceItemsFragment, RecordLookupsSystemFragment and
     * RecordLookupsCustomFragment, so by GraphQL rules any query document using this fragment must
     * also define those three.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment CertificateSectionElementsFragment on CertificateSectionElement {\n  __typename\n  id\n  data\n  autoincrement\n  form_section_element_id\n  record_group_id\n  invoice_items {\n    __typename\n    ... InvoiceItemsFragment\n  }\n  record_lookups_system {\n    __typename\n    ... RecordLookupsSystemFragment\n  }\n  record_lookups_custom {\n    __typename\n    ... RecordLookupsCustomFragment\n  }\n  created_at\n  updated_at\n  deleted_at\n}"

    /**
     * Wraps invoke in a ResponseFieldMapper for callers that need a mapper object; the result is
     * the same as calling the companion directly.
     */
    fun Mapper(): ResponseFieldMapper<CertificateSectionElementsFragment> = ResponseFieldMapper {
      invoke(it)
    }

    /**
     * Reads the fields in table order. The !! on __typename and id throws if the response lacks
     * them, while every other field may stay null.
     */
    operator fun invoke(reader: ResponseReader): CertificateSectionElementsFragment =
        CertificateSectionElementsFragment(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readInt(RESPONSE_FIELDS[1])!!,
      reader.readString(RESPONSE_FIELDS[2]),
      reader.readBoolean(RESPONSE_FIELDS[3]),
      reader.readInt(RESPONSE_FIELDS[4]),
      reader.readInt(RESPONSE_FIELDS[5]),
      reader.readList(RESPONSE_FIELDS[6]) { listItemReader -> listItemReader.readObject {
          // The ?.map { it!! } keeps a null list as null but throws on a null element, so [a,
          // null] fails instead of yielding a list with a hole.
          Invoice_item.invoke(it)
        } }?.map { it!! },
      reader.readList(RESPONSE_FIELDS[7]) { listItemReader -> listItemReader.readObject {
          Record_lookups_system.invoke(it)
        } }?.map { it!! },
      reader.readList(RESPONSE_FIELDS[8]) { listItemReader -> listItemReader.readObject {
          Record_lookups_custom.invoke(it)
        } }?.map { it!! },
      reader.readCustomType<String>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField),
      reader.readCustomType<String>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField),
      reader.readCustomType<String>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)
    )
  }

  /**
   * One invoice item from the list, with its fields held by InvoiceItemsFragment inside fragments
   * rather than copied onto this class.
   */
  data class Invoice_item(
    val __typename: String = "InvoiceItem",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Runs against the same writer, so the fragment's fields land in the same object as
      // __typename, not in a nested one.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Only index 0 is read or written by the code here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Invoice_item> = ResponseFieldMapper {
        invoke(it)
      }

      /**
       * The same reader is passed to Fragments, so the fragment reads its fields from this
       * element's object.
       */
      operator fun invoke(reader: ResponseReader): Invoice_item = Invoice_item(
        reader.readString(RESPONSE_FIELDS[0])!!,
        Fragments(
          reader
        )
      )
    }

    /**
     * Holds the typed fragment read from an invoice item; its marshaller writes only that
     * fragment, and the enclosing class writes __typename.
     */
    data class Fragments(
      val invoiceItemsFragment: InvoiceItemsFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(invoiceItemsFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }

        /**
         * The typename field lets readFragment resolve the fragment; the !! means a missing match
         * throws rather than producing Fragments without its fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { readerT -> InvoiceItemsFragment(readerT) }!!
        )
      }
    }
  }

  /**
   * One system lookup element, built and written the same way as Invoice_item but through
   * RecordLookupsSystemFragment, with "LookupSystem" as the default typename.
   */
  data class Record_lookups_system(
    val __typename: String = "LookupSystem",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written after __typename into the same object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Record_lookups_system> = ResponseFieldMapper {
        invoke(it)
      }

      /**
       * __typename is required here as well; the reader is handed on unchanged so the system
       * fragment reads this element's fields.
       */
      operator fun invoke(reader: ResponseReader): Record_lookups_system = Record_lookups_system(
        reader.readString(RESPONSE_FIELDS[0])!!,
        Fragments(
          reader
        )
      )
    }

    /**
     * Carries the RecordLookupsSystemFragment for one system lookup element.
     */
    data class Fragments(
      val recordLookupsSystemFragment: RecordLookupsSystemFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(recordLookupsSystemFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }

        /**
         * A null from readFragment throws here, so every LookupSystem element must carry
         * RecordLookupsSystemFragment data.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { readerT -> RecordLookupsSystemFragment(readerT) }!!
        )
      }
    }
  }

  /**
   * One custom lookup element, built the same way but with RecordLookupsCustomFragment and
   * "LookupCustom" as the default typename.
   */
  data class Record_lookups_custom(
    val __typename: String = "LookupCustom",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As in the other wrappers, the fragment's fields share this element's object with
      // __typename.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Record_lookups_custom> = ResponseFieldMapper {
        invoke(it)
      }

      /**
       * Reads __typename, which must be present, and then lets Fragments read the custom lookup
       * fields from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Record_lookups_custom = Record_lookups_custom(
        reader.readString(RESPONSE_FIELDS[0])!!,
        Fragments(
          reader
        )
      )
    }

    /**
     * Carries the RecordLookupsCustomFragment for one custom lookup element; its marshaller writes
     * only that fragment.
     */
    data class Fragments(
      val recordLookupsCustomFragment: RecordLookupsCustomFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(recordLookupsCustomFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }

        /**
         * A null from readFragment throws here, so every LookupCustom element must carry
         * RecordLookupsCustomFragment data.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { readerT -> RecordLookupsCustomFragment(readerT) }!!
        )
      }
    }
  }
}
