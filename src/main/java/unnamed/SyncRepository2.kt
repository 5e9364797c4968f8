/*
 * Contract for a store that schedules, cancels and tracks operations by work UUID, keeps a tag
 * set, and exposes observable settings and cache state. DEFAULT is one DefaultSyncRepository
 * instance shared by every caller.
 */
package unnamed

import java.util.UUID

interface SyncRepository2 {

    companion object {
        @JvmField
        val DEFAULT: SyncRepository2 = DefaultSyncRepository()
    }

    fun <R> runInTransaction(block: TransactionBlock<IdCollector, R>): R

    fun <D : Operation.Data2, T, V : Operation.Variables>
            scheduleRequest(
                operation: Operation<D, T, V>,
                variables: DataMapper<D>,
                state: Normalizer<CacheRecord>,
                policy: RequestPolicy
            ) : StoreOperation<OperationResponse<T>>

    fun observeSettings(): Normalizer<Map<String, Any>>

    fun getTags(workId: UUID) : StoreOperation<Set<String>>

    fun setTags(tags: Set<String>)

    fun <D : Operation.Data2, T, V : Operation.Variables>
            cancelRequest(
                operation: Operation<D, T, V>,
                data: D,
                workId: UUID
            ): StoreOperation<Boolean>

    fun isWorkFinished(workId: UUID): StoreOperation<Boolean>

    fun observeState(): Normalizer<CacheRecord>

    interface TagsListener {
        fun onTagsChanged(tags: Set<String>)
    }
}
