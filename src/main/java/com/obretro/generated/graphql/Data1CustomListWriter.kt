/*
 * Writes each Custom, in list order, as an object item through its marshaller; a null list writes
 * nothing.
 */
package com.obretro.generated.graphql

import unnamed.ResponseWriter

internal object Data1CustomListWriter : Function2<List<GetLookupsQuery.Custom>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<GetLookupsQuery.Custom>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
  }
}
