/*
 * Builds one PdfPCell in two steps: each setter stores a single setting and returns the builder
 * for chaining, and toCell reads them all at once. toCell makes a Font from the base font, size,
 * style and colour, then runs the text through TextTransforms and toPdfText into a Paragraph. It
 * aligns the paragraph and places it in a cell without a border, padded by the margin.
 */
package unnamed

import android.content.res.AssetManager
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.BaseFont
import com.itextpdf.text.pdf.PdfPCell
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin
import com.obretro.util.toPdfText

/**
 * A borderless text cell of the dynamic PDF; the font defaults to 10pt black, left aligned.
 */
class TextCellBuilder(private val text: String, private val baseFont: BaseFont) {
    private var style: Int = Font.NORMAL
    private var margin: Margin? = null
    private var textTransform: String? = null
    private var alignment: Int = 0
    /**
     * Stored as the packed RGB int of BaseColor and turned back into a BaseColor in toCell.
     */
    private var color: Int = BaseColor.BLACK.rgb
    private var fontSize: Float = 10f

    fun setStyle(style: Int) = apply { this.style = style }

    fun setMargin(margin: Margin) = apply { this.margin = margin }

    fun setTextTransform(textTransform: String) = apply { this.textTransform = textTransform }

    /**
     * A cell style as InvoiceColorAlignHelper.toAlignment gives it: 0 left, 1 centre, 2 right.
     */
    fun setAlignment(alignment: Int) = apply { this.alignment = alignment }

    fun setColor(color: Int) = apply { this.color = color }

    fun setFontSize(fontSize: Float) = apply { this.fontSize = fontSize }

    fun toCell(assetManager: AssetManager): PdfPCell {
        val font = Font(baseFont, fontSize, style, BaseColor(color))
        val paragraph = Paragraph(TextTransforms.transformText(text, textTransform).toPdfText(), font)
        // Any value other than 1 or 2 falls back to left.
        paragraph.alignment = when (alignment) {
            1 -> Element.ALIGN_CENTER
            2 -> Element.ALIGN_RIGHT
            else -> Element.ALIGN_LEFT
        }
        val cell = PdfPCell()
        cell.border = Rectangle.NO_BORDER
        cell.addElement(paragraph)
        // Only the margin sides that are set become padding; the others keep the cell's own
        // padding.
        margin?.let { margin ->
            margin.left?.let { cell.paddingLeft = it.toFloat() }
            margin.right?.let { cell.paddingRight = it.toFloat() }
            margin.top?.let { cell.paddingTop = it.toFloat() }
            margin.bottom?.let { cell.paddingBottom = it.toFloat() }
        }
        return cell
    }
}
