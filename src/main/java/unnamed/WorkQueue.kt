/*
 * Queue of heap-held tasks exposing its next task and a mutable state.
 */
package unnamed

interface WorkQueue {
    val peekTask: Heap<*>?
    var state: Int
    fun addTask(heap: Heap<*>)
}
