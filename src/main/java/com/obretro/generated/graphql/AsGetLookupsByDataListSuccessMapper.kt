/*
 * Exposes the lookups query's success branch as a ResponseFieldMapper by passing the whole reader
 * to its constructor.
 */
package com.obretro.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Holds no state, and each call builds a new object.
 */
class AsGetLookupsByDataListSuccessMapper : ResponseFieldMapper<GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess> {
  /**
   * Helper function to convert [ResponseReader] into [GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess] instances
   */
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess = GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess(responseReader)
}
