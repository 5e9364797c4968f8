/*
 * Maps a response reader to the failure branch's fragments holder through the holder's
 * reader-taking constructor.
 */
package com.obretro.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Has no fields, and every call returns a newly constructed holder.
 */
class AsIFailureFragmentsMapper : ResponseFieldMapper<GetLookupsByDataListQuery.AsIFailure.Fragments> {
  /**
   * Helper function to convert [ResponseReader] into [GetLookupsByDataListQuery.AsIFailure.Fragments] instances
   */
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.AsIFailure.Fragments = GetLookupsByDataListQuery.AsIFailure.Fragments(responseReader)
}
