/*
 * Converts a Failure fragment between a response reader or writer and Kotlin data objects,
 * including its nested list of alerts. Reading starts at the companion invoke. It reads the scalar
 * fields, and each alerts item goes through Alert.invoke, which reads __typename and then hands
 * the same reader to Fragments.invoke for the AlertFragment fields. Writing mirrors this through
 * the chain of marshaller() calls. Every read and write picks its field from a RESPONSE_FIELDS
 * array by index, so each class's array order must match both paths.
 */
package fragment

import type.ErrorCode
import com.apollographql.apollo.api.ResponseField as Field2
import unnamed.FieldMapper
import unnamed.FieldMarshaller
import unnamed.FieldReader
import unnamed.FieldWriter

data class Failure(
  val __typename: String = "IFailure",

  val code: ErrorCode?,

  val statusCode: Int?,

  val message: String?,

  val alerts: List<Alert>?
) {
  /**
   * Writes fields in the same order and at the same indexes that invoke reads them. The code is
   * written as its raw string value, and a null alerts list writes no items.
   */
  fun marshaller(): FieldMarshaller {
    return object : FieldMarshaller {
      override fun marshal(writer: FieldWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], code?.rawValue)
        writer.writeInt(RESPONSE_FIELDS[2], statusCode)
        writer.writeString(RESPONSE_FIELDS[3], message)
        writer.writeList(RESPONSE_FIELDS[4], alerts) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }
  }

  companion object {
    /**
     * Both marshaller and invoke use these indexes, so reordering entries means updating both.
     * Only __typename is marked non-nullable.
     */
    private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
      Field2.Companion.forString("__typename", "__typename", null, false, null),
      Field2.Companion.forEnum("code", "code", null, true, null),
      Field2.Companion.forInt("statusCode", "statusCode", null, true, null),
      Field2.Companion.forString("message", "message", null, true, null),
      Field2.Companion.forList("alerts", "alerts", null, true, null)
    )

    /**
     * Query text for this fragment. Its alerts selection spreads AlertFragment, so under GraphQL
     * rules a document using it must also define that fragment.
     */
    val FRAGMENT_DEFINITION: String = "fragment Failure on IFailure {\n" +
        "  __typename\n" +
        "  code\n" +
        "  statusCode\n" +
        "  message\n" +
        "  alerts {\n" +
        "    __typename\n" +
        "    ... AlertFragment\n" +
        "  }\n" +
        "}"

    /**
     * Wraps invoke so it can be passed where a FieldMapper instance is expected.
     */
    fun Mapper(): FieldMapper<Failure> = object : FieldMapper<Failure> {
      override fun map(responseReader: FieldReader): Failure = invoke(responseReader)
    }

    operator fun invoke(reader: FieldReader): Failure {
      // The !! throws a NullPointerException if the response has no __typename.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The code arrives as a string and is converted through ErrorCode.safeValueOf, and a null
      // string stays null.
      val code = reader.readString(RESPONSE_FIELDS[1])?.let { ErrorCode.safeValueOf(it) }
      val statusCode = reader.readInt(RESPONSE_FIELDS[2])
      val message = reader.readString(RESPONSE_FIELDS[3])
      // Each item is read as an object through Alert.invoke. A missing list leaves alerts null,
      // but a null item inside the list makes the !! throw.
      val alerts = reader.readList(RESPONSE_FIELDS[4]) { listItemReader ->
        listItemReader.readObject { Alert.invoke(it) }
      }?.map { it!! }
      return Failure(__typename, code, statusCode, message, alerts)
    }
  }

  /**
   * One alert entry, whose fields come from the AlertFragment spread held in fragments.
   */
  data class Alert(
    val __typename: String = "Alert",

    val fragments: Fragments
  ) {
    fun marshaller(): FieldMarshaller {
      return object : FieldMarshaller {
        override fun marshal(writer: FieldWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Fragment fields go into the same writer as __typename, not into a nested object.
          fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.Companion.forString("__typename", "__typename", null, false, null),
        Field2.Companion.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): FieldMapper<Alert> = object : FieldMapper<Alert> {
        override fun map(responseReader: FieldReader): Alert = invoke(responseReader)
      }

      operator fun invoke(reader: FieldReader): Alert {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, so the fragment fields are taken from this alert
        // object.
        val fragments = Fragments.invoke(reader)
        return Alert(__typename, fragments)
      }
    }

    data class Fragments(
      val alertFragment: AlertFragment
    ) {
      fun marshaller(): FieldMarshaller {
        return object : FieldMarshaller {
          override fun marshal(writer: FieldWriter) {
            writer.writeFragment(alertFragment.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.Companion.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): FieldMapper<Fragments> = object : FieldMapper<Fragments> {
          override fun map(responseReader: FieldReader): Fragments = invoke(responseReader)
        }

        operator fun invoke(reader: FieldReader): Fragments {
          // The !! throws if readFragment returns null for this alert.
          val alertFragment =
            reader.readFragment(RESPONSE_FIELDS[0]) { AlertFragment.invoke(it) }!!
          return Fragments(alertFragment)
        }
      }
    }
  }
}
