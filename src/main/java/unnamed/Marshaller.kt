package unnamed

import java.io.IOException

interface Marshaller {

    @Throws(IOException::class)
    fun marshal(writer: FieldWriter)

    /**
     * Empty companion that gives extension functions a target on Marshaller.
     */
    companion object
}
