/*
 * A function object that builds the success branch of the lookups result from a response reader,
 * for callers that take a reader-to-object function instead of a mapper.
 */
package com.obretro.generated.graphql

import unnamed.ResponseReader

internal object ResultAsGetLookupsByDataListSuccessReader :
    Function1<ResponseReader, GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess> {
  /**
   * Helper function to convert [ResponseReader] into [GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess] instances
   */
  override operator fun invoke(reader: ResponseReader): GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess = GetLookupsByDataListQuery.AsGetLookupsByDataListSuccess(reader)
}
