package unnamed

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * One-way encoding of the credentials kept for offline log-in: the stored value is compared, never
 * decoded.
 */
class Encipher {

    /**
     * PBKDF2 (HMAC-SHA256) of the text, as 64 lower-case hex digits. The text starts with the
     * log-in, which keeps each user's value apart; the salt is fixed, as the value is also the key
     * that the stored log-in is looked up by.
     */
    fun encrypt(text: String): String? =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(text.toCharArray(), SALT, ITERATIONS, 256))
            .encoded
            .joinToString("") { "%02x".format(it) }

    private companion object {
        val SALT = "offline-log-in".toByteArray(Charsets.UTF_8)
        const val ITERATIONS = 10_000
    }
}
