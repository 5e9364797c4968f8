/*
 * Maps a response reader to the success branch's fragments holder through the holder's
 * reader-taking constructor.
 */
package com.obretro.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Has no fields, and every call returns a newly constructed holder.
 */
class AsISuccessFragmentsMapper : ResponseFieldMapper<GetLookupsByDataListQuery.AsISuccess.Fragments> {
  /**
   * Helper function to convert [ResponseReader] into [GetLookupsByDataListQuery.AsISuccess.Fragments] instances
   */
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.AsISuccess.Fragments = GetLookupsByDataListQuery.AsISuccess.Fragments(responseReader)
}
