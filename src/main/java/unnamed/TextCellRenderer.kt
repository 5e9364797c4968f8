/*
 * Draws a single text cell onto a PDF canvas at a fixed rectangle, using iText column layout. The
 * caller sets text, font, style and minimum height through chained setters, then calls render.
 * Nothing is drawn unless width and height are positive and text is set. render wraps the text in
 * a borderless one-cell table and lays it out once in simulation to see whether it fits. If it
 * overflows and the height is below minHeight, the text is drawn vertically centred in a template.
 * In every other case a new cell is drawn through the column.
 */
package unnamed

import com.itextpdf.text.Chunk
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.ColumnText
import com.itextpdf.text.pdf.PdfContentByte
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.obretro.util.toPdfText

/**
 * top is used as the lower y edge: every rectangle built here spans from top up to top + height,
 * and from left to left + width.
 */
class TextCellRenderer(canvas : PdfContentByte, private val height : Float, private val width : Float, private val left : Float, private val top : Float) {

    private val column : ColumnText = ColumnText(canvas)

    private var font : Font? = null
    /**
     * With the default of 0, a positive height is never below minHeight, so the centred-template
     * path is taken only after setMinHeight raises it.
     */
    private var minHeight : Float = 0f
    /**
     * Style code that alignmentsFor turns into vertical and horizontal alignment.
     */
    private var cellStyle : Int = 0
    private var text : String? = null

    /**
     * Measures the chunk in a throwaway column that starts at y = 0 and runs downward, so the
     * negated final yLine is the height the text uses. The offset then centres that height in the
     * rectangle. For example, a rectangle 20 high holding text that uses 12 gives offset 4, so the
     * text occupies 4 to 16 within the template. The template is sized to the rectangle and placed
     * at its left and bottom corner.
     */
    private fun drawCenteredChunk(chunk : Chunk, rectangle: Rectangle) {
        // This is the main column's canvas; both the measuring column and the template are created
        // from it.
        val text = column.canvas
        val second = ColumnText(text)
        second.setSimpleColumn(Rectangle(0f, 0f, rectangle.width, -1000f))
        second.addElement(chunk)
        second.go(true)
        val diff = 0 - second.yLine
        val offset = (rectangle.height - diff) / 2
        val pdfTemplate = text.createTemplate(rectangle.width, rectangle.height)
        val template = ColumnText(pdfTemplate)
        template.setSimpleColumn(0f, offset, rectangle.width, diff + offset)
        template.addElement(chunk)
        template.go()
        text.addTemplate(pdfTemplate, rectangle.left, rectangle.bottom)
    }

    private fun createCell(chunk : Chunk) : PdfPTable {
        val paragraph = Paragraph(chunk)
        val table = PdfPTable(1)
        // A single column at full width, with zero padding and no border, so the text fills
        // exactly the target rectangle.
        table.setWidths(intArrayOf(1))
        table.widthPercentage = (100f)
        val cell = PdfPCell(paragraph)
        cell.setPadding(0f)
        cell.paddingTop = 0f
        cell.paddingBottom = 0f
        cell.paddingLeft = 0f
        cell.paddingRight =  0f
        cell.border = 0
        cell.setUseBorderPadding(false)

        // render calls this only when height is positive, so the fixed height here is always
        // height. minHeight would apply only to a non-positive height.
        cell.fixedHeight = if (height <= 0f) minHeight else height

        val alignments = alignmentsFor(cellStyle)
        if(alignments.first != null && alignments.second != null) {
            // Positions text by the font's ascender, so vertical alignment is measured from the
            // glyph ascent.
            cell.setUseAscender(true)
            cell.verticalAlignment = alignments.first!!
            cell.horizontalAlignment = alignments.second!!
        }

        table.addCell(cell)
        return table
    }

    /**
     * Returns a pair of vertical then horizontal alignment. Style 0 gives middle/left, 1 gives
     * middle/centre, 2 gives middle/right, 4 gives top/left, 6 gives bottom/left, and any other
     * value gives middle/left.
     */
    private fun alignmentsFor(style : Int) : Pair<Int, Int> {
        var alignmentY : Int = Element.ALIGN_BOTTOM
        var alignmentX : Int = Element.ALIGN_RIGHT
        if (style != 0) {
            if (style == 1) {
                alignmentY = Element.ALIGN_MIDDLE
                alignmentX = Element.ALIGN_CENTER
            } else if (style == 2) {
                alignmentY = Element.ALIGN_MIDDLE
            } else {
                if (style == 4) {
                    alignmentY = Element.ALIGN_TOP
                } else if (style != 6) {
                    alignmentY = Element.ALIGN_MIDDLE
                }
                alignmentX = Element.ALIGN_LEFT
            }
        } else {
            alignmentY = Element.ALIGN_MIDDLE
            alignmentX = Element.ALIGN_LEFT
        }

        return Pair(alignmentY,alignmentX)
    }

    fun render() {
        val text = text
        if((width > 0f) && (height > 0f) && (text != null)) {
            val chunk = Chunk(text.toPdfText(), font)
            column.addElement(createCell(chunk))
            // Fixed leading of 0 plus a multiplier of 1 on the font size, so the line height
            // follows the font.
            column.setLeading(0f , 1f)
            column.setSimpleColumn(left, top, width + left, height + top)
            // The simulated pass draws nothing; it only reports whether the text overflows the
            // rectangle.
            if(ColumnText.hasMoreText(column.go(true))) {
                if (this.height < minHeight) {
                    this.drawCenteredChunk(chunk, Rectangle(this.left, this.top, this.width + this.left, this.height + this.top))
                }
                else {
                    // Each real drawing pass is given its own newly built cell.
                    column.addElement(createCell(chunk))
                    column.setSimpleColumn(this.left, this.top, this.width + this.left, this.height + this.top)
                    column.go()
                }
            }
            else {
                column.addElement(createCell(chunk))
                column.setLeading(0f , 1f)
                column.setSimpleColumn(this.left, this.top, this.width + this.left, this.height + this.top)
                column.go()
            }
        }
    }

    /**
     * Each setter returns this, so calls can be chained before render.
     */
    fun setCellStyle(cellStyle : Int) : TextCellRenderer {
        this.cellStyle = cellStyle

        return this
    }

    fun setFont(font : Font) : TextCellRenderer {
        this.font = font

        return this
    }

    fun setMinHeight(minHeight : Float) : TextCellRenderer {
        this.minHeight = minHeight

        return this
    }

    fun setText(text : String) : TextCellRenderer {
        this.text = text

        return this
    }
}
