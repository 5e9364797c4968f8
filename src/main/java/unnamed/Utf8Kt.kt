/*
 * Converts between String and ByteArray, always using UTF-8 rather than the platform charset.
 */
package unnamed

fun String.asUtf8ToByteArray(): ByteArray {
    return toByteArray(Charsets.UTF_8)
}

fun ByteArray.toUtf8String(): String {
    return String(this, Charsets.UTF_8)
}
