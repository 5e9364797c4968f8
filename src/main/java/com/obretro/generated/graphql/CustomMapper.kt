package com.obretro.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Maps a response into Custom; reading is delegated entirely to the Custom constructor.
 */
class CustomMapper : ResponseFieldMapper<GetLookupsByDataListQuery.Custom> {
  /**
   * Helper function to convert [ResponseReader] into [GetLookupsByDataListQuery.Custom] instances
   */
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.Custom = GetLookupsByDataListQuery.Custom(responseReader)
}
