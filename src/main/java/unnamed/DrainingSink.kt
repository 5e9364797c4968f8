package unnamed

import java.io.EOFException

/** A sink that discards everything written to it. */
private class DrainingSink : Sink {
    /**
     * The requested bytes are consumed from source and dropped, so nothing is kept.
     */
    @Throws(EOFException::class)
    override fun write(
        source: Buffer,
        byteCount: Long,
    ) = source.skip(byteCount)

    override fun flush() = Unit
    override fun timeout() = Timeout.NONE
    override fun close() = Unit
}
