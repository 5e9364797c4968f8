/*
 * Maps a response reader to the query's success branch through its reader-taking constructor,
 * keeping no state between calls.
 */
package com.obretro.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

class AsISuccessMapper : ResponseFieldMapper<GetLookupsByDataListQuery.AsISuccess> {
  /**
   * Helper function to convert [ResponseReader] into [GetLookupsByDataListQuery.AsISuccess] instances
   */
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.AsISuccess = GetLookupsByDataListQuery.AsISuccess(responseReader)
}
