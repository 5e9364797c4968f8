/*
 * Wraps GetLookupsQuery.AsISuccess.invoke as a singleton function object for passing as a reader
 * argument.
 */
package com.obretro.generated.graphql

import unnamed.ResponseReader

internal object GetLookupsQueryResultAsISuccessReader :
    Function1<ResponseReader, GetLookupsQuery.AsISuccess> {
  override fun invoke(reader: ResponseReader): GetLookupsQuery.AsISuccess =
      GetLookupsQuery.AsISuccess.invoke(reader)
}
