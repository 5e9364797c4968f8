/*
 * PDF-rendering helpers shared by all instances through the companion object. scaleSize fits an
 * aspect ratio into a box, and readImageSize reads an image's pixel size without loading the
 * pixels. getFont maps a TextFormat's family to an iText BaseFont: on first use it loads the font
 * through loadFont and readFontBytes, then serves it from a shared SparseArray.
 */
package unnamed

import android.content.res.AssetManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.util.SparseArray
import com.itextpdf.text.pdf.BaseFont
import com.obretro.data.remote.dto.form.sections.common.TextFormat
import java.io.File

abstract class PdfResources(val appDirectory: File):PrintFormRenderer {
companion object {
    private val fontCacheValue: SparseArray<BaseFont> by lazy { SparseArray<BaseFont>() }
    /**
     * resolution is width divided by height. One side fills the box first, then the other side is
     * shrunk to fit. For example, resolution 2 in a 100×40 box gives 100×50, which is too tall, so
     * the width becomes 100/(50/40) = 80 and the result is 80×40.
     */
    @JvmStatic
    fun scaleSize(resolution: Float, maxWidth: Float, maxHeight: Float): Pair<Float, Float> {
        var (width, height) = maxWidth to maxHeight
        if (resolution < 1)
            width = resolution * height
        else
            height = width / resolution

        if (height > maxHeight || width > maxWidth) {
            if (height > maxHeight) {
                width /= height / maxHeight
                height = maxHeight
            }
            if (width > maxWidth) {
                height /= width / maxWidth
                width = maxWidth
            }
        }
        return width to height
    }

    private fun loadFont(pdfManager: AssetManager, fontName: String): BaseFont {
        val fontType = BaseFont.IDENTITY_H
        val embedding = BaseFont.EMBEDDED
        val cached = true
        val ttfAfm: ByteArray? = readFontBytes(pdfManager, fontName)
        return BaseFont.createFont(
            fontName, fontType, embedding, cached,
            ttfAfm, null
        )
    }
    /**
     * The hash of the resolved name is the cache key. A miss loads and stores the font, so later
     * calls return the same BaseFont.
     */
    fun getFont(assetManager: AssetManager, textFormat: TextFormat?): BaseFont {
        val fontName = ArialFont.resolveFont(textFormat?.fontFamily)
        return if (fontCacheValue.indexOfKey(fontName.hashCode()) >= 0)
            fontCacheValue.get(fontName.hashCode())
        else
            loadFont(assetManager, fontName).apply {
                fontCacheValue.put(fontName.hashCode(), this)
            }
    }

    private fun readFontBytes(pdfManager: AssetManager, fontName: String): ByteArray {
        val inputStream = pdfManager.open(fontName)
        val bytes = ByteArray(inputStream.available())
        Log.i("Dir for pdf is exist", "getBytesFromFont: ${inputStream.read(bytes)}")
        inputStream.close()
        return bytes
    }
    /**
     * inJustDecodeBounds makes decodeFile fill only outWidth and outHeight, which are -1 if the
     * file cannot be decoded. Returns null when the URI or its path is null.
     */
    @JvmStatic
    fun readImageSize(imageUri: Uri?): Pair<Int, Int>? =
        if (imageUri != null && imageUri.path != null) {
            val bfo = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            imageUri.path?.let { path ->
                BitmapFactory.decodeFile(File(path).absolutePath, bfo)
                with(bfo) {
                    outWidth to outHeight
                }
            }
        } else null
    }
}
