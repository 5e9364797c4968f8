/*
 * Implements FieldMapper by delegating the reader unchanged to
 * GetLookupsQuery.Custom.Fragments.invoke and returning its result.
 */
package com.obretro.generated.graphql

import unnamed.FieldMapper
import unnamed.ResponseReader

class GetLookupsQueryCustomFragmentsMapper : FieldMapper {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.Custom.Fragments? =
      GetLookupsQuery.Custom.Fragments.invoke(responseReader)
}
