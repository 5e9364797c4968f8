/*
 * Implements FieldMapper by delegating the reader unchanged to
 * GetLookupsQuery.AsISuccess.Fragments.invoke and returning its result.
 */
package com.obretro.generated.graphql

import unnamed.FieldMapper
import unnamed.ResponseReader

class GetLookupsQueryAsISuccessFragmentsMapper : FieldMapper {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.AsISuccess.Fragments? =
      GetLookupsQuery.AsISuccess.Fragments.invoke(responseReader)
}
