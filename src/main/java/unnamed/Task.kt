/*
 * Named work unit that belongs to at most one TaskQueue.
 */
package unnamed

abstract class Task(
  val name: String,
  val isDaemon: Boolean = true
) {
  var queue: TaskQueue? = null
    private set
  var nextExecuteTime: Long = -1L

  internal fun setQueue(taskQueue: TaskQueue) {
    val currentQueue = queue

    // Setting the same queue again does nothing; any other queue throws IllegalStateException.
    if (currentQueue === taskQueue)
      return

    if (currentQueue != null)
      throw IllegalStateException("task is in multiple queues")

    queue = taskQueue
  }


  abstract fun execute(): Long

  override fun toString(): String {
    return name
  }
}
