/*
 * A continuation that can register a handler for its cancellation.
 */
package unnamed

/**
 * Cancellable [Continuation].
 */
public interface CancellableContinuation<in T> : Continuation<T> {
  public fun invokeOnCancellation(handler: (cause: Throwable?) -> Unit)
}
