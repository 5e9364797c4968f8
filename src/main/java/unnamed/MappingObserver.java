/*
 * Hands each change of the source to the executor as a MappingTask, so the mapping runs off the
 * calling thread.
 */
package unnamed;

/**
   Observes the source data and maps each new value on the executor.
*/
class MappingObserver implements DataObserver {
    final BackgroundExecutor executor;
    final Object lock;
    final MapFunction mapFunction;
    final androidx.lifecycle.i result;
    /**
     * Starts null, so the first non-null mapped value is always posted.
     */
    Object lastValue;

    MappingObserver(BackgroundExecutor executor, Object lock, MapFunction mappingFunction, androidx.lifecycle.i result) {
        this.executor = executor;
        this.lock = lock;
        this.mapFunction = mappingFunction;
        this.result = result;
        this.lastValue = null;
    }

    @Override
    public void onChanged(Object value)
    {
        executor.execute(new MappingTask(this, value));
    }
}
