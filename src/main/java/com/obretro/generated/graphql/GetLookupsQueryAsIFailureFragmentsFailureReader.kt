/*
 * Wraps Failure.invoke as a singleton function object for passing as a reader argument.
 */
package com.obretro.generated.graphql

import fragment.Failure
import unnamed.ResponseReader

internal object GetLookupsQueryAsIFailureFragmentsFailureReader :
    Function1<ResponseReader, Failure> {
  override fun invoke(reader: ResponseReader): Failure = Failure.invoke(reader)
}
