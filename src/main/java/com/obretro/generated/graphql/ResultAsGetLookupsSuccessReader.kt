/*
 * Wraps GetLookupsQuery.AsGetLookupsSuccess.invoke as a singleton function object, making the same
 * call that AsGetLookupsSuccessMapper makes.
 */
package com.obretro.generated.graphql

import unnamed.ResponseReader

internal object ResultAsGetLookupsSuccessReader :
    Function1<ResponseReader, GetLookupsQuery.AsGetLookupsSuccess> {
  override fun invoke(reader: ResponseReader): GetLookupsQuery.AsGetLookupsSuccess =
      GetLookupsQuery.AsGetLookupsSuccess.invoke(reader)
}
