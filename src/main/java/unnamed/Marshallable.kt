package unnamed

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Implemented by values that can be written out through a ResponseFieldMarshaller.
 */
interface InputType {
    fun marshaller(): ResponseFieldMarshaller
}
