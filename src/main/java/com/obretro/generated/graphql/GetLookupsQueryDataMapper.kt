/*
 * Implements FieldMapper by delegating the reader to GetLookupsQuery.Data.invoke and returning its
 * result.
 */
package com.obretro.generated.graphql

import unnamed.FieldMapper
import unnamed.ResponseReader

class GetLookupsQueryDataMapper : FieldMapper {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.Data? =
      GetLookupsQuery.Data.invoke(responseReader)
}
