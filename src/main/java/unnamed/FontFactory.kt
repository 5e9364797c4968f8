/*
 * Gives callers one shared FontFactory; its create forwards the asset manager and the possibly
 * null text format to PdfResources.getFont.
 */
package unnamed

import android.content.res.AssetManager
import com.itextpdf.text.pdf.BaseFont
import com.obretro.data.remote.dto.form.sections.common.TextFormat

/**
 * The embedded font of a text format's family, from the app's assets.
 */
class FontFactory private constructor() {

    fun create(assetManager: AssetManager, textFormat: TextFormat?): BaseFont =
        PdfResources.getFont(assetManager, textFormat)

    companion object {
        // by lazy builds the instance on first access, synchronized by default, so every caller
        // gets the same object.
        val instance: FontFactory by lazy { FontFactory() }
    }
}
