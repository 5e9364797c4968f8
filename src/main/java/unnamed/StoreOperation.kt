/*
 * Runs a one-shot store operation: execute flips an atomic flag so that only the first call goes
 * ahead, then calls the subclass's perform and rethrows any Exception as an ApolloException. wrap
 * builds an operation that just returns a given value. The dispatcher passed to the constructor is
 * not kept by this class.
 */
package unnamed

import com.apollographql.apollo.exception.ApolloException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

abstract class StoreOperation<T> protected constructor(dispatcher: Executor) {
  companion object {

    fun executor(): Executor {
        return DirectExecutor
      }


    fun <T> wrap(value: T): StoreOperation<T> {
      return object : StoreOperation<T>(executor()) {
        override fun perform(): T {
          return value
        }
      }
    }

    private object DirectExecutor : java.util.concurrent.Executor {
      override fun execute(command: Runnable) {
        // Submitted tasks are not run.
      }
    }
  }

  private val reference: AtomicReference<T?> = AtomicReference()
  private val executed: AtomicBoolean = AtomicBoolean()

  @Throws(ApolloException::class)
  fun execute(): T {
    // Runs before the try, so a repeated call throws IllegalStateException unwrapped rather than
    // ApolloException.
    markExecuted()
    return try {
      perform()
    } catch (e: Exception) {
      // Only Exception subclasses are wrapped; Errors pass through unchanged.
      throw ApolloException("Failed to perform store operation", e)
    }
  }


  protected abstract fun perform(): T

  private fun markExecuted() {
    // compareAndSet lets exactly one caller move false to true, even across threads; every later
    // call fails the check.
    check(executed.compareAndSet(false, true)) { "Already Executed" }
  }
}
