/*
 * Implements FieldMapper by delegating the reader to GetLookupsQuery.Data1.invoke and returning
 * its result.
 */
package com.obretro.generated.graphql

import unnamed.FieldMapper
import unnamed.ResponseReader

class GetLookupsQueryData1Mapper : FieldMapper {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.Data1? =
      GetLookupsQuery.Data1.invoke(responseReader)
}
