package unnamed

import java.io.Closeable
import java.io.IOException

interface ByteSource : Closeable {
    @Throws(IOException::class)
    override fun close()

    /**
     * Each read is bounded by this timeout.
     */
    fun timeout(): qk2

    @Throws(IOException::class)
    fun read(sink: le, byteCount: Long): Long
}
