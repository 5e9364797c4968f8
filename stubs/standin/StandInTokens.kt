// Stand-in for the company's backend (not its code): the access and refresh tokens StandInServer issues and checks.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Tokens in the `header.payload.signature` shape, each part in standard Base64 (the app decodes the payload
 * with android.util.Base64.DEFAULT); the payload carries user_id, company_id, email and exp in milliseconds
 * since the epoch; the signature is an HMAC-SHA256 of `header.payload` with a secret of this server instance.
 * Access tokens live 1 hour, or the milliseconds of the system property `standin.accessTokenMillis` (read at
 * issue); refresh tokens live 30 days and are kept here until used once or expired.
 */
internal class StandInTokens {
    class Pair(val token: String, val refreshToken: String)
    private class Grant(val userId: Int, val accessToken: String, val expires: Long)

    private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val grants = HashMap<String, Grant>()
    private val encoder = Base64.getEncoder()

    fun issue(user: JsonObject): Pair {
        val now = System.currentTimeMillis()
        val accessLife = System.getProperty("standin.accessTokenMillis")?.toLongOrNull() ?: ACCESS_LIFE
        val access = sign(user, "access", now + accessLife)
        val refresh = sign(user, "refresh", now + REFRESH_LIFE)
        grants[refresh] = Grant(user.int("id")!!, access, now + REFRESH_LIFE)
        return Pair(access, refresh)
    }

    /** The user id of a valid, unexpired access token, else null. */
    fun accessUserId(token: String?): Int? {
        val payload = payload(token ?: return null) ?: return null
        if (payload.str("typ") != "access" || (payload.long("exp") ?: 0) <= System.currentTimeMillis()) return null
        return payload.int("user_id")
    }

    /**
     * The user id for a refresh: the refresh token must be one this server issued, unused and unexpired
     * (else [REFRESH_TOKEN_EXPIRED]), and the access token the one issued with it (else [TOKEN_NOT_VALID]).
     * The refresh token is retired.
     */
    fun redeem(accessToken: String, refreshToken: String): Result<Int> {
        val grant = grants[refreshToken]
        if (grant == null || grant.expires <= System.currentTimeMillis()) {
            grants.remove(refreshToken)
            return Result.failure(IllegalStateException(REFRESH_TOKEN_EXPIRED))
        }
        if (grant.accessToken != accessToken) return Result.failure(IllegalStateException(TOKEN_NOT_VALID))
        grants.remove(refreshToken)
        return Result.success(grant.userId)
    }

    /** Hex HMAC-SHA256 of a text with this server's secret (signed file URLs). */
    fun signature(text: String): String = StandInStore.hex(hmac(text))

    private fun sign(user: JsonObject, type: String, expires: Long): String {
        val header = JsonObject().apply { put("alg", "HS256"); put("typ", "JWT") }
        val payload = JsonObject().apply {
            put("user_id", user.int("id"))
            put("company_id", user.int("company_id"))
            put("email", user.str("email"))
            put("exp", expires)
            put("iat", System.currentTimeMillis())
            put("typ", type)
            put("jti", UUID.randomUUID().toString())
        }
        val body = encoder.encodeToString(header.toString().toByteArray()) + "." +
                encoder.encodeToString(payload.toString().toByteArray())
        return body + "." + encoder.encodeToString(hmac(body))
    }

    private fun payload(token: String): JsonObject? {
        val parts = token.split(".")
        if (parts.size != 3) return null
        val expected = hmac(parts[0] + "." + parts[1])
        val given = try { Base64.getDecoder().decode(parts[2]) } catch (e: IllegalArgumentException) { return null }
        if (!MessageDigest.isEqual(expected, given)) return null
        return try {
            JsonParser.parseString(String(Base64.getDecoder().decode(parts[1]), Charsets.UTF_8)).asJsonObject
        } catch (e: Exception) {
            null
        }
    }

    private fun hmac(text: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(text.toByteArray())

    companion object {
        const val ACCESS_LIFE = 60 * 60 * 1000L
        const val REFRESH_LIFE = 30 * 24 * 60 * 60 * 1000L
        const val REFRESH_TOKEN_EXPIRED = "REFRESH_TOKEN_EXPIRED"
        const val TOKEN_NOT_VALID = "TOKEN_NOT_VALID"

        /** The email in the payload of a Google id token (base64url or standard); its signature is not checked. */
        fun googleEmail(idToken: String): String? = try {
            val part = idToken.split(".")[1].replace('-', '+').replace('_', '/')
            val padded = part + "=".repeat((4 - part.length % 4) % 4)
            JsonParser.parseString(String(Base64.getDecoder().decode(padded), Charsets.UTF_8)).asJsonObject.str("email")
        } catch (e: Exception) {
            null
        }
    }
}
