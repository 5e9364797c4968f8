/*
 * Maps a response reader to the query's failure branch through its reader-taking constructor,
 * keeping no state between calls.
 */
package com.obretro.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

class AsIFailureMapper : ResponseFieldMapper<GetLookupsByDataListQuery.AsIFailure> {
  /**
   * Helper function to convert [ResponseReader] into [GetLookupsByDataListQuery.AsIFailure] instances
   */
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.AsIFailure = GetLookupsByDataListQuery.AsIFailure(responseReader)
}
