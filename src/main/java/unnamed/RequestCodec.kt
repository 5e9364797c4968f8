/*
 * Declares one HTTP exchange: writing request headers and a body sink, flushing and finishing the
 * request, then reading response headers and opening the response body as a source. Every step
 * except cancel and getConnection may throw IOException.
 */
package unnamed

import java.io.IOException
import okhttp3.Response

interface RequestCodec {
    @Throws(IOException::class)
    fun createRequestBody(
        request: HttpRequest,
        contentLength: Long
    ): ByteSink

    @Throws(IOException::class)
    fun writeRequestHeaders(request: HttpRequest)

    @Throws(IOException::class)
    fun flushRequest()

    @Throws(IOException::class)
    fun finishRequest()

    /**
     * The returned builder is nullable.
     */
    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): Response.Builder?

    @Throws(IOException::class)
    fun reportedContentLength(response: Response): Long

    @Throws(IOException::class)
    fun openResponseBody(response: Response): ByteSource

    /**
     * Unlike the other steps, cancel declares no IOException.
     */
    fun cancel()

    fun getConnection(): okhttp3.internal.connection.f
}
