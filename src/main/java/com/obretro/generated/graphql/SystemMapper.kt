package com.obretro.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Maps a response into System; the System constructor does all reading.
 */
class SystemMapper : ResponseFieldMapper<GetLookupsByDataListQuery.System> {
  /**
   * Helper function to convert [ResponseReader] into [GetLookupsByDataListQuery.System] instances
   */
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.System = GetLookupsByDataListQuery.System(responseReader)
}
