package unnamed;

/**
   Maps one source value and posts it if it differs from the last one.
*/
class MappingTask implements Runnable {
    final MappingObserver observer;
    final Object value;

    MappingTask(MappingObserver observer, Object value) {
        this.observer = observer;
        this.value = value;
    }

    @Override
    public void run() {
        synchronized (observer.lock) {
            // The mapping runs inside the lock, so a slow function holds up other pending tasks
            // for this result.
            Object newValue = observer.mapFunction.apply(value);

            // Test just to be on the safe side, basically we don't want to post
            // same value more than once:
            if (observer.lastValue == null && newValue != null) {
                observer.lastValue = newValue;
                observer.result.m(newValue);
            } else if (observer.lastValue != null && !observer.lastValue.equals(newValue)) {
                observer.lastValue = newValue;
                observer.result.m(newValue);
            }
        }
    }
}
