/*
 * Cancellation cause for a continuation that lets exactly one caller claim the resume; without an
 * explicit exception it builds a CancellationException naming the continuation.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class ResumeOnceCancellation(
  cont: Continuation<*>,
  exception: Throwable?,
  noCause: Boolean
) : CancellationBase(
  exception ?: CancellationException("Continuation $cont was cancelled normally"),
  noCause
) {
  @Volatile
  private var _resumed = 0

  // Only the first caller succeeds in marking this as resumed
  fun makeResumed(): Boolean = resumedUpdater.compareAndSet(this, 0, 1)

  companion object {
    // Reflective updater bound to _resumed by name, so renaming that field breaks it.
    private val resumedUpdater =
      AtomicIntegerFieldUpdater.newUpdater(ResumeOnceCancellation::class.java, "_resumed")
  }
}
