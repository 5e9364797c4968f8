package com.obretro.generated.graphql

import unnamed.ResponseReader

internal object GetLookupsQueryData1CustomObjectReader :
    Function1<ResponseReader.ObjectReader, GetLookupsQuery.Custom> {
  /**
   * Reads one nested object from a list item, delegating its fields to
   * GetLookupsQueryData1CustomReader.
   */
  override fun invoke(reader: ResponseReader.ObjectReader): GetLookupsQuery.Custom =
      reader.readObject(GetLookupsQueryData1CustomReader)
}
