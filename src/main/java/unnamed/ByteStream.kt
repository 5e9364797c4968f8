/*
 * Exposes its contents either as a whole byte array or copied into a range of a caller's array.
 */
package unnamed

interface ByteStream {

  fun toBytes(): ByteArray

  fun fill(bytes: ByteArray, position: Int, length: Int)
}
