/*
 * Base for queued work; items compare by their entry's priority, where a lower value comes first.
 */
package unnamed

internal abstract class QueueItem {

  abstract val entry: ConsensusOperation<*>?

  abstract fun process(input: Any?): Any?


  fun isEarlierThan(other: QueueItem): Boolean {

    this.entry?.let { y ->
      other.entry?.let { w -> return y.priority < w.priority }
    }

    // If either side has no entry, neither item counts as earlier.
    return false
  }

  override fun toString(): String {
    return "${simpleClassName(this)}@${identityHash(this)}"
  }
}
