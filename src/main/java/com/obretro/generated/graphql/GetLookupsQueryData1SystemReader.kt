/*
 * Wraps GetLookupsQuery.System.invoke as a function object, which
 * GetLookupsQueryData1SystemObjectReader passes to readObject.
 */
package com.obretro.generated.graphql

import unnamed.ResponseReader

internal object GetLookupsQueryData1SystemReader :
    Function1<ResponseReader, GetLookupsQuery.System> {
  override fun invoke(reader: ResponseReader): GetLookupsQuery.System =
      GetLookupsQuery.System.invoke(reader)
}
