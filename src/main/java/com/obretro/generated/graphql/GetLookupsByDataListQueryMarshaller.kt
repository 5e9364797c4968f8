/*
 * Writes the query's data_list variable as a list under the key "data_list". Each element is
 * serialized by its own marshaller as one object in that list.
 */
package com.obretro.generated.graphql

import java.io.IOException
import unnamed.InputFieldMarshaller
import unnamed.InputFieldWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "USELESS_CAST")
class GetLookupsByDataListQueryMarshaller(private val query: GetLookupsByDataListQuery) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // Elements are written in data_list's iteration order. When data_list is empty, the lambda
    // writes no items.
    writer.writeList("data_list") { listItemWriter ->
      query.data_list.forEach { it.let { it.marshaller().let { listItemWriter.writeObject(it) } } }
    }
  }
}
