/*
 * Makes the same delegation as GetLookupsQueryDataMapper: the reader goes straight to
 * GetLookupsQuery.Data.invoke, and its result is returned.
 */
package com.obretro.generated.graphql

import unnamed.FieldMapper
import unnamed.ResponseReader

class GetLookupsQueryResponseMapper : FieldMapper {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.Data? =
      GetLookupsQuery.Data.invoke(responseReader)
}
