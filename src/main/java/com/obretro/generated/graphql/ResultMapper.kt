package com.obretro.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Maps a response into Result; the Result constructor decides what to read.
 */
class ResultMapper : ResponseFieldMapper<GetLookupsByDataListQuery.Result> {
  /**
   * Helper function to convert [ResponseReader] into [GetLookupsByDataListQuery.Result] instances
   */
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.Result = GetLookupsByDataListQuery.Result(responseReader)
}
