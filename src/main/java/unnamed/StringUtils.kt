/*
 * Joins element values into one comma-separated text.
 */
package unnamed

import android.text.TextUtils

/**
 * Text helpers of the form elements.
 */
object StringUtils {

    /**
     * Adds the value to a comma-separated text, e.g. "a, b" and "c" give "a, b, c"; an empty value
     * leaves the text as it is.
     */
    @JvmStatic
    fun append(text: String, value: String?): String {
        if (TextUtils.isEmpty(value)) return text
        // Past the check above the value is non-null; an empty text gives just the value, so no
        // leading comma appears.
        return if (TextUtils.isEmpty(text)) value!! else "$text, $value"
    }
}
