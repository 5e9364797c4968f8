/*
 * Reads and writes a PublicFileModel fragment of four fields through indexed entries of
 * RESPONSE_FIELDS. invoke builds the data class from a reader, Mapper adapts invoke to
 * ResponseFieldMapper, and marshaller writes an instance back in the same order. All three must
 * keep the array's index order.
 */
package fragment

import com.apollographql.apollo.api.ResponseField as Field2
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseReader
import unnamed.ResponseWriter

data class PublicFileFragment(
  val __typename: String = "PublicFileModel",
  val id: Int,
  val hash: String,
  val signed_url: String?
) {
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], hash)
      // signed_url may be null here, which matches its optional declaration in RESPONSE_FIELDS.
      writer.writeString(RESPONSE_FIELDS[3], signed_url)
    }
  }


  companion object {
    val FRAGMENT_DEFINITION: String = "fragment PublicFileFragment on PublicFileModel {\n" +
        "  __typename\n" +
        "  id\n" +
        "  hash\n" +
        "  signed_url\n" +
        "}"

    private val RESPONSE_FIELDS: Array<Field2>

    fun Mapper(): ResponseFieldMapper<PublicFileFragment> = object : ResponseFieldMapper<PublicFileFragment> {
      override fun map(responseReader: ResponseReader): PublicFileFragment = invoke(responseReader)
    }


    operator fun invoke(reader: ResponseReader): PublicFileFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val hash = reader.readString(RESPONSE_FIELDS[2])!!
      // This is the only field read without !!, because it is the only one declared optional; the
      // other three throw NullPointerException when the reader returns null.
      val signed_url = reader.readString(RESPONSE_FIELDS[3])
      return PublicFileFragment(__typename, id, hash, signed_url)
    }

    init {
      val factory = Field2.Companion
      RESPONSE_FIELDS = arrayOf(
        factory.forString("__typename", "__typename", null, false, null),
        factory.forInt("id", "id", null, false, null),
        factory.forString("hash", "hash", null, false, null),
        factory.forString("signed_url", "signed_url", null, true, null)
      )
    }
  }
}
