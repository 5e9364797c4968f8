/*
 * Implements FieldMapper by delegating the reader unchanged to
 * GetLookupsQuery.AsIFailure.Fragments.invoke and returning its result.
 */
package com.obretro.generated.graphql

import unnamed.FieldMapper
import unnamed.ResponseReader

class GetLookupsQueryAsIFailureFragmentsMapper : FieldMapper {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.AsIFailure.Fragments? =
      GetLookupsQuery.AsIFailure.Fragments.invoke(responseReader)
}
