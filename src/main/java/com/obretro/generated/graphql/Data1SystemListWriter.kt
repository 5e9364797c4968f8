/*
 * Writes each System, in list order, as an object item through its marshaller; a null list writes
 * nothing.
 */
package com.obretro.generated.graphql

import unnamed.ResponseWriter

internal object Data1SystemListWriter : Function2<List<GetLookupsQuery.System>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<GetLookupsQuery.System>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
  }
}
