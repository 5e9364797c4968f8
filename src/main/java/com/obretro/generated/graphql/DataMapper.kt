package com.obretro.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

/**
 * Root mapper: turns the whole response reader into the query's Data object.
 */
class DataMapper : ResponseFieldMapper<GetLookupsByDataListQuery.Data> {
  /**
   * Helper function to convert [ResponseReader] into [GetLookupsByDataListQuery.Data] instances
   */
  override fun map(responseReader: ResponseReader): GetLookupsByDataListQuery.Data = GetLookupsByDataListQuery.Data(responseReader)
}
