package com.obretro.generated.graphql

import unnamed.ResponseReader

/**
 * Singleton reader producing a Result from a reader through its constructor.
 */
internal object DataResultReader : Function1<ResponseReader, GetLookupsByDataListQuery.Result> {
  /**
   * Helper function to convert [ResponseReader] into [GetLookupsByDataListQuery.Result] instances
   */
  override operator fun invoke(reader: ResponseReader): GetLookupsByDataListQuery.Result = GetLookupsByDataListQuery.Result(reader)
}
