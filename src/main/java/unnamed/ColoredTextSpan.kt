/*
 * Colours a run of text through ForegroundColorSpan and underlines it too. The superclass sets the
 * colour on the paint before the underline flag is added to the same paint.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ForegroundColorSpan

/**
 * A link-coloured run of text; the text is kept to tell the spans of one string apart.
 */
class ColoredTextSpan(color: Int, val text: String) : ForegroundColorSpan(color) {
    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = true
    }
}
