package com.obretro.util

/**
 * String helpers for text that comes from the server's form definitions.
 */
object StringUtils {

    /**
     * Text as shown to the user: surrounding white space removed.
     */
    @JvmStatic
    fun formatText(text: String): String = text.trim()

    /**
     * Whether the text passes the form element's validate rule ("email", "phone", "decimal", ...),
     * as the element widgets check it.
     */
    @JvmStatic
    fun matchesRule(rule: String?, text: String?): Boolean = Validator.validate(rule, text) == -1
}
