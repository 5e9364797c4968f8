/*
 * Implements FieldMapper by delegating the reader to GetLookupsQuery.Result.invoke and returning
 * what it builds.
 */
package com.obretro.generated.graphql

import unnamed.FieldMapper
import unnamed.ResponseReader

class GetLookupsQueryResultMapper : FieldMapper {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.Result? =
      GetLookupsQuery.Result.invoke(responseReader)
}
