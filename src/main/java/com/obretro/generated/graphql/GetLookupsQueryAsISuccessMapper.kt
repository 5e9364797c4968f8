/*
 * Implements FieldMapper by delegating the reader to GetLookupsQuery.AsISuccess.invoke and
 * returning what it builds.
 */
package com.obretro.generated.graphql

import unnamed.FieldMapper
import unnamed.ResponseReader

class GetLookupsQueryAsISuccessMapper : FieldMapper {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.AsISuccess? =
      GetLookupsQuery.AsISuccess.invoke(responseReader)
}
