package unnamed

import java.security.MessageDigest

/**
 * One-way encoding of the credentials kept for offline log-in: the stored value is compared, never
 * decoded.
 */
class Encipher {

    /**
     * The SHA-256 digest of the text's UTF-8 bytes, as 64 lower-case hex digits.
     */
    fun encrypt(text: String): String? =
        MessageDigest.getInstance("SHA-256")
            .digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
