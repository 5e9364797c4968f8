/*
 * Mutable long holder that can be serialized and prints as its bare number.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableLong implements Serializable {
    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
