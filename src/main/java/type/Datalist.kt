package type

import unnamed.bx0
import unnamed.ex0
import unnamed.fx0
import unnamed.kx0

/**
 * take defaults to 25 and skip to 0, so an instance built with only data_list_default_id, from and
 * to still writes take 25 and skip 0.
 */
data class Datalist(
    val data_list_default_id: Int,
    val take: bx0<Int?> = bx0.optional(25),
    val skip: bx0<Int?> = bx0.optional(0),
    val from: Int,
    val to: Int
) : kx0 {
    override fun marshaller(): ex0 = object : ex0 {
        override fun marshal(writer: fx0) {
            // data_list_default_id, from and to are plain Ints and are always written.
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
