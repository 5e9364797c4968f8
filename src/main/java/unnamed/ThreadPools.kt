/*
 * Holds one cached thread pool in a single shared instance; the private constructor makes shared
 * the only instance, and the pool adds threads as work needs them.
 */
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The app's background threads, shared by the work that does not run on Rx schedulers.
 */
class ThreadPools private constructor() {
    private val background: Executor = Executors.newCachedThreadPool()

    fun executor(): Executor = background

    companion object {
        val shared = ThreadPools()
    }
}
