/*
 * One shared provider, created lazily, that hands out default fonts.
 */
package unnamed

import com.itextpdf.text.Font

/**
 * The font of a cell whose format names none: iText's default (Helvetica, 12pt, black).
 */
class EmptyFontProvider private constructor() {

    /**
     * A new Font on every call, so changes stay with one cell.
     */
    fun provideFont(): Font = Font()

    companion object {
        val instance: EmptyFontProvider by lazy { EmptyFontProvider() }
    }
}
