package unnamed

import java.io.IOException
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

interface ResponseFieldMarshaller {

    @Throws(IOException::class)
    fun marshal(writer: ResponseWriter)

    /**
     * Empty companion that gives extension functions a target on ResponseFieldMarshaller.
     */
    companion object
}
