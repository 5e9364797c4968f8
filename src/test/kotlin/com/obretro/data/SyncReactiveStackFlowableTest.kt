/*
 * Checks SyncReactiveStackFlowable as a stack of sync steps. step builds named Singles that record
 * when they start and may fail. run subscribes to the stack's flowable, runs each step's Single,
 * and collects the progress value emitted once that step succeeds. The order and retry behaviour
 * show in the started list, which is shared across a test and never cleared between runs.
 */
package com.obretro.data

import com.obretro.data.remote.entities.sync_warnings.SyncWarning
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The sync stack as SyncRepository consumes it: each step's Single is run through flatMap, the next
 * step is handed out only after the one before it succeeded, and a failed step stays on the stack.
 */
class SyncReactiveStackFlowableTest {

    /**
     * Synchronized, because steps record their names from io scheduler threads.
     */
    private val started: MutableList<String> = Collections.synchronizedList(ArrayList())

    /**
     * defer delays the name record and the fail check until subscription, so changing failB
     * between runs takes effect.
     */
    private fun step(name: String, fail: () -> Boolean = { false }): Pair<Single<List<SyncWarning>>, Class<*>> =
        Single.defer {
            started.add(name)
            if (fail()) Single.error(IllegalStateException(name))
            else Single.just(emptyList<SyncWarning>()).delay(20, TimeUnit.MILLISECONDS, Schedulers.io())
        } to String::class.java

    /**
     * Each event pairs a progress value with its step; the progress is emitted only after that
     * step's Single succeeds.
     */
    private fun run(stack: com.obretro.util.stack_observable.StackFlowable<Single<List<SyncWarning>>, Class<*>>) =
        stack.flowable
            .flatMap { event -> event.second.toFlowable().map { event.first } }
            .test()
            .awaitDone(5, TimeUnit.SECONDS)

    @Test
    fun stepsRunOneAfterAnotherInTheirOrderWithProgress() {
        val stack = SyncReactiveStackFlowable.create(mutableListOf(step("a"), step("b"), step("c")))

        // Three steps give three progress values, the last 100.
        run(stack).assertComplete().assertValues(50, 75, 100)
        assertEquals(listOf("a", "b", "c"), started)
    }

    @Test
    fun aFailedStepStaysOnTheStackAndALaterRunStartsFromIt() {
        var failB = true
        val stack = SyncReactiveStackFlowable.create(mutableListOf(step("a"), step("b") { failB }, step("c")))

        // The error from b ends the run, so c is never started.
        run(stack).assertError(IllegalStateException::class.java)
        assertEquals(listOf("a", "b"), started)

        failB = false
        // Called before the second run so that run works from what is left on the stack.
        stack.updateStackSize()
        // Only b and c remain, so two progress values.
        run(stack).assertComplete().assertValueCount(2)
        // b appears twice: once failing and once on the retry, with a not run again.
        assertEquals(listOf("a", "b", "b", "c"), started)
    }
}
