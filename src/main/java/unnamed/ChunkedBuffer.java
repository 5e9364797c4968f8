/*
 * Append-only list stored as a chain of fixed-size arrays, so growth never copies items. Each
 * chunk holds capacity items plus one extra slot that links to the next chunk. add writes into the
 * current chunk and opens a new one when that chunk is full. The scans walk from the first chunk,
 * stop in each chunk at the first null slot, and can end early when the callback returns true.
 */
package unnamed;

public class ChunkedBuffer<T> {
    final int capacity;
    final Object[] firstChunk;

    Object[] currentChunk;
    /**
     * Counts items in the current chunk only, not the whole buffer, so it stays between 0 and
     * capacity.
     */
    int size;

    public ChunkedBuffer(int capacity) {
        this.capacity = capacity;
        // The extra slot at index capacity holds the link to the next chunk and stays null in the
        // last chunk.
        this.firstChunk = new Object[capacity + 1];
        currentChunk = firstChunk;
    }

    public <U> boolean anyMatch(Observer<? super U> p) {
        Object[] ch = firstChunk;
        int c = capacity;
        while (ch != null) {
            for (int i = 0; i < c; i++) {
                Object o = ch[i];
                if (o == null) {
                    break;
                } else
                if (NotificationUtil.acceptFull(o, p)) {
                    return true;
                }
            }
            ch = (Object[])ch[c];
        }
        return false;
    }

    public <U> boolean anyMatchOther(Subscriber<? super U> p) {
        Object[] ch = firstChunk;
        int c = capacity;
        while (ch != null) {
            for (int i = 0; i < c; i++) {
                Object o = ch[i];
                if (o == null) {
                    break;
                } else
                if (NotificationUtil.acceptFull(o, p)) {
                    return true;
                }
            }
            ch = (Object[])ch[c];
        }
        return false;
    }

    public void add(T t) {
        int idx = size;
        int c = capacity;
        // With capacity 4, the fifth add finds size 4, links a new chunk at slot 4 and stores the
        // item at index 0, leaving size 1.
        if (idx == c) {
            // The last slot of a full chunk links to the next chunk.
            Object[] next = new Object[c + 1];
            currentChunk[c] = next;
            currentChunk = next;
            idx = 0;
        }
        currentChunk[idx] = t;
        size = idx + 1;
    }

    /**
     * Stops at the first item for which p returns true; that stop is not reported to the caller.
     */
    public void forEach(ItemPredicate<? super T> p) {
        Object[] ch = firstChunk;
        int c = capacity;
        while (ch != null) {
            for (int i = 0; i < c; i++) {
                Object o = ch[i];
                if (o == null) {
                    break;
                } else
                if (p.test((T)o)) {
                    return;
                }
            }
            ch = (Object[])ch[c];
        }
    }

    /**
     * Overwrites slot 0 of the first chunk and leaves size as it is.
     */
    public void setFirst(T value) {
        firstChunk[0] = value;
    }

    public interface ItemPredicate<T> extends TestablePredicate<T> {
        @Override
        boolean test(T t);
    }
}
