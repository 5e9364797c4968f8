package com.obretro.generated.graphql

import unnamed.ResponseReader

/**
 * Stateless singleton usable as a plain function value wherever a Data1 reader is expected.
 */
internal object AsGetLookupsByDataListSuccessData1Reader :
    Function1<ResponseReader, GetLookupsByDataListQuery.Data1> {
  /**
   * Helper function to convert [ResponseReader] into [GetLookupsByDataListQuery.Data1] instances
   */
  override operator fun invoke(reader: ResponseReader): GetLookupsByDataListQuery.Data1 = GetLookupsByDataListQuery.Data1(reader)
}
