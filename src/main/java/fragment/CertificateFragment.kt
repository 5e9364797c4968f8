/*
 * Converts a GraphQL certificate response into Kotlin data classes and writes those classes back
 * out, through the reader and marshaller interfaces. Reading starts at the outer companion invoke.
 * It reads __typename, then the nullable sections list, building each item with Section.invoke,
 * and then hands the same reader to Fragments, which builds CertificatesFragment. Writing follows
 * the same order: __typename, each section's marshaller, and then the fragment marshaller. Each
 * class reads and writes its private RESPONSE_FIELDS by index, so array positions must match the
 * code that uses them.
 */
package fragment

import com.apollographql.apollo.api.ResponseField as Field2
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseReader

data class CertificateFragment(
  val __typename: String = "Certificate",
  val sections: List<Section>?,
  val fragments: Fragments
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The lambda writes no items when the list is null; items that are present are written in list
    // order.
    writer.writeList(RESPONSE_FIELDS[1], sections) { `value`, listItemWriter ->
        if (value != null) {
          for (_item in value) {
            listItemWriter.writeObject(_item.marshaller())
          }
        }
      }
    // The fragment's fields are written after this class's own fields, in the same order that
    // invoke reads them.
    fragments.marshaller().marshal(writer)
  }

  data class Section(
    val __typename: String = "CertificateSection",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val certificateSectionsFragment: CertificateSectionsFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(certificateSectionsFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.Companion.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! means a null fragment result throws NullPointerException instead of producing a
          // Fragments with no data.
          val fragment1 = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            CertificateSectionsFragment(reader)
          }!! as CertificateSectionsFragment
          return Fragments(fragment1)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = Field2.Companion.run {
        arrayOf(forString("__typename", "__typename", null, false, null),forString("__typename", "__typename", null, false, null))
      }

      operator fun invoke(reader: ResponseReader): Section {
        // checkNotNull throws IllegalStateException when the response has no __typename.
        val __typename = checkNotNull(reader.readString(RESPONSE_FIELDS[0]!!))
        val fragments = Fragments(reader)
        return Section(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Section> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Fragments(
    val certificatesFragment: CertificatesFragment
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeFragment(certificatesFragment.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.Companion.forFragment("__typename", "__typename", null)
      )

      operator fun invoke(reader: ResponseReader): Fragments {
        // This reads from the same reader as the enclosing object, so CertificatesFragment sees
        // the certificate's own fields.
        val fragment1 = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
          CertificatesFragment(reader)
        }!! as CertificatesFragment
        return Fragments(fragment1)
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<Field2> = Field2.Companion.run {
      // Index 0 is a non-optional __typename and index 1 is an optional sections list; invoke
      // reads both by these positions.
      arrayOf(forString("__typename", "__typename", null, false, null),forList("sections", "sections", null, true, null),forString("__typename", "__typename", null, false, null))
    }

    /**
     * trimMargin strips everything up to and including each leading pipe, which leaves the plain
     * fragment text.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment CertificateFragment on Certificate {
        |  __typename
        |  sections {
        |    __typename
        |    ... CertificateSectionsFragment
        |  }
        |  ... CertificatesFragment
        |}
        """.trimMargin()

    operator fun invoke(reader: ResponseReader): CertificateFragment {
      val __typename = checkNotNull(reader.readString(RESPONSE_FIELDS[0]!!))
      // map { it!! } throws if any item is null, so a returned list never holds nulls, while a
      // missing list stays null.
      val sections = reader.readList(RESPONSE_FIELDS[1]!!) { reader ->
        reader.readObject { reader ->
          Section(reader)
        }
      }?.map { it!! }
      val fragments = Fragments(reader)
      return CertificateFragment(__typename, sections, fragments)
    }

    fun Mapper(): ResponseFieldMapper<CertificateFragment> = ResponseFieldMapper { invoke(it) }
  }
}
