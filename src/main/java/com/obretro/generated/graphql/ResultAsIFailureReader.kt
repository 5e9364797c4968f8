package com.obretro.generated.graphql

import unnamed.ResponseReader

/**
 * Singleton reader for the AsIFailure variant of Result, built straight from the reader.
 */
internal object ResultAsIFailureReader : Function1<ResponseReader, GetLookupsByDataListQuery.AsIFailure> {
  /**
   * Helper function to convert [ResponseReader] into [GetLookupsByDataListQuery.AsIFailure] instances
   */
  override operator fun invoke(reader: ResponseReader): GetLookupsByDataListQuery.AsIFailure = GetLookupsByDataListQuery.AsIFailure(reader)
}
