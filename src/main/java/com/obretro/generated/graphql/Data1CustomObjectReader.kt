/*
 * Bridges an ObjectReader to Data1CustomReader by passing that reader to readObject as the
 * callback that builds one Custom object.
 */
package com.obretro.generated.graphql

import unnamed.ResponseReader

internal object Data1CustomObjectReader :
    Function1<ResponseReader.ObjectReader, GetLookupsByDataListQuery.Custom> {
  /**
   * Reads a [GetLookupsByDataListQuery.Custom] object from the [ResponseReader.ObjectReader]
   */
  override operator fun invoke(reader: ResponseReader.ObjectReader): GetLookupsByDataListQuery.Custom = reader.readObject<GetLookupsByDataListQuery.Custom>(Data1CustomReader)
}
