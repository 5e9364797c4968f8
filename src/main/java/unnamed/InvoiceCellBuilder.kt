/*
 * Builds the invoice block of a dynamic PDF as one borderless cell. A five-column table gets its
 * header row from head through InvoiceTableBuilder.build, then one row per item through
 * addColumns. Prices and amounts are formatted with Locale.UK, so 12.5 prints as 12.50 on any
 * device. A one-column wrapper stacks that table over the totals table from PdfTotalTable. Without
 * setItems, the table has only its header and the totals get null items.
 */
package unnamed

import android.content.res.AssetManager
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Element
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.obretro.data.remote.dto.certificates.InvoiceItem
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.body.Body
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.total.Total
import java.util.Locale

/**
 * An invoice element of the dynamic PDF: a header row from head, one row per line from body, and
 * the totals table under them, right aligned.
 */
class InvoiceCellBuilder(
    private val pageSize: Rectangle,
    private val head: Body,
    private val body: Body,
    private val total: Total,
    private val assetManager: AssetManager
) {
    private var items: List<InvoiceItem>? = null

    fun setItems(items: List<InvoiceItem>?) = apply { this.items = items }

    @Throws(DocumentException::class)
    fun toCell(assetManager: AssetManager): PdfPCell {
        val table = PdfPTable(COLUMNS.size)
        table.widthPercentage = 100f
        // With isSplitLate false, a row that does not fit is split on the current page rather than
        // moved whole to the next; headerRows 1 repeats the header on each page.
        table.isSplitLate = false
        table.headerRows = 1
        // Column widths (percent) apply only when the body gives one for every column.
        val widths = COLUMNS.map { body.columns?.get(it)?.width?.toFloat() }
        // Example: widths 40, 10, 15, 10 and 25 are used as relative weights; a single absent or
        // zero width leaves iText's equal columns.
        if (widths.all { it != null && it > 0f }) table.setWidths(widths.map { it!! }.toFloatArray())

        InvoiceTableBuilder.build(table, head, assetManager)
        items?.forEach { item ->
            InvoiceTableBuilder.addColumns(table, body, labels(item), assetManager)
        }

        val wrapper = PdfPTable(1)
        wrapper.widthPercentage = 100f
        wrapper.isSplitLate = false
        wrapper.addCell(PdfPCell(table).apply { border = Rectangle.NO_BORDER })
        wrapper.addCell(PdfPCell(PdfTotalTable.createTotalTable(this.assetManager, items, total, pageSize)).apply {
            border = Rectangle.NO_BORDER
            horizontalAlignment = Element.ALIGN_RIGHT
        })
        return PdfPCell(wrapper).apply { border = Rectangle.NO_BORDER }
    }

    /**
     * The line's texts in column order: description, units, price, VAT percent, amount with VAT.
     */
    private fun labels(item: InvoiceItem): List<String> = listOf(
        item.description ?: "",
        number(item.units),
        String.format(Locale.UK, "%.2f", item.price),
        number(item.vat) + "%",
        String.format(Locale.UK, "%.2f", InvoiceItemCalculator.calculateTotal(item))
    )

    /**
     * Whole numbers drop the decimal part: 3.0 gives 3, while 2.5 stays 2.5.
     */
    private fun number(value: Double): String =
        if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

    companion object {
        private val COLUMNS = listOf("description", "units", "price", "vat", "amount")
    }
}
