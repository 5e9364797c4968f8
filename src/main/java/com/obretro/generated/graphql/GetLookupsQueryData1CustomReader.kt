/*
 * Wraps GetLookupsQuery.Custom.invoke as a function object, which
 * GetLookupsQueryData1CustomObjectReader passes to readObject.
 */
package com.obretro.generated.graphql

import unnamed.ResponseReader

internal object GetLookupsQueryData1CustomReader :
    Function1<ResponseReader, GetLookupsQuery.Custom> {
  override fun invoke(reader: ResponseReader): GetLookupsQuery.Custom =
      GetLookupsQuery.Custom.invoke(reader)
}
