package unnamed;

import java.util.NoSuchElementException;

/**
 * This class is a {@code Iterator} that generate the
 * next value based on the last value returned by next.
 *
 * @param <T> type of object
 */
public abstract class SequentialIterator<T> extends com.nytimes.android.external.cache.j<T> {

    /*
     * The nextValue contains the value of the next element to return, or
     * null if the end has been reached.
     */
    private T nextValue;

    /**
     * Creates a new iterator with the given first element.
     */
    protected SequentialIterator(T firstOrNull) {
        // A null first element makes the iterator empty from the start.
        nextValue = firstOrNull;
    }

    @Override
    public final boolean hasNext() {
        // Null marks the end, so the sequence can never contain a null element.
        return nextValue != null;
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The finally block computes the successor after the current value is captured. If
        // computeNext throws, that exception replaces the return value.
        try {
            return nextValue;
        } finally {
            nextValue = computeNext(nextValue);
        }
    }

    /**
     * Returns the element that follows {@code previous}, or returns null if no
     * elements remain. This method will never be called following a null
     * result.
     */
    protected abstract T computeNext(T previous);
}
