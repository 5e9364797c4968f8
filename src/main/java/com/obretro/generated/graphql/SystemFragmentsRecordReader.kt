/*
 * Wraps RecordLookupsSystemFragment.invoke as a singleton function object so that fragment reading
 * can be passed as a reader.
 */
package com.obretro.generated.graphql

import fragment.RecordLookupsSystemFragment
import unnamed.ResponseReader

internal object SystemFragmentsRecordReader :
    Function1<ResponseReader, RecordLookupsSystemFragment> {
  override fun invoke(reader: ResponseReader): RecordLookupsSystemFragment =
      RecordLookupsSystemFragment.invoke(reader)
}
