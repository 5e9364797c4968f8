package com.obretro.generated.graphql

import fragment.Success
import unnamed.ResponseReader

/**
 * Function-typed singleton that turns a reader into a Success fragment via its constructor.
 */
internal object AsISuccessFragmentsSuccessReader : Function1<ResponseReader, Success> {
  /**
   * Helper function to convert [ResponseReader] into [Success] instances
   */
  override operator fun invoke(reader: ResponseReader): Success = Success(reader)
}
