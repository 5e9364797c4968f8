/*
 * Builds one row of an invoice item table in an iText PDF. For each of five fixed column keys, it
 * reads that column's settings from the body, works out the text and font, and puts the paragraph
 * in a one-cell nested table. The outer cell of that table carries the top and bottom borders, the
 * margins as padding, and the alignment. Fonts are cached by TextFormat hash code in a SparseArray
 * shared by all calls, so equal formats reuse one Font.
 */
package unnamed

import android.content.res.AssetManager
import android.util.SparseArray
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.obretro.data.remote.dto.form.sections.common.TextFormat
import com.obretro.data.remote.dto.form.sections.common.elements.getFontStyle
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.BaseBody
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.body.Body
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.total.Data
import com.obretro.util.normalize
import com.obretro.util.parseFloat

object InvoiceTableBuilder {

    /**
     * Keyed by TextFormat.hashCode(); createFont fills it and resolveFont reads it.
     */
    private val fontCache by lazy { SparseArray<Font>() }

    /**
     * The order of these keys sets the cell order in the row and the index each label is read
     * from.
     */
    private val columnKeys by lazy {
        listOf("description", "units", "price", "vat", "amount")
    }

    fun build(
        table: PdfPTable,
        body: Body,
        assetManager: AssetManager
    ) {
        // With no labels, each cell takes its text from the column's own text.
        addColumns(table, body, assetManager = assetManager)
    }

    fun addColumns(
        table: PdfPTable,
        body: Body,
        labels: List<String>? = null,
        assetManager: AssetManager
    ) {
        // When labels are given, the list needs at least five entries, because labels.get(index)
        // is called for index 0 to 4.
        columnKeys.forEachIndexed { index, key ->
            addColumnCell(key, table, body, labels?.get(index), assetManager)
        }
    }

    private fun applyTextAlign(
        cell: PdfPCell,
        paragraph: Paragraph,
        textFormat: TextFormat?
    ) {
        val align = textFormat?.textAlign
        // With no textAlign, the cell and paragraph keep their current alignment and
        // ascender/descender settings.
        if (align == null) return
        cell.isUseAscender = true
        cell.isUseDescender = true
        cell.verticalAlignment = Element.ALIGN_BASELINE
        paragraph.alignment = InvoiceColorAlignHelper.parseAlignment(align)
        cell.horizontalAlignment = InvoiceColorAlignHelper.parseAlignment(align)
    }

    private fun applyBorder(key: String, extractedCell: PdfPCell, body: BaseBody) {
        // Color and width apply to the whole cell, so when this is called for "top" and then
        // "bottom", the bottom values win if both are set.
        val border = body.border?.get(key)
        if (border != null)
            border.color?.let {
                extractedCell.borderColor = BaseColor(InvoiceColorAlignHelper.parseColor(it))
            }
        if (border != null) border.width?.let { extractedCell.borderWidth = it.toFloat() }
    }

    private fun applyBorderSides(extractedCell: PdfPCell, body: BaseBody) {
        // Only horizontal rules are drawn, so the row is separated from its neighbors above and
        // below but has no vertical lines.
        extractedCell.enableBorderSide(Rectangle.TOP)
        extractedCell.enableBorderSide(Rectangle.BOTTOM)
        extractedCell.disableBorderSide(Rectangle.LEFT)
        extractedCell.disableBorderSide(Rectangle.RIGHT)
        applyBorder("top", extractedCell, body)
        applyBorder("bottom", extractedCell, body)
    }

    private fun applyMargin(extractedCell: PdfPCell, margin: Margin?) {
        // Each side is set on its own, and a null side keeps the padding it already had.
        if (margin != null) margin.right?.let { extractedCell.paddingRight = it.toFloat() }
        if (margin != null) margin.left?.let { extractedCell.paddingLeft = it.toFloat() }
        if (margin != null) margin.top?.let { extractedCell.paddingTop = it.toFloat() }
        if (margin != null) margin.bottom?.let { extractedCell.paddingBottom = it.toFloat() }
    }

    private fun addColumnCell(
        key: String,
        table: PdfPTable,
        body: Body,
        label: String?,
        assetManager: AssetManager
    ) {
        // If body.columns is null, no cell is added for this key. If only this key's column is
        // missing, a cell is still added, with the label or an empty string and the fallback font.
        body.columns?.let {
            val column = it[key]
            val cell = PdfPCell()
            cell.border = Rectangle.NO_BORDER
            val text = resolveText(column, label)
            val font = resolveFont(assetManager, column?.textFormat)
            val paragraph = Paragraph(text, font)
            val extractedCell = buildCell(paragraph, cell, column?.textFormat, body, body.margin)
            table.addCell(extractedCell)
        }
    }

    fun resolveFont(assetManager: AssetManager, textFormat: TextFormat?): Font {
        // The fallback font is used only when textFormat is null, since createFont always returns
        // a Font and cached entries are never null.
        return when {
            textFormat == null -> null
            fontCache.indexOfKey(textFormat.hashCode()) >= 0 -> fontCache[textFormat.hashCode()]
            else -> createFont(assetManager, textFormat)
        } ?: EmptyFontProvider.instance.provideFont()
    }

    fun resolveText(column: Data?, label: String?): String {
        // A non-null label wins even when it is empty. Otherwise the column text is used, and with
        // neither the text is "".
        var tempLabel = when {
            label != null -> label
            column?.text != null -> column.text ?: ""
            else -> ""
        }
        // The column's transform also applies to a passed-in label. If the transform returns null,
        // the text is kept untransformed and unnormalized.
        if (column?.textFormat?.textTransform != null) {
            val transformed = tempLabel.normalize().transform(column.textFormat!!.textTransform!!)
            if (transformed != null) tempLabel = transformed
        }
        return tempLabel
    }

    private fun createFont(assetManager: AssetManager, textFormat: TextFormat): Font {
        val color =
            BaseColor(InvoiceColorAlignHelper.parseColor(textFormat.color))
        // Falls back to Font.NORMAL when no style is given, and to 12pt when fontSize does not
        // parse.
        val style: Int = textFormat.getFontStyle() ?: Font.NORMAL
        val size = textFormat.fontSize.parseFloat() ?: 12f
        val font: Font
        font = Font(
            FontFactory.instance.create(assetManager, textFormat),
            size, style, color
        )
        // Later resolveFont calls with an equal-hash TextFormat get this instance back.
        fontCache.put(textFormat.hashCode(), font)
        return font
    }

    fun buildCell(
        paragraph: Paragraph,
        pdfPCell: PdfPCell,
        textFormat: TextFormat?,
        body: BaseBody,
        margin: Margin?
    ): PdfPCell {
        pdfPCell.isUseAscender = true
        // The inner cell holds only the paragraph, with no padding or border. Spacing and borders
        // go on the wrapper cell, so they are kept apart from the text alignment.
        pdfPCell.setPadding(0f)
        pdfPCell.border = Rectangle.NO_BORDER
        applyTextAlign(pdfPCell, paragraph, textFormat)
        pdfPCell.addElement(paragraph)
        // A single-column table lets the paragraph cell be nested inside another cell.
        val wrapperTable = PdfPTable(1)
        wrapperTable.addCell(pdfPCell)
        val wrapperCell = PdfPCell(wrapperTable)
        // Padding is reset to zero before applyMargin, so margin values set the base padding and
        // sides without a margin stay at zero.
        wrapperCell.setPadding(0f)
        applyBorderSides(wrapperCell, body)
        applyMargin(wrapperCell, margin)
        // Alignment is applied to both cells so the inner cell's content lines up the same way
        // inside the wrapper.
        applyTextAlign(wrapperCell, paragraph, textFormat)
        // extra vertical room scaled to the font size
        wrapperCell.paddingTop += paragraph.font.size * 0.5f
        // These additions come after applyMargin and stack on top of it. For example, a 10pt font
        // with a top margin of 4 gives paddingTop 4 + 5 = 9, and with no bottom margin gives
        // paddingBottom 0 + 3 = 3.
        wrapperCell.paddingBottom += paragraph.font.size * 0.3f
        return wrapperCell
    }

}
