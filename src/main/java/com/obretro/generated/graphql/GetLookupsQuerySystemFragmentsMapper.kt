/*
 * Implements FieldMapper by delegating the reader unchanged to
 * GetLookupsQuery.System.Fragments.invoke and returning its result.
 */
package com.obretro.generated.graphql

import unnamed.FieldMapper
import unnamed.ResponseReader

class GetLookupsQuerySystemFragmentsMapper : FieldMapper {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.System.Fragments? =
      GetLookupsQuery.System.Fragments.invoke(responseReader)
}
