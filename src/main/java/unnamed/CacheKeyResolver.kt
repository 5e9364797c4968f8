package unnamed

abstract class CacheKeyResolver {
  /**
   * Resolve a field to a cache key based on the field's arguments.
   */
  abstract fun fromFieldArguments(field: CompiledField, variables: Operation.Variables): CacheKey?

  /**
   * Resolve an object by looking up fields in the recordSet.
   */
  abstract fun fromFieldRecordSet(field: CompiledField, recordSet: Map<String, Any?>): CacheKey?

  companion object {
    // Every operation resolves to this single shared key, so all root fields of any operation land
    // in one record.
    private val QUERY_ROOT_KEY = CacheKey("QUERY_ROOT")

    // The anonymous resolver built here is never stored or returned, so it has no effect outside
    // this block.
    init {
      // Resolver that never produces a key
      object : CacheKeyResolver() {
        override fun fromFieldArguments(field: CompiledField, variables: Operation.Variables) = CacheKey.EMPTY

        override fun fromFieldRecordSet(field: CompiledField, recordSet: Map<String, Any?>) = CacheKey.EMPTY
      }
    }

    @JvmStatic
    fun rootKeyForOperation(operation: Operation<*, *, *>): CacheKey {
      // Every operation is rooted at the query root record
      return QUERY_ROOT_KEY
    }
  }
}
