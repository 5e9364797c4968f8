package com.obretro.generated.graphql

import unnamed.ResponseReader

/**
 * Reader for one Custom object; Data1CustomObjectReader passes it to readObject.
 */
internal object Data1CustomReader : Function1<ResponseReader, GetLookupsByDataListQuery.Custom> {
  /**
   * Helper function to convert [ResponseReader] into [GetLookupsByDataListQuery.Custom] instances
   */
  override operator fun invoke(reader: ResponseReader): GetLookupsByDataListQuery.Custom = GetLookupsByDataListQuery.Custom(reader)
}
