package com.obretro.generated.graphql

import unnamed.ResponseReader

/**
 * Reader for one System object; Data1SystemObjectReader passes it to readObject.
 */
internal object Data1SystemReader : Function1<ResponseReader, GetLookupsByDataListQuery.System> {
  /**
   * Helper function to convert [ResponseReader] into [GetLookupsByDataListQuery.System] instances
   */
  override operator fun invoke(reader: ResponseReader): GetLookupsByDataListQuery.System = GetLookupsByDataListQuery.System(reader)
}
