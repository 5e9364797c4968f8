/*
 * Closeable base whose subclasses supply a connection and a channel; closing calls createSource
 * and closes what it returns. Builder takes a Context and builds an instance.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

abstract class ScopedResource implements Closeable {
    abstract PooledConnection createSource();

    abstract ResourceChannel createChannel();

    interface Builder {
        Builder withContext(Context context);

        ScopedResource build();
    }

    @Override
    public void close() throws IOException {
        this.createSource().close();
    }
}
