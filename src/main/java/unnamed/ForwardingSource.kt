/*
 * Wraps another ByteSource and passes close, timeout and read straight to it; toString shows the
 * subclass name and the delegate.
 */
package unnamed

import java.io.IOException

/**
 * A [ByteSource] which forwards calls to another source.
 */
abstract class ForwardingSource(delegate: ByteSource) : ByteSource {
    val delegate: ByteSource = delegate

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    override fun timeout(): Timeout = delegate.timeout()

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long = delegate.read(sink, byteCount)

    override fun toString(): String {
        return "${javaClass.simpleName}($delegate)"
    }
}
