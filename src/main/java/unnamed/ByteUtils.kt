/*
 * Static helpers for byte work: comparing two byte ranges, checking an offset and count against a
 * size, writing bytes and ints as hex, and swapping byte order in ints and shorts. The functions
 * share no state and do not call each other. The hex functions take each 4-bit nibble as an index
 * into HEX_DIGIT_CHARS.
 */
package unnamed

object ByteUtils {

    @JvmStatic
    fun rangeEquals(a: ByteArray,
            aOffset: Int,
            b: ByteArray,
            bOffset: Int,
            byteCount: Int): Boolean {
        // There is no bounds check, so the caller must make sure both ranges fit or indexing
        // throws; a byteCount of zero or less skips the loop and returns true.
        for (i in 0..byteCount - 1) {
            if (a[i + aOffset] != b[i + bOffset]) return false
        }
        return true
    }

    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // The infix `or` binds tighter than `<`, so the bitwise OR is negative when either value
        // is. Testing size - offset avoids overflowing offset + byteCount. Example: size 4, offset
        // 2, count 3 gives 2 < 3, so it throws.
        if (offset or byteCount < 0L || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount)
        }
    }

    @JvmStatic
    fun byteToHex(b: Byte): String {
        // A negative byte sign-extends on shr, and `and 0xf` masks that away, so -1 still gives
        // two nibbles of 15.
        val result = charArrayOf(HEX_DIGIT_CHARS[b.toInt() shr 4 and 0xf], HEX_DIGIT_CHARS[b.toInt() and 0xf])
        return String(result)
    }

    @JvmStatic
    fun intToHex(i: Int): String {
        // Zero returns early because the stripping loop below would otherwise use up all eight
        // zero digits and leave an empty string.
        if (i == 0) return "0"

        val result = CharArray(8)
        result[0] = HEX_DIGIT_CHARS[i shr 28 and 0xf]
        result[1] = HEX_DIGIT_CHARS[i shr 24 and 0xf]
        result[2] = HEX_DIGIT_CHARS[i shr 20 and 0xf]
        result[3] = HEX_DIGIT_CHARS[i shr 16 and 0xf]
        result[4] = HEX_DIGIT_CHARS[i shr 12 and 0xf]
        result[5] = HEX_DIGIT_CHARS[i shr 8 and 0xf]
        result[6] = HEX_DIGIT_CHARS[i shr 4 and 0xf]
        result[7] = HEX_DIGIT_CHARS[i and 0xf]

        var start = 0
        // Leading zero digits are dropped. For 0x1A the first six nibbles are zero, start ends at
        // 6, and two characters remain.
        while (start < 8 && result[start] == '0') {
            start++
        }
        return String(result, start, 8 - start)
    }

    @JvmStatic
    fun reverseBytesInt(i: Int): Int {
        // -0x1000000 is the bit pattern 0xFF000000, and ushr keeps its sign bit from filling in.
        // Example: 0x11223344 becomes 0x44332211.
        return ((i and -0x1000000) ushr 24) or ((i and 0xff0000) ushr 8) or ((i and 0xff00) shl 8) or ((i and 0xff) shl 24)
    }

    @JvmStatic
    fun reverseBytesShort(s: Short): Short {
        // The mask keeps a negative short's sign extension out of the swap, and toShort keeps the
        // low 16 bits. Example: 0x1234 becomes 0x3412.
        val i = s.toInt() and 0xffff
        return (((i and 0xff00) ushr 8) or ((i and 0xff) shl 8)).toShort()
    }

}
