/*
 * Wraps RecordLookupsSystemFragment's reader-based invoke in a single stateless object. Code that
 * expects a one-argument function from ResponseReader to the fragment can pass it directly.
 */
package com.obretro.generated.graphql

import fragment.RecordLookupsSystemFragment
import unnamed.Function1
import unnamed.Lambda
import unnamed.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "USELESS_CAST", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "USELESS_CAST")
/**
 * The arity 1 given to Lambda matches the single ResponseReader parameter of invoke.
 */
internal object RecordLookupsSystemFragmentReader: Lambda<RecordLookupsSystemFragment>(1),
    Function1<ResponseReader, RecordLookupsSystemFragment> {
  /**
   * Reads nothing itself. All field extraction happens inside RecordLookupsSystemFragment.invoke.
   */
  override operator fun invoke(reader: ResponseReader) = RecordLookupsSystemFragment.invoke(reader)
}
