package com.obretro.generated.graphql

import unnamed.ResponseWriter

internal object Data1CustomListMarshaller :
    Function2<List<GetLookupsByDataListQuery.Custom>?, ResponseWriter.ListItemWriter, Unit> {
  /**
   * Writes the marshaller of each [GetLookupsByDataListQuery.Custom] in the list to the
   * [ResponseWriter.ListItemWriter]; a null list writes nothing
   */
  override operator fun invoke(list: List<GetLookupsByDataListQuery.Custom>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list skips the loop, so nothing is written; an empty list also writes no items.
    list?.forEach {
      // Each item writes itself through its own marshaller, one list entry per item, in list
      // order.
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
