/*
 * Converts the colour and alignment strings of text formats into Android colour ints and alignment
 * codes. toAlignment reduces an alignment string to 0, 1 or 2, and parseAlignment maps that same
 * code onto iText's constants, so both always treat the same spellings as centre or right.
 */
package unnamed

import android.graphics.Color
import com.itextpdf.text.Element

/**
 * Reads the colours and alignments of the server's text formats for the PDF.
 */
object InvoiceColorAlignHelper {

    /**
     * The cell style TextCellRenderer lays text out by: 0 left, 1 centre, 2 right (all vertically
     * centred); anything else is left.
     */
    @JvmStatic
    fun toAlignment(textAlign: String?): Int = when (textAlign?.trim()?.lowercase()) {
        "center", "centre" -> 1
        "right" -> 2
        else -> 0
    }

    /**
     * A "#RRGGBB" or "#AARRGGBB" colour as an ARGB int; black when missing or unreadable.
     */
    @JvmStatic
    fun toColor(color: String?): Int {
        if (color.isNullOrBlank()) return Color.BLACK
        // A missing "#" is added first, so "FF0000" is read the same as "#FF0000".
        val value = color.trim().let { if (it.startsWith("#")) it else "#$it" }
        return try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            Color.BLACK
        }
    }

    /**
     * An iText horizontal alignment (Element.ALIGN_LEFT, ALIGN_CENTER, ALIGN_RIGHT) for a text
     * align value; left when unknown.
     */
    @JvmStatic
    fun parseAlignment(textAlign: String?): Int = when (toAlignment(textAlign)) {
        1 -> Element.ALIGN_CENTER
        2 -> Element.ALIGN_RIGHT
        else -> Element.ALIGN_LEFT
    }

    /**
     * Delegates to toColor, so it shares its black fallback.
     */
    @JvmStatic
    fun parseColor(color: String?): Int = toColor(color)
}
