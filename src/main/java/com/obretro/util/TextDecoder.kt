package com.obretro.util

/**
 * Turns the \uXXXX escapes that the server leaves in labels into the characters they stand for,
 * e.g. "Caf\u00e9" into "Café"; other text is kept as it is.
 */
object TextDecoder {

    private val escape = Regex("\\\\u([0-9a-fA-F]{4})")

    @JvmStatic
    fun decode(text: String?): String? {
        if (text == null) return null
        return escape.replace(text) { match -> match.groupValues[1].toInt(16).toChar().toString() }
    }
}
