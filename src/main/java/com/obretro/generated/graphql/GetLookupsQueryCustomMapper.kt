/*
 * Implements FieldMapper by delegating the reader to GetLookupsQuery.Custom.invoke and returning
 * what it builds.
 */
package com.obretro.generated.graphql

import unnamed.FieldMapper
import unnamed.ResponseReader

class GetLookupsQueryCustomMapper : FieldMapper {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.Custom? =
      GetLookupsQuery.Custom.invoke(responseReader)
}
