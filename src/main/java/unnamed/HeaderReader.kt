/*
 * Reads header lines from a buffered source into a Headers object until an empty line, with one
 * length budget shared by every line.
 */
package unnamed

import java.io.IOException

class HeaderReader(private val source: BufferedSource) {
    private var headerLimit = 256L * 1024

    @Throws(IOException::class)
    fun readHeaders(): Headers {
        val result = Headers.Builder()
        while (true) {
            val line = readLine()
            // An empty line ends the header block.
            if (line.isEmpty()) return result.build()
            result.c(line)
        }
    }

    @Throws(IOException::class)
    fun readLine(): String {
        val line = source.H(headerLimit)
        // Each line's length is taken off the limit passed to the next read.
        headerLimit -= line.length.toLong()
        return line
    }
}
