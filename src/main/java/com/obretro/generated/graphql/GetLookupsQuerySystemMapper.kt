/*
 * Implements FieldMapper by delegating the reader to GetLookupsQuery.System.invoke and returning
 * what it builds.
 */
package com.obretro.generated.graphql

import unnamed.FieldMapper
import unnamed.ResponseReader

class GetLookupsQuerySystemMapper : FieldMapper {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.System? =
      GetLookupsQuery.System.invoke(responseReader)
}
