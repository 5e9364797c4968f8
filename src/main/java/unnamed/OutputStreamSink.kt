/*
 * Adapts a Buffer-based Sink onto a blocking OutputStream, copying segment by segment and
 * recycling drained segments; flush and close pass straight through to the stream.
 */
package unnamed

import java.io.IOException
import java.io.OutputStream

private class OutputStreamSink(
  private val out: OutputStream,
  private val timeout: Timeout
) : Sink {

  @Throws(IOException::class)
  override fun write(source: Buffer, byteCount: Long) {
    // Fails before any write if byteCount is negative or exceeds the buffer's size.
    source.size.checkOffsetAndCount(0, byteCount)
    var remaining = byteCount
    while (remaining > 0) {
      timeout.throwIfReached()
      val head = source.head!!
      val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
      out.write(head.data, head.pos, toCopy)

      head.pos += toCopy
      remaining -= toCopy
      source.size -= toCopy

      // A drained head is unlinked and pooled, so the next pass reads the following segment.
      if (head.pos == head.limit) {
        source.head = head.pop()
        SegmentPool.recycle(head)
      }
    }
  }

  @Throws(IOException::class)
  override fun flush() {
    out.flush()
  }

  @Throws(IOException::class)
  override fun close() {
    out.close()
  }

  override fun timeout() = timeout

  override fun toString() = "sink($out)"
}
