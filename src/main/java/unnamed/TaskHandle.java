/*
 * Contract for controlling a task: cancel, pause or clear it, query its state, and compare task
 * identity.
 */
package unnamed;

public interface TaskHandle {
    void cancel();

    void clear();

    boolean isCancelled();

    boolean isComplete();

    boolean isSameTask(TaskHandle taskHandle);

    boolean isRunning();

    boolean isPaused();

    void pause();
}
