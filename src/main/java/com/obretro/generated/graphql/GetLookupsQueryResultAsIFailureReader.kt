/*
 * Wraps GetLookupsQuery.AsIFailure.invoke as a singleton function object for passing as a reader
 * argument.
 */
package com.obretro.generated.graphql

import unnamed.ResponseReader

internal object GetLookupsQueryResultAsIFailureReader :
    Function1<ResponseReader, GetLookupsQuery.AsIFailure> {
  override fun invoke(reader: ResponseReader): GetLookupsQuery.AsIFailure =
      GetLookupsQuery.AsIFailure.invoke(reader)
}
