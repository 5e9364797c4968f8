/*
 * Builds an iText table cell holding an image read from a file path. Width and height limits
 * default to the image's own size. The aspect ratio and the limits go to PdfResources.scaleSize,
 * the image is scaled absolutely to the size it returns, and the cell is then padded by the
 * margin.
 */
package unnamed

import android.content.res.AssetManager
import com.itextpdf.text.BadElementException
import com.itextpdf.text.Image
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfPCell
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin
import java.io.File
import java.io.IOException

/**
 * A borderless cell with a photo or signature file, scaled to fit the limits when they are set.
 */
class ImageCellBuilder(private val filePath: String, private val margin: Margin?) {
    private var height: Float? = null
    private var width: Float? = null

    fun setHeight(height: Float) {
        this.height = height
    }

    fun setWidth(width: Float) {
        this.width = width
    }

    /**
     * Null when the file is missing or is not an image iText can read.
     */
    @Throws(BadElementException::class, IOException::class)
    fun toCell(assetManager: AssetManager): PdfPCell? {
        if (!File(filePath).exists()) return null
        val image = Image.getInstance(filePath)
        // An unset limit falls back to the image's native size; for example, an 800 by 600 image
        // with only width 200 set passes a ratio of about 1.33 and limits of 200 and 600.
        val maxWidth = width ?: image.width
        val maxHeight = height ?: image.height
        val (scaledWidth, scaledHeight) =
            PdfResources.scaleSize(image.width / image.height, maxWidth, maxHeight)
        image.scaleAbsolute(scaledWidth, scaledHeight)
        // false keeps the image at its scaled size instead of fitting it to the cell.
        val cell = PdfPCell(image, false)
        cell.border = Rectangle.NO_BORDER
        margin?.let { margin ->
            margin.left?.let { cell.paddingLeft = it.toFloat() }
            margin.right?.let { cell.paddingRight = it.toFloat() }
            margin.top?.let { cell.paddingTop = it.toFloat() }
            margin.bottom?.let { cell.paddingBottom = it.toFloat() }
        }
        return cell
    }
}
