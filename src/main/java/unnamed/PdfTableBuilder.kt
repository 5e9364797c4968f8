/*
 * Lays out form elements and their responses in a multi-column PDF table. The constructor builds
 * one borderless cell per column, each wrapping a one-column inner table; cells and tables grow in
 * step, so index i in each belongs to column i+1. build writes each element into its column's
 * inner table through PdfElementWriter, applies margin as cell padding, then adds the cells to the
 * outer table and returns it.
 */
package unnamed

import android.content.res.AssetManager
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.obretro.data.db.dao.ImageDao
import com.obretro.data.remote.dto.certificates.new_response.CertificateElementDto
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin
import java.io.IOException

class PdfTableBuilder(
    columnsCount: Int,
    private val margin: Margin?,
    private val pageSize: Rectangle,
    private val imageDao: ImageDao,
) {

    private var table: PdfPTable? = null

    private val tables by lazy { mutableListOf<PdfPTable>() }

    private val cells by lazy { mutableListOf<PdfPCell>() }

    init {
        initTable(columnsCount)
    }

    private fun initTable(columnsCount: Int) {
        // With zero or negative columns no table is created, so build adds nothing and returns
        // null.
        if (columnsCount > 0) {
            table = PdfPTable(columnsCount).apply {
                isSplitLate = false
                defaultCell?.border = Rectangle.NO_BORDER
            }

            for (index in 0 until columnsCount) {
                val cell = PdfPCell()
                cell.disableBorderSide(Rectangle.TOP)
                cell.disableBorderSide(Rectangle.BOTTOM)
                cell.disableBorderSide(Rectangle.RIGHT)
                cell.disableBorderSide(Rectangle.LEFT)

                val cellTable = PdfPTable(1).apply {
                    isSplitLate = false
                    defaultCell?.border = Rectangle.NO_BORDER
                    widthPercentage = 100f
                }
                cells.add(cell)
                tables.add(cellTable)

                cell.addElement(cellTable)
            }
        }
    }

    private fun applyMargin(cell: PdfPCell, margin: Margin) {
        margin.left?.let { cell.paddingLeft = it.toFloat() }
        margin.right?.let { cell.paddingRight = it.toFloat() }
        margin.top?.let { cell.paddingTop = it.toFloat() }
        margin.bottom?.let { cell.paddingBottom = it.toFloat() }
    }

    @Throws(DocumentException::class, IOException::class)
    fun build(
        assetManager: AssetManager,
        pairs: List<Pair<FormElement, CertificateElementDto?>>
    ): PdfPTable? {

        for (pair in pairs) {
            // A response without content is passed on as null.
            val response = pair.second?.takeIf { it.hasContent() }

            // Elements without a column rule are skipped.
            val element = pair.first.rules?.column
                ?.let { pair.first }
            element ?: continue

            val columnIndex = (element.rules?.column ?: 1)
            // Column numbers start at 1, so column 1 uses tables[0]; with 3 columns, column 4
            // gives getOrNull(3) == null and the element is skipped.
            val table = tables.getOrNull(columnIndex - 1) ?: continue

            // A new writer is made for each element, with its font chosen from that element's
            // textFormat.
            val builder = PdfElementWriter(
                assetManager = assetManager,
                columnCellTable = table,
                baseFont = PdfResources.getFont(
                    assetManager = assetManager,
                    textFormat = element.rules?.textFormat
                ),
                pageSize = pageSize,
                imageDao = imageDao
            )

            builder.addElement(element, response)
        }

        // Cells are added only after every element is written, so each inner table is complete;
        // cells go in column order.
        cells.forEach { cell ->
            margin?.let { margin -> applyMargin(cell, margin) }
            cell.border = Rectangle.NO_BORDER
            table?.addCell(cell)
        }

        return table
    }
}
