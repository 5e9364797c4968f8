/*
 * A function object that builds a RecordLookupsCustomFragment from a response reader, for callers
 * that expect a reader-to-fragment function.
 */
package com.obretro.generated.graphql

import fragment.RecordLookupsCustomFragment
import unnamed.ResponseReader

/**
 * A singleton with no state, shared by every caller.
 */
internal object CustomFragmentsRecordLookupsCustomFragmentReader :
    Function1<ResponseReader, RecordLookupsCustomFragment> {
  /**
   * Helper function to convert [ResponseReader] into [RecordLookupsCustomFragment] instances
   */
  override operator fun invoke(reader: ResponseReader): RecordLookupsCustomFragment = RecordLookupsCustomFragment(reader)
}
