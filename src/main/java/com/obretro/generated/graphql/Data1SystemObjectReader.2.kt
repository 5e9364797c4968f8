package com.obretro.generated.graphql

import unnamed.ResponseReader

internal object Data1SystemObjectReader :
    Function1<ResponseReader.ObjectReader, GetLookupsQuery.System> {
  /**
   * Reads one nested object from a list item, delegating its fields to Data1SystemReader.
   */
  override fun invoke(reader: ResponseReader.ObjectReader): GetLookupsQuery.System =
      reader.readObject(Data1SystemReader)
}
