/*
 * Bridges an ObjectReader to Data1SystemReader by passing that reader to readObject as the
 * callback that builds one System object.
 */
package com.obretro.generated.graphql

import unnamed.ResponseReader

internal object Data1SystemObjectReader :
    Function1<ResponseReader.ObjectReader, GetLookupsByDataListQuery.System> {
  /**
   * Reads a [GetLookupsByDataListQuery.System] object from the [ResponseReader.ObjectReader]
   */
  override operator fun invoke(reader: ResponseReader.ObjectReader): GetLookupsByDataListQuery.System = reader.readObject<GetLookupsByDataListQuery.System>(Data1SystemReader)
}
