/*
 * Packs a list id, an Int from/to range and take/skip paging values into a GraphQL input object
 * for Apollo to serialize.
 */
package type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class Datalist(
    val data_list_default_id: Int,
    val take: Input<Int?> = Input.optional(25),
    val skip: Input<Int?> = Input.optional(0),
    val from: Int,
    val to: Int
) : InputType {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeInt("data_list_default_id", data_list_default_id)
            if(take.defined) {
                writer.writeInt("take", take.value)
            }
            if(skip.defined) {
                writer.writeInt("skip", skip.value)
            }
            writer.writeInt("from", from)
            writer.writeInt("to", to)
        }
    }
}
