/*
 * Builds the query's Data result from a response reader by handing the reader straight to
 * GetLookupsByDataListQuery.Data.invoke. The mapper keeps no state.
 */
package com.obretro.generated.graphql

import unnamed.ResponseFieldMapper
import unnamed.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "USELESS_CAST", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "USELESS_CAST")
class GetLookupsByDataListQueryResponseFieldMapper : ResponseFieldMapper<GetLookupsByDataListQuery.Data> {
  /**
   * The return type is inferred from Data.invoke, so that call must yield
   * GetLookupsByDataListQuery.Data to satisfy the ResponseFieldMapper type argument.
   */
  override fun map(responseReader: ResponseReader) = GetLookupsByDataListQuery.Data.invoke(responseReader)
}
