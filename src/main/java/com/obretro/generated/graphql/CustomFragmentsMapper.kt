/*
 * Maps a response reader to the fragments holder of a Custom entry through the holder's
 * reader-taking constructor.
 */
package com.obretro.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Has no fields, and each call builds a new holder.
 */
class CustomFragmentsMapper : ResponseFieldMapper<GetLookupsByDataListQuery.Custom.Fragments> {
  /**
   * Helper function to convert [ResponseReader] into [GetLookupsByDataListQuery.Custom.Fragments] instances
   */
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.Custom.Fragments = GetLookupsByDataListQuery.Custom.Fragments(responseReader)
}
