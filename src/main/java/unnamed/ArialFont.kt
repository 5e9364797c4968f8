package unnamed

import java.util.Locale

/**
 * Each constant holds a lowercase base name; the font file name appends the .ttf extension.
 */
enum class ArialFont(private val fontName: String) {
    ARIAL(fontName = "arial"),
    ARIAL_UNI(fontName = "arialuni"),
    ARIAL_BOLD(fontName = "arialbold"),
    ARIAL_NARROW(fontName = "arialnarrow");

    val font: String
        get() = fontName + TTF_EXT

    companion object {
        private const val TTF_EXT = ".ttf"

        /**
         * Matching ignores case. Null or any unknown name falls back to the plain arial file, e.g.
         * "ArialUni" gives "arialuni.ttf".
         */
        fun resolveFont(fontName: String?): String {
            val name = fontName?.lowercase(Locale.getDefault())
            return when {
                name == ARIAL_BOLD.fontName -> ARIAL_BOLD.font
                name == ARIAL_NARROW.fontName -> ARIAL_BOLD.font
                name == ARIAL_UNI.fontName -> ARIAL_UNI.font
                else -> ARIAL.font
            }
        }
    }
}
