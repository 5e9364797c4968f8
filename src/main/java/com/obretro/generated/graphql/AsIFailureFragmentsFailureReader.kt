package com.obretro.generated.graphql

import fragment.Failure
import unnamed.ResponseReader

/**
 * Function-typed singleton that turns a reader into a Failure fragment via its constructor.
 */
internal object AsIFailureFragmentsFailureReader : Function1<ResponseReader, Failure> {
  /**
   * Helper function to convert [ResponseReader] into [Failure] instances
   */
  override operator fun invoke(reader: ResponseReader): Failure = Failure(reader)
}
