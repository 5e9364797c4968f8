/*
 * Wraps Success.invoke as a singleton function object for passing as a reader argument.
 */
package com.obretro.generated.graphql

import fragment.Success
import unnamed.ResponseReader

internal object GetLookupsQueryAsISuccessFragmentsSuccessReader :
    Function1<ResponseReader, Success> {
  override fun invoke(reader: ResponseReader): Success = Success.invoke(reader)
}
