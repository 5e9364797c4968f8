/*
 * Turns one form element and its certificate data into a borderless cell and appends it to the
 * shared column table. addElement picks the path: invoice elements are built even when the data is
 * null, while image and text elements need non-null data. Images come from the data's own image
 * record or from the image DAO by local id. Invoices are built from head, body and total rules,
 * and text from the data string plus the element's style rules. The image and text paths set the
 * table width to 100 percent before adding a cell.
 */
package unnamed

import android.content.res.AssetManager
import com.itextpdf.text.BadElementException
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.BaseFont
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.obretro.data.db.dao.ImageDao
import com.obretro.data.remote.dto.certificates.InvoiceItem
import com.obretro.data.remote.dto.certificates.new_response.CertificateElementDto
import com.obretro.data.remote.dto.form.sections.common.TextFormat
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.dto.form.sections.common.elements.getFontStyle
import com.obretro.data.remote.dto.form.sections.common.elements.isInvoice
import com.obretro.util.NumberParser
import java.io.IOException

class PdfElementWriter(
    private val assetManager: AssetManager,
    private val columnCellTable: PdfPTable,
    private val baseFont: BaseFont,
    private val pageSize: Rectangle,
    private val imageDao: ImageDao
) {

    @Throws(BadElementException::class, IOException::class)
    private fun addImage(element: FormElement, dto: CertificateElementDto) {
        // The data's own image record wins; the DAO is only queried when that is null and a local
        // id is present.
        val imageTable = dto.imageTable ?: dto.localId?.let { imageDao.getById(it) }
        if (imageTable != null) {
            val file = imageTable.filePath
            // A missing or empty file path adds nothing.
            if (file != null && file.isNotEmpty()) {
                val helper = ImageCellBuilder(file, element.rules?.margin)
                // A null parse result skips the call, so the builder keeps its own size for that
                // dimension.
                NumberParser.parse(element.limits?.image?.height)?.let { helper.setHeight(it.toFloat()) }
                NumberParser.parse(element.limits?.image?.width)?.let { helper.setWidth(it.toFloat()) }
                val cell = helper.toCell(assetManager)
                // If the builder yields no cell, nothing is added to the table.
                if (cell != null) {
                    cell.setBorder(0)
                    cell.setVerticalAlignment(7)
                    columnCellTable.widthPercentage = 100f
                    columnCellTable.addCell(cell)
                }
            }
        }
    }

    @Throws(DocumentException::class)
    private fun addInvoice(element: FormElement, dto: CertificateElementDto?) {
        val head = element.rules?.head
        val body = element.rules?.body
        val total = element.rules?.total
        var cell: PdfPCell? = null

        // All three rules are required; if any is missing, cell stays null and the method returns
        // at the wrap below without adding anything.
        if (head != null && body != null && total != null) {
            // Deleted invoice items are left out of the table
            val items = dto?.invoiceItems?.filterTo(java.util.ArrayList<InvoiceItem>()) { it.deletedAt == null }
            // When the data or its invoice item list is null, the items passed are null.
            cell = InvoiceCellBuilder(
                pageSize, head, body, total, assetManager
            ).setItems(items).toCell(assetManager)
        }

        // The invoice cell is nested in a borderless outer cell; "?: return" leaves early when
        // none was built.
        val table = PdfPCell(cell ?: return)
        table.setBorder(0)
        columnCellTable.addCell(table)
    }

    private fun addText(element: FormElement, dto: CertificateElementDto) {
        // Null or empty data adds no cell at all.
        if (!dto.data.isNullOrEmpty()) {
            val format: TextFormat? = element.rules?.textFormat
            dto.data?.let {
                val textCellBuilder = TextCellBuilder(it, baseFont)
                element.getFontStyle()?.let { textCellBuilder.setStyle(it) }
                element.rules?.margin?.let { textCellBuilder.setMargin(it) }
                format?.textTransform?.let { textCellBuilder.setTextTransform(it) }
                format?.textAlign?.let { textCellBuilder.setAlignment(InvoiceColorAlignHelper.toAlignment(it)) }
                format?.color?.let { textCellBuilder.setColor(InvoiceColorAlignHelper.toColor(it)) }
                // A size such as "12" becomes 12f; one that fails to parse is logged, and the cell
                // is still added with the builder's own size.
                try {
                    format?.fontSize?.toFloat()?.let { textCellBuilder.setFontSize(it) }
                } catch (e: NumberFormatException) {
                    ErrorLogger.logException(e)
                }
                columnCellTable.widthPercentage = 100f
                val cell = textCellBuilder.toCell(assetManager)
                cell.setBorder(0)
                cell.setVerticalAlignment(7)
                columnCellTable.addCell(cell)
            }
        }
    }

    @Throws(DocumentException::class, IOException::class)
    fun addElement(formElement: FormElement, dto: CertificateElementDto?) {
        // The invoice check comes first, so an element that also counts as an image is drawn as an
        // invoice.
        if (formElement.isInvoice()) {
            addInvoice(formElement, dto)
        } else if (formElement.isImage()) {
            // Image elements without data are skipped.
            if (dto != null) {
                addImage(formElement, dto)
            }
        } else if (dto != null) {
            // Any element that is neither invoice nor image is drawn as text when data exists.
            addText(formElement, dto)
        }
    }
}
