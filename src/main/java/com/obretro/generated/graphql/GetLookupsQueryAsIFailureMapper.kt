/*
 * Implements FieldMapper by delegating the reader to GetLookupsQuery.AsIFailure.invoke and
 * returning what it builds.
 */
package com.obretro.generated.graphql

import unnamed.FieldMapper
import unnamed.ResponseReader

class GetLookupsQueryAsIFailureMapper : FieldMapper {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.AsIFailure? =
      GetLookupsQuery.AsIFailure.invoke(responseReader)
}
