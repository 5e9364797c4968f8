package com.obretro.generated.graphql

import unnamed.ResponseReader

internal object GetLookupsQueryData1SystemObjectReader :
    Function1<ResponseReader.ObjectReader, GetLookupsQuery.System> {
  /**
   * Reads one nested object from a list item, delegating its fields to
   * GetLookupsQueryData1SystemReader.
   */
  override fun invoke(reader: ResponseReader.ObjectReader): GetLookupsQuery.System =
      reader.readObject(GetLookupsQueryData1SystemReader)
}
