/*
 * Helpers that read an element's rules: the font style from the text format's fontWeight, an
 * invoice check on fieldType 11, and lookup of a column holder by key.
 */
package com.obretro.data.remote.dto.form.sections.common.elements

import android.graphics.Typeface
import com.obretro.data.remote.dto.form.Holder
import com.obretro.data.remote.dto.form.sections.common.TextFormat

fun FormElement.getFontStyle(): Int? {
    return (rules?.textFormat).getFontStyle()
}

/**
 * Returns Typeface.NORMAL unless fontWeight parses as an Int. For example "1" gives 1, while
 * "bold" or null keeps NORMAL. The result is never null despite the nullable type.
 */
fun TextFormat?.getFontStyle(): Int? {
    var fontStyle: Int? = Typeface.NORMAL
    this?.fontWeight?.let {
        it.toIntOrNull()?.let { mFontStyle ->
            fontStyle = mFontStyle
        }
    }
    return fontStyle
}

fun FormElement.isInvoice(): Boolean {
    return rules?.let {
        (it.fieldType == 11)
    } ?: false
}

/**
 * A null anywhere along the chain gives null.
 */
fun FormElement.getHolder(key: String): Holder? {
    return rules?.body?.columns?.get(key)?.holder
}
