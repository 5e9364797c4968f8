/*
 * Wraps GetLookupsQuery.Data1.invoke as a function object that can be passed as a reader.
 */
package com.obretro.generated.graphql

import unnamed.ResponseReader

internal object AsGetLookupsSuccessDataReader :
    Function1<ResponseReader, GetLookupsQuery.Data1> {
  override fun invoke(reader: ResponseReader): GetLookupsQuery.Data1 =
      GetLookupsQuery.Data1.invoke(reader)
}
