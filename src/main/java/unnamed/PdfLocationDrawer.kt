/*
 * Stamps an element's value as text onto an existing PDF at each of its configured locations, on
 * the stamper's over-content layer. drawAll visits locations in order. For each one, drawLocation
 * resolves the page, turns the top-based y into a bottom-based coordinate, picks the font, color
 * and text, then renders a text cell. The three fields are overwritten on every location, so they
 * keep only the last location's values.
 */
package unnamed

import android.content.res.AssetManager
import android.text.TextUtils
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Font
import com.itextpdf.text.pdf.PdfStamper
import com.obretro.data.remote.dto.form.sections.common.Location
import com.obretro.data.remote.dto.form.sections.common.Option

class PdfLocationDrawer(
    private val document: Document,
    private val pdfStamper: PdfStamper,
    private val pdfElement: PdfElement,
    private val assetManager: AssetManager
) {
    private var yPosition = 0f
    private var pageHeight = 0f
    private var fontSize = 8f

    @Throws(DocumentException::class)
    fun drawAll() {
        pdfElement.parameters?.locations?.forEach { drawLocation(it) }
    }

    @Throws(DocumentException::class)
    private fun drawLocation(location: Location) {
        val size = pdfElement.pageOrientations.size
        // Page 0 means the first page; pages past the end are clamped to the last one
        var page = location.position?.page?.let { if (it == 0) 1 else it }
        // For example, page 5 with three orientation entries becomes 3; a null page gives no
        // content layer, and nothing is drawn.
        if (page != null && page > size) page = size
        val pcb = page?.let { pdfStamper.getOverContent(it) }

        val map = pdfElement.pageOrientations
        val position = location.position
        val textFormat = location.textFormat
        // Landscape pages and pages without an orientation entry measure from the page width
        pageHeight = if (map[page.toString()]?.equals("L", ignoreCase = true) != false) {
            document.pageSize.width
        } else {
            document.pageSize.height
        }

        // The y value is measured from the top: a page height of 842, y of 100 and height of 20
        // give 722. Whenever a position exists, it must have a y.
        location.position?.let { yPosition = pageHeight - it.y!! - (it.height ?: 0f) }

        val alignment = InvoiceColorAlignHelper.toAlignment(textFormat?.textAlign)
        fontSize = textFormat?.fontSize?.toFloat() ?: 8f
        // A missing or non-positive size falls back to 8.
        fontSize = if (fontSize <= 0) 8f else fontSize

        val parameters = pdfElement.parameters
        // The first option whose value matches the element's value, ignoring case, has its color
        // used in place of the text format's color.
        val option: Option? = parameters.rules?.options?.firstOrNull {
            it?.value != null && it.value.equals(pdfElement.value, ignoreCase = true)
        }
        val color = (option?.let { InvoiceColorAlignHelper.toColor(option.color) }
            ?: InvoiceColorAlignHelper.toColor(textFormat?.color))
        val baseColor = BaseColor(color)
        val font = com.itextpdf.text.Font(
            PdfResources.getFont(assetManager, textFormat),
            fontSize,
            Font.NORMAL,
            baseColor
        )

        // For this field type, a value of "true" (any case) prints the symbol, or "x" when it is
        // empty; any other value prints nothing.
        val text: String = if (pdfElement.parameters.rules?.fieldType == 17) {
            if (pdfElement.value?.toBoolean() == true) (if (!TextUtils.isEmpty(pdfElement.symbol)) pdfElement.symbol else "x") else ""
        } else textFormat?.let { TextTransforms.transformText(pdfElement.value, it.textTransform) } ?: ""

        // Drawing needs the content layer plus x, width and height; if any is missing, this
        // location is skipped without an error.
        if (position != null && pcb != null && position.height != null && position.width != null && position.x != null) TextCellRenderer(
            pcb,
            location.position!!.height!!,
            location.position!!.width!!,
            location.position!!.x!!,
            yPosition
        )
            .setText(text)
            .setFont(font)
            .setMinHeight(fontSize)
            .setCellStyle(alignment)
            .render()
    }
}
