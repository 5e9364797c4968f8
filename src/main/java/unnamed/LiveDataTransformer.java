/*
 * Returns result wired to original through a MappingObserver that maps values on executor; the new
 * lock is shared by that observer's mapping tasks.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class LiveDataTransformer {
    public static <In, Out> LiveData<Out> transformOnExecutor(
            LiveData<In> original,
            MapFunction<In, Out> mapFunction,
            BackgroundExecutor executor)
    {
        Object lock = new Object();
        androidx.lifecycle.i<Out> result = new androidx.lifecycle.i<>();
        result.p(original, new MappingObserver(executor, lock, mapFunction, result));
        return result;
    }
}
