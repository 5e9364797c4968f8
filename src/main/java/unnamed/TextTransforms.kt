/*
 * Case changes for form text, chosen by a text-transform name, plus a String extension that maps
 * empty text to null.
 */
package unnamed

import java.util.Locale

/**
 * Applies a text format's text-transform ("uppercase", "lowercase", "capitalize") to a value.
 */
object TextTransforms {

    @JvmStatic
    fun transformText(value: String?, textTransform: String?): String {
        val text = value ?: return ""
        // The name is trimmed and compared in lower case, so " UpperCase " works; null or unknown
        // names leave the text as it is. capitalize splits on single spaces and only uppercases a
        // lowercase first letter, e.g. "ab cD" gives "Ab CD".
        return when (textTransform?.trim()?.lowercase()) {
            "uppercase" -> text.uppercase(Locale.getDefault())
            "lowercase" -> text.lowercase(Locale.getDefault())
            "capitalize" -> text.split(" ").joinToString(" ") { word ->
                word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            }
            else -> text
        }
    }
}

/**
 * The text with a text-transform applied; null when the text is empty.
 */
fun String.transform(textTransform: String): String? =
    if (isEmpty()) null else TextTransforms.transformText(this, textTransform)
