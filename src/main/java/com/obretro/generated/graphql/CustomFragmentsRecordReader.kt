/*
 * Wraps RecordLookupsCustomFragment.invoke as a singleton function object so that fragment reading
 * can be passed as a reader.
 */
package com.obretro.generated.graphql

import fragment.RecordLookupsCustomFragment
import unnamed.ResponseReader

internal object CustomFragmentsRecordReader :
    Function1<ResponseReader, RecordLookupsCustomFragment> {
  override fun invoke(reader: ResponseReader): RecordLookupsCustomFragment =
      RecordLookupsCustomFragment.invoke(reader)
}
