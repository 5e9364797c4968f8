/*
 * Maps a response reader to the fragments holder of a System entry through the holder's
 * reader-taking constructor.
 */
package com.obretro.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Has no fields, and each call builds a new holder.
 */
class SystemFragmentsMapper : ResponseFieldMapper<GetLookupsByDataListQuery.System.Fragments> {
  /**
   * Helper function to convert [ResponseReader] into [GetLookupsByDataListQuery.System.Fragments] instances
   */
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.System.Fragments = GetLookupsByDataListQuery.System.Fragments(responseReader)
}
