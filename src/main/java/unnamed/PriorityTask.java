package unnamed;

import android.os.Process;

/**
 * A {@link Runnable} implementation that sets the priority of the thread in which it's run to
 * {@link Process#THREAD_PRIORITY_BACKGROUND}.
 */
public abstract class PriorityTask implements Runnable {

  @Override
  public final void run() {
    // Set before execute() so the whole body runs at background priority. The priority stays on
    // the thread after run returns.
    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    execute();
  }

  protected abstract void execute();
}
