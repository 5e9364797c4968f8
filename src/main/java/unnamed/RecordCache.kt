/*
 * Keeps cache records by key in insertion order. merge stores a record whose key is new and
 * returns an empty set; for a known key it returns whatever the stored record's mergeWith returns.
 */
package unnamed

class RecordCache {
    private val records: MutableMap<String, CacheRecord> = LinkedHashMap()
    fun getRecords(): Collection<CacheRecord> = records.values.toList()

    fun merge(apolloRecord: CacheRecord): Set<String> {
        val oldRecord = records[apolloRecord.key]
        return if (oldRecord == null) {
            records[apolloRecord.key] = apolloRecord
            emptySet()
        } else oldRecord.mergeWith(apolloRecord)
    }
}
