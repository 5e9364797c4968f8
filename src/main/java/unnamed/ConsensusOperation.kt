package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Descriptor operation whose outcome is decided only once.
 */
abstract class ConsensusOperation<T> : OperationDescriptor() {
    companion object {
        private val consensusUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ConsensusOperation::class.java, Any::class.java, "_consensus")
    }

    /**
     * Starts undecided and changes at most once, through the compare-and-set in decide.
     */
    @Volatile
    private var _consensus: Any? = NO_DECISION

    override fun operation(): ConsensusOperation<*> = this
    
    open fun getPriority(): Long = 0

    abstract fun prepare(input: T): Any?

    abstract fun complete(input: T, decide: Any?)

    @Suppress("UNCHECKED_CAST")
    final override fun perform(affect: Any?): Any? {
        // If another thread already decided, prepare is skipped and the existing decision is
        // reused.
        var decide = _consensus
        if (decide === NO_DECISION) {
            decide = this.decide(prepare(affect as T))
        }
        // complete runs on every perform call, even when this call lost the race, always with the
        // final decision.
        complete(affect as T, decide)
        return decide
    }

    /**
     * Tries to reach a consensus and returns the final decision.
     */
    fun decide(decision: Any?): Any? {
        // cannot decide on NO_DECISION
        if (assertionsEnabled() && decision === NO_DECISION) throw AssertionError()
        // fast-path check if already decided
        val cur = this._consensus
        if (cur !== NO_DECISION) return cur
        // decide
        if (consensusUpdater.compareAndSet(this, NO_DECISION, decision)) return decision
        // The CAS failed, so another thread won; its value is returned instead of ours.
        return _consensus
    }
}
