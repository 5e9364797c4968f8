package unnamed

import android.content.res.AssetManager
import com.itextpdf.text.BaseColor
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Element
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.obretro.R
import com.obretro.WeWorkTogetherApplication
import com.obretro.data.remote.dto.certificates.InvoiceItem
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Border
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.total.Total
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.total.TotalBody

/**
 * Stateless helper; the table and all of its styling are built fresh on each call.
 */
object PdfTotalTable {

    /**
     * Creates a PDF table for displaying the total section of an invoice with custom styling.
     *
     * @param asset The AssetManager for loading fonts from assets
     * @param items The list of invoice items to calculate totals from (can be null)
     * @param totalSection The Total configuration containing styling and layout information
     * @param pageSize The dimensions of the PDF page for width calculations
     * @return PdfPTable configured with total rows and styling
     */
    @Throws(DocumentException::class)
    fun createTotalTable(
        asset: AssetManager,
        items: List<InvoiceItem>?,
        totalSection: Total,
        pageSize: Rectangle
    ): PdfPTable {
        // Each call to addTotalRow adds exactly two cells, so every row fills both columns.
        val totalTable = PdfPTable(2) // Always 2 columns: label and value
        // With late splitting off, a row that does not fit is split on the current page rather
        // than moved whole to the next.
        totalTable.setSplitLate(false)
        totalTable.setHorizontalAlignment(Element.ALIGN_RIGHT)

        // --- Set table width ---
        val width = totalSection.width?.toFloat()
        // The width is a percentage of the page width, and 0 means the full width. For example, a
        // 595-point page at 50 gives a table 297.5 points wide.
        if (width != null) {
            totalTable.setTotalWidth(if (width == 0f) pageSize.getWidth() else pageSize.getWidth() * width / 100f)
            // The locked width makes the table use the absolute total width set above.
            totalTable.setLockedWidth(true)
        }

        // --- Compute totals ---
        val (total, subtotal, vatAmount) = computeTotals(items)

        // --- Add total rows ---
        totalSection.totalExcludeVat?.let { totalBody ->
            addTotalRow(asset, "Total Excl. VAT", subtotal, totalBody, totalTable)
        }

        // Total VAT Row
        totalSection.vatTotal?.let { totalBody ->
            addTotalRow(asset, "Total VAT", vatAmount, totalBody, totalTable)
        }

        // Final Total Row
        totalSection.total?.let { totalBody ->
            addTotalRow(asset, "Total", total, totalBody, totalTable)
        }

        // Rows appear only for the sections configured in totalSection, so the table can have no
        // rows at all.
        return totalTable
    }

    /**
     * Calculates subtotal, VAT amount, and total from invoice items.
     *
     * @param items The list of invoice items (can be null)
     * @return Triple containing formatted total, subtotal and vat amount strings
     */
    private fun computeTotals(items: List<InvoiceItem>?): Triple<String, String, String> {
        val subtotal: Double
        val vatAmount: Double
        val total: Double

        // A null list gives zero for all three amounts; an empty list sums to zero as well.
        if (items == null) {
            subtotal = 0.0
            vatAmount = 0.0
            total = 0.0
        } else {
            // The three sums are worked out on their own, so total is not derived from subtotal
            // plus VAT.
            vatAmount = items.sumOf { InvoiceItemCalculator.calculateVat(it) } // total VAT
            subtotal = items.sumOf { InvoiceItemCalculator.calculateTotalExcludedVat(it) } // total excl VAT
            total = items.sumOf { InvoiceItemCalculator.calculateTotal(it) } // total incl VAT
        }

        // The order must match the destructuring (total, subtotal, vatAmount) in createTotalTable,
        // since all three are plain strings.
        return Triple(
            WeWorkTogetherApplication.instance.getString(R.string.lb, total),
            WeWorkTogetherApplication.instance.getString(R.string.lb, subtotal),
            WeWorkTogetherApplication.instance.getString(R.string.lb, vatAmount)
        )
    }

    /**
     * Adds a total row to the PDF table with label and value cells.
     *
     * @param asset The AssetManager for loading fonts from assets
     * @param labelCell The text for the label cell (e.g., "Total Excl. VAT")
     * @param valueCell The text for the value cell
     * @param totalBody The styling configuration for this row
     * @param table The PDF table to add the row to
     */
    @Throws(DocumentException::class)
    private fun addTotalRow(
        asset: AssetManager,
        labelCell: String,
        valueCell: String,
        totalBody: TotalBody,
        table: PdfPTable
    ) {
        // --- Label cell ---
        val labelContent = InvoiceTableBuilder.resolveText(totalBody.text, labelCell)
        // The label takes its font from text.textFormat and the value from data.textFormat, so the
        // two cells can be styled differently.
        val labelFont = InvoiceTableBuilder.resolveFont(asset, totalBody.text?.textFormat)
        val labelContentParagraph = Paragraph(labelContent, labelFont)
        val labelContentCell = InvoiceTableBuilder
            .buildCell(
                labelContentParagraph,
                PdfPCell(),
                totalBody.text?.textFormat,
                totalBody,
                totalBody.margin
            )
        // The same border map is applied to both cells of the row.
        applyBorders(labelContentCell, totalBody.border)
        table.addCell(labelContentCell)

        // --- Value cell ---
        val valueContent = InvoiceTableBuilder.resolveText(totalBody.data, valueCell)
        val valueFont = InvoiceTableBuilder.resolveFont(asset, totalBody.data?.textFormat)
        val valueContentParagraph = Paragraph(valueContent, valueFont)
        val valueContentCell = InvoiceTableBuilder
            .buildCell(
                valueContentParagraph,
                PdfPCell(),
                totalBody.data?.textFormat,
                totalBody,
                totalBody.margin
            )
        applyBorders(valueContentCell, totalBody.border)
        table.addCell(valueContentCell)
    }

    /**
     * Applies top and bottom borders to a table cell based on the border configuration.
     * Only the "top" and "bottom" entries of the map are used.
     *
     * @param cell The PDF cell to apply borders to
     * @param borders The border configuration map containing border settings
     */
    private fun applyBorders(cell: PdfPCell, borders: HashMap<String, Border>?) {
        // The two sides are set independently, so the order of these calls does not matter.
        applyBorder(cell, borders, true) // Bottom border
        applyBorder(cell, borders, false) // Top border
    }

    /**
     * Applies a specific border (top or bottom) to a table cell.
     *
     * @param cell The PDF cell to apply the border to
     * @param borders The border configuration map
     * @param isBottom True for bottom border, false for top border
     */
    private fun applyBorder(cell: PdfPCell, borders: HashMap<String, Border>?, isBottom: Boolean) {
        val key = if (isBottom) "bottom" else "top"
        // A missing map or a missing entry turns this side off.
        val border = borders?.get(key) ?: run {
            cell.disableBorderSide(if (isBottom) Rectangle.BOTTOM else Rectangle.TOP)
            return
        }
        // The side is turned on before the width and colour are applied; a missing colour turns it
        // off again below.
        cell.enableBorderSide(if (isBottom) Rectangle.BOTTOM else Rectangle.TOP)
        // Set width
        border.width?.let {
            if (isBottom) {
                cell.borderWidthBottom = it.toFloat()
            } else {
                cell.borderWidthTop = it.toFloat()
            }
        }
        // Set color; a border without a color leaves the side disabled
        border.color?.let { hex ->
            if (isBottom) {
                cell.borderColorBottom = BaseColor(ColorParser.parseColor(hex))
            } else {
                cell.borderColorTop = BaseColor(ColorParser.parseColor(hex))
            }
        } ?: cell.disableBorderSide(if (isBottom) Rectangle.BOTTOM else Rectangle.TOP)
    }
}
