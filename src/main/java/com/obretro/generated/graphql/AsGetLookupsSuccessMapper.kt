/*
 * Implements FieldMapper by handing the whole reader to GetLookupsQuery.AsGetLookupsSuccess.invoke
 * and returning its result.
 */
package com.obretro.generated.graphql

import unnamed.FieldMapper
import unnamed.ResponseReader

class AsGetLookupsSuccessMapper : FieldMapper {
  override fun map(responseReader: ResponseReader): GetLookupsQuery.AsGetLookupsSuccess? =
      GetLookupsQuery.AsGetLookupsSuccess.invoke(responseReader)
}
