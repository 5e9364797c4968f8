package unnamed

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

interface ResponseFieldMarshaller {

    fun marshal(value: MarshalOutput)

    /**
     * This empty companion lets extension members be declared on ResponseFieldMarshaller itself.
     */
    companion object
}
