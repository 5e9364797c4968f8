/*
 * The scope runs coroutines on the given executor, and SupervisorJob keeps one failing child from
 * cancelling the scope or its siblings.
 */
package unnamed

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Coroutine scopes for work that outlives a screen, such as the database callback's.
 */
object Scopes {
    fun create(executor: Executor): CoroutineScope =
        CoroutineScope(SupervisorJob() + executor.asCoroutineDispatcher())
}
