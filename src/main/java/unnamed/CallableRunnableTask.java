package unnamed;

import java.util.concurrent.Callable;

/**
 * A {@link RunnableFutureBase} that can be submitted as a {@link Callable}.
 */
public final class CallableRunnableTask extends RunnableFutureBase implements Callable<Void> {

  public CallableRunnableTask(Runnable runnable) { super(runnable); }

  @Override
  public Void call() throws Exception {
    // Remember the running thread while the runnable executes.
    runner = Thread.currentThread();
    try {
      runnable.run();
      return null;
    } finally {
      // Sets the FINISHED state even when the runnable throws, before the runner reference is
      // cleared.
      lazySet(RunnableFutureBase.FINISHED);
      runner = null;
    }
  }
}
