/*
 * Both functions read the JSON payload of a dot-separated token. Each takes the second part,
 * converts URL-safe Base64 characters to the standard ones and decodes the result as UTF-8. One
 * function then compares the payload's exp value with TimeUtils.now(); the other maps the payload
 * to an AuthSessionDto with Gson. Any error is logged and turned into a fallback result.
 */
package unnamed

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obretro.data.remote.dto.login.AuthSessionDto
import java.nio.charset.StandardCharsets
import org.json.JSONObject

fun isExpired(token: String): Boolean {
    return try {
        val tokenParts = token.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (tokenParts.size > 1) {
            // the payload is the second, Base64-encoded part of the token
            val payload = tokenParts[1]
            // Flag 0 is Base64.DEFAULT, the standard alphabet; URL-safe characters in the payload
            // are mapped to it before decoding.
            val decodedBytes = Base64.decode(payload.replace('-', '+').replace('_', '/'), 0)
            val jsonStr = String(decodedBytes, StandardCharsets.UTF_8)
            val json = JSONObject(jsonStr)
            // If exp is missing or is not a number, this line throws, and the catch reports the
            // token as expired.
            val exp = (json.get("exp") as Number).toLong()
            // A token whose exp equals the current time is not yet expired; exp and
            // TimeUtils.now() must use the same unit.
            TimeUtils.now() > exp
        } else {
            true
        }
    } catch (e: Exception) {
        ErrorLogger.log(e)
        true
    }
}

fun decodeSession(token: String): AuthSessionDto? {
    try {
        val tokenParts = token.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (tokenParts.size > 1) {
            val payload = tokenParts[1]
            val decodedBytes = Base64.decode(payload.replace('-', '+').replace('_', '/'), 0)
            val jsonString = String(decodedBytes, StandardCharsets.UTF_8)
            return Gson().fromJson(jsonString, object : TypeToken<AuthSessionDto?>() {}.type) as AuthSessionDto?
        }
    } catch (e: Exception) {
        ErrorLogger.log(e)
    }
    return null
}
