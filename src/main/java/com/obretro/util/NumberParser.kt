package com.obretro.util

/**
 * Reads numbers the server sends as text, such as image limits.
 */
object NumberParser {

    /**
     * The number in the text, or null when there is none.
     */
    @JvmStatic
    fun parse(value: String?): Double? = value?.trim()?.replace(',', '.')?.toDoubleOrNull()
}

/**
 * The text without surrounding blanks.
 */
fun String.normalize(): String = trim()

/**
 * The number in the text as a Float, or null when there is none.
 */
fun String?.parseFloat(): Float? = this?.trim()?.replace(',', '.')?.toFloatOrNull()
