/*
 * Holds the GraphQL Alert fragment and converts it to and from the response reader and writer.
 * RESPONSE_FIELDS is the single list of field descriptors. invoke reads them by index, Mapper
 * wraps invoke for the response parser, and marshaller writes the same fields back in the same
 * order. Any change to the field order must be made in all three places, because each one indexes
 * the array by position.
 */
package fragment

import unnamed.Field2
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseReader
import unnamed.ResponseWriter

data class AlertFragment(
    val __typename: String = "Alert", 
    val id: Int?, 
    val name: String?, 
    val message: String
) {
    companion object {
        /**
         * Each descriptor's boolean is true exactly where the matching property is nullable (id,
         * name).
         */
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
            Field2.forString("__typename", "__typename", null, false, null), 
            Field2.forInt("id", "id", null, true, null), 
            Field2.forString("name", "name", null, true, null), 
            Field2.forString("message", "message", null, false, null)
        )
        
        /**
         * trimMargin strips each line up to and including the leading bar, leaving a plain query
         * text.
         */
        val FRAGMENT_DEFINITION: String = """fragment AlertFragment on Alert {
        |  __typename
        |  id
        |  name
        |  message
        |}""".trimMargin()
        
        operator fun invoke(reader: ResponseReader): AlertFragment {
            return AlertFragment(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!, 
                id = reader.readInt(RESPONSE_FIELDS[1]), 
                name = reader.readString(RESPONSE_FIELDS[2]), 
                message = reader.readString(RESPONSE_FIELDS[3])!!
            )
        }
        
        fun Mapper(): ResponseFieldMapper<AlertFragment> {
            // Adapts invoke to the mapper interface so callers can parse without naming the
            // companion.
            return ResponseFieldMapper.invoke { invoke(it) }
        }
    }
    
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeString(RESPONSE_FIELDS[3], message)
        }
    }
}
