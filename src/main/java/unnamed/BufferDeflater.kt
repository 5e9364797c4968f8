package unnamed

import java.io.Closeable
import java.io.IOException
import java.util.zip.Deflater

/**
 * Compresses a buffer in place with a raw deflater, which writes no zlib header or checksum.
 */
class BufferDeflater(
    /** When true, the deflater is reset at the start of every [deflate] call.  */
    private val noContextTakeOver: Boolean
) : Closeable {
    /**
     * The deflated output is written here.
     *
     * Since this class only accepts a [Buffer] as input and emits a [Buffer] as output, the data is
     * read after every step.
     *
     * This buffer is drained on every invocation of [deflate] to ensure it always remains empty. Unless
     * there is an exception, in which case the whole object should be abandoned.
     */
    private val deflatedBody: Buffer = Buffer()

    /**
     * Deflater is a JDK class that deflates a byte stream.
     */
    private val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)

    /** deflaterSink writes to [deflatedBody] and [deflater].  */
    private val deflaterSink = DeflaterSink(deflatedBody as Sink, deflater)

    /**
     * The given buffer is both input and output: its bytes are consumed and replaced by the
     * deflated form.
     */
    @Throws(IOException::class)
    fun deflate(buffer: Buffer) {
        // Throws IllegalArgumentException if an earlier call failed and left output behind.
        require(deflatedBody.size == 0L)

        if (noContextTakeOver) {
            // Dropping the dictionary makes each call's output decodable without earlier messages.
            deflater.reset()
        }

        // Write the bytes to the deflater.
        deflaterSink.write(buffer, buffer.size)

        // Flush the deflated bytes into deflatedBody.
        deflaterSink.flush()

        // If the data ends with the trailing block, drop its 4 bytes; otherwise append a zero byte.
        if (deflatedBody.endsWith(DeflateConstants.trailingSuffix())) {
            // Truncate the buffer to drop the 4 trailing bytes.
            val omittedTrailingBytesLength = deflatedBody.size - 4
            // Shrinks the buffer in place, e.g. a 20-byte body becomes 16 bytes.
            deflatedBody.readAndWriteUnsafe().use { cursor ->
                cursor.resizeBuffer(omittedTrailingBytesLength)
            }
        } else {
            deflatedBody.writeByte(0)
        }

        // Move the deflated data back to the caller.
        buffer.write(deflatedBody, deflatedBody.size)
    }

    private fun Buffer.endsWith(suffix: ByteString): Boolean {
        return rangeEquals(size - suffix.size, suffix)
    }

    @Throws(IOException::class)
    override fun close() {
        deflaterSink.close()
    }
}
