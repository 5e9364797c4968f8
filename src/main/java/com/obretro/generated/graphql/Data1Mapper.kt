package com.obretro.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Maps a response into Data1; the constructor reads every field.
 */
class Data1Mapper : ResponseFieldMapper<GetLookupsByDataListQuery.Data1> {
  /**
   * Helper function to convert [ResponseReader] into [GetLookupsByDataListQuery.Data1] instances
   */
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.Data1 = GetLookupsByDataListQuery.Data1(responseReader)
}
