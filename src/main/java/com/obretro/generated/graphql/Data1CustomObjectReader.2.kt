package com.obretro.generated.graphql

import unnamed.ResponseReader

internal object Data1CustomObjectReader :
    Function1<ResponseReader.ObjectReader, GetLookupsQuery.Custom> {
  /**
   * Reads one nested object from a list item, delegating its fields to Data1CustomReader.
   */
  override fun invoke(reader: ResponseReader.ObjectReader): GetLookupsQuery.Custom =
      reader.readObject(Data1CustomReader)
}
