package com.obretro.generated.graphql

import unnamed.ResponseReader

/**
 * Singleton reader for the AsISuccess variant of Result, built straight from the reader.
 */
internal object ResultAsISuccessReader : Function1<ResponseReader, GetLookupsByDataListQuery.AsISuccess> {
  /**
   * Helper function to convert [ResponseReader] into [GetLookupsByDataListQuery.AsISuccess] instances
   */
  override operator fun invoke(reader: ResponseReader): GetLookupsByDataListQuery.AsISuccess = GetLookupsByDataListQuery.AsISuccess(reader)
}
