package unnamed

import java.io.Closeable
import java.io.IOException
import okio.Buffer

/**
 * Closeable source that reads up to byteCount bytes into an okio Buffer, returning a Long count,
 * and exposes a qk2 timeout.
 */
interface ByteSource : Closeable {
    @Throws(IOException::class)
    override fun close()

    fun timeout(): qk2

    @Throws(IOException::class)
    fun read(sink: Buffer, byteCount: Long): Long
}
