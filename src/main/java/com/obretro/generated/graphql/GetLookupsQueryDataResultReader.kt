/*
 * Wraps GetLookupsQuery.Result.invoke as a singleton function object for passing as a reader
 * argument.
 */
package com.obretro.generated.graphql

import unnamed.ResponseReader

internal object GetLookupsQueryDataResultReader :
    Function1<ResponseReader, GetLookupsQuery.Result> {
  override fun invoke(reader: ResponseReader): GetLookupsQuery.Result =
      GetLookupsQuery.Result.invoke(reader)
}
