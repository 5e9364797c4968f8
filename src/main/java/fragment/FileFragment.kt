/*
 * Maps the FileFragment GraphQL fragment on FileModel to a data class and back. invoke reads four
 * fields by index from RESPONSE_FIELDS, and marshaller writes them at the same indexes. Mapper
 * wraps invoke, and FRAGMENT_DEFINITION holds the matching query text.
 */
package fragment

import com.apollographql.apollo.api.ResponseField as Field2
import unnamed.FieldMapper
import unnamed.FieldMarshaller
import unnamed.FieldReader
import unnamed.FieldWriter

/**
 * A file
 */
data class FileFragment(
  val __typename: String = "FileModel",

  val id: Int,

  val hash: String,

  /**
   * Signed URL to the file
   */
  val signed_url: String?
) {
  fun marshaller(): FieldMarshaller {
    return object : FieldMarshaller {
      override fun marshal(writer: FieldWriter) {
        // The this@FileFragment label refers to the outer data class's properties from inside the
        // anonymous marshaller object.
        writer.writeString(RESPONSE_FIELDS[0], this@FileFragment.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@FileFragment.id)
        writer.writeString(RESPONSE_FIELDS[2], this@FileFragment.hash)
        writer.writeString(RESPONSE_FIELDS[3], this@FileFragment.signed_url)
      }
    }
  }

  companion object {
    /**
     * Only signed_url is marked nullable, and the order here fixes the indexes used by marshaller
     * and invoke.
     */
    private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
      Field2.Companion.forString("__typename", "__typename", null, false, null),
      Field2.Companion.forInt("id", "id", null, false, null),
      Field2.Companion.forString("hash", "hash", null, false, null),
      Field2.Companion.forString("signed_url", "signed_url", null, true, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment FileFragment on FileModel {\n" +
        "  __typename\n" +
        "  id\n" +
        "  hash\n" +
        "  signed_url\n" +
        "}"

    fun Mapper(): FieldMapper<FileFragment> = object : FieldMapper<FileFragment> {
      override fun map(responseReader: FieldReader): FileFragment = invoke(responseReader)
    }

    operator fun invoke(reader: FieldReader): FileFragment {
      // Reading __typename, id and hash uses !!, so a null value for any of them throws a
      // NullPointerException, while signed_url may stay null.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val hash = reader.readString(RESPONSE_FIELDS[2])!!
      val signed_url = reader.readString(RESPONSE_FIELDS[3])
      return FileFragment(__typename, id, hash, signed_url)
    }
  }
}
