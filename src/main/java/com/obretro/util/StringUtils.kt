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
}
