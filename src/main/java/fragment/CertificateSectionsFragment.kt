/*
 * Converts a GraphQL CertificateSection fragment between an Apollo response reader and writer. The
 * companion's invoke reads eight fields by their RESPONSE_FIELDS index, and marshaller writes them
 * back using the same indices, so the array, the reads and the writes must stay in the same order.
 * Each element is read as an object holding its __typename plus a nested
 * CertificateSectionElementsFragment, which Fragments reads and writes. FRAGMENT_DEFINITION holds
 * the query text whose selections the field array mirrors.
 */
package fragment

import type.CustomType
import unnamed.Marshaller
import com.apollographql.apollo.api.ResponseField
import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

data class CertificateSectionsFragment(
  val __typename: String = "CertificateSection",
  val elements: List<Element>?,
  val id: Int,
  val form_section_id: Int,
  val record_group_id: Int?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  fun marshaller(): Marshaller = Marshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The list itself may be null; the lambda only iterates when it is not, and each element
    // writes itself as a nested object.
    writer.writeList(
      RESPONSE_FIELDS[1],
      elements
    ) { value, listItemWriter ->
      value?.forEach { element ->
        listItemWriter.writeObject(element.marshaller())
      }
    }
    writer.writeInt(RESPONSE_FIELDS[2], id)
    writer.writeInt(RESPONSE_FIELDS[3], form_section_id)
    // record_group_id is nullable here, matching field 4, which is declared optional.
    writer.writeInt(RESPONSE_FIELDS[4], record_group_id)
    // The cast is needed because the array's type is ResponseField, and it holds because indices 5
    // to 7 are built with forCustomType; the DATE values are carried as plain strings.
    writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, created_at)
    writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, updated_at)
    writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, deleted_at)
  }

  data class Element(
    val __typename: String = "CertificateSectionElement",
    val fragments: Fragments
  ) {
    fun marshaller(): Marshaller = Marshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The nested fragment is written through the same writer after __typename, so its fields
      // land in this element's object rather than in a child object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val certificateSectionElementsFragment: CertificateSectionElementsFragment
    ) {
      fun marshaller(): Marshaller = Marshaller { writer ->
        writer.writeFragment(certificateSectionElementsFragment.marshaller())
      }

      companion object {
        @Suppress("UNCHECKED_CAST")
        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment makes the !! below throw, so every element must carry
          // CertificateSectionElementsFragment data.
          val fragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            CertificateSectionElementsFragment.invoke(reader)
          }

          return Fragments(
            certificateSectionElementsFragment = fragment!!
          )
        }

        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment(
          "__typename", "__typename",
          null
        )
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader -> Fragments.invoke(reader)
        }
      }
    }

    companion object {
      @Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): Element {
        // Both the __typename read and the fragment read use the same reader, so they come from
        // one element object.
        return Element(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.invoke(reader)
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
      ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Element> = ResponseFieldMapper.invoke { reader -> Element.invoke(reader)
      }
    }
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(reader: ResponseReader): CertificateSectionsFragment {
      // A missing elements list stays null through ?.map, but a null item inside the list throws
      // at it!!; a null id or form_section_id also throws.
      return CertificateSectionsFragment(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readList(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject { reader ->
            Element.invoke(reader)
          }
        }?.map { it!! },
        reader.readInt(RESPONSE_FIELDS[2])!!,
        reader.readInt(RESPONSE_FIELDS[3])!!,
        reader.readInt(RESPONSE_FIELDS[4]),
        reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
        reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField),
        reader.readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
      )
    }

    val FRAGMENT_DEFINITION: String = "fragment CertificateSectionsFragment on CertificateSection {\n" +
    "  __typename\n" +
    "  elements {\n" +
    "    __typename\n" +
    "    ... CertificateSectionElementsFragment\n" +
    "  }\n" +
    "  id\n" +
    "  form_section_id\n" +
    "  record_group_id\n" +
    "  created_at\n" +
    "  updated_at\n" +
    "  deleted_at\n" +
    "}"

    /**
     * The fourth argument is the optional flag: id and form_section_id are required, while
     * elements, record_group_id and the three dates may be null.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null), 
      ResponseField.forList("elements", "elements", null, true, null), 
      ResponseField.forInt("id", "id", null, false, null), 
      ResponseField.forInt("form_section_id", "form_section_id", null, false, null), 
      ResponseField.forInt("record_group_id", "record_group_id", null, true, null), 
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null)
    )

    /**
     * Wraps invoke so callers that expect a ResponseFieldMapper can parse this fragment.
     */
    fun Mapper(): ResponseFieldMapper<CertificateSectionsFragment> = ResponseFieldMapper.invoke { reader -> CertificateSectionsFragment.invoke(reader)
    }
  }
}
