/*
 * A chained builder for the crop step: of pairs the source and destination Uris, withOptions and
 * withAspectRatio change the same instance and return it, and getFragment copies everything into a
 * Bundle under CropFragment's argument keys and returns a new CropFragment carrying it. Options is
 * held by reference and read only when getFragment runs, so setters called on it after withOptions
 * still take effect. getOutput reads the cropped Uri back from a result Intent.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

/**
 * What the crop step is asked to do: the image to crop, the file to write the cropped image to,
 * the starting shape of the crop frame and the look of the step.
 */
class CropRequest private constructor(private val source: Uri, private val destination: Uri) {

    /**
     * Defaults are used when withOptions is never called, so getFragment always has a format,
     * quality, colours and scale to write.
     */
    private var options = Options()
    /**
     * Both stay 0 unless withAspectRatio is called; getFragment passes them on as given, with no
     * check.
     */
    private var aspectX = 0f
    private var aspectY = 0f

    /**
     * Replaces the whole Options object rather than merging, so values set on an earlier Options
     * are dropped.
     */
    fun withOptions(options: Options): CropRequest {
        this.options = options
        return this
    }

    /**
     * The crop frame starts with this width to height ratio.
     */
    fun withAspectRatio(x: Float, y: Float): CropRequest {
        aspectX = x
        aspectY = y
        return this
    }

    /**
     * Each call builds a fresh Bundle and fragment, so calling it twice gives two separate
     * fragments with the same arguments.
     */
    fun getFragment(): CropFragment {
        val arguments = Bundle()
        arguments.putParcelable(CropFragment.ARG_SOURCE, source)
        arguments.putParcelable(CropFragment.ARG_DESTINATION, destination)
        arguments.putFloat(CropFragment.ARG_ASPECT_X, aspectX)
        arguments.putFloat(CropFragment.ARG_ASPECT_Y, aspectY)
        // Options fill the same Bundle after the Uris and the ratio, so the fragment reads
        // everything from one arguments object.
        options.writeTo(arguments)
        return CropFragment().apply { this.arguments = arguments }
    }

    /**
     * How the crop step looks and writes its file. The crop step runs inside the screen that
     * opened it, under that screen's toolbar, so the toolbar and status bar colours are kept
     * only as given.
     */
    class Options {
        private var compressionFormat = Bitmap.CompressFormat.PNG
        /**
         * Passed straight through with no range check.
         */
        private var compressionQuality = 90
        private var toolbarColor = 0
        private var statusBarColor = 0
        private var toolbarTitleColor = 0
        private var toolbarWidgetColor = 0
        /**
         * Colours are packed ARGB ints; the 0xFF... literals are too large for Int and so are
         * Long, and toInt keeps the same bits with full alpha.
         */
        private var bottomBarColor = 0xFF000000.toInt()
        private var activeWidgetColor = 0xFFFFFFFF.toInt()
        private var bottomControls = true
        private var maxScaleMultiplier = 10f
        private var freeStyleCropEnabled = false

        fun setCompressionFormat(format: Bitmap.CompressFormat) {
            compressionFormat = format
        }

        fun setCompressionQuality(quality: Int) {
            compressionQuality = quality
        }

        fun setToolbarColor(color: Int) {
            toolbarColor = color
        }

        fun setStatusBarColor(color: Int) {
            statusBarColor = color
        }

        fun setToolbarTitleColor(color: Int) {
            toolbarTitleColor = color
        }

        fun setToolbarWidgetColor(color: Int) {
            toolbarWidgetColor = color
        }

        /**
         * The colour around the image.
         */
        fun setBottomBarColor(color: Int) {
            bottomBarColor = color
        }

        /**
         * The colour of the crop frame.
         */
        fun setActiveWidgetColor(color: Int) {
            activeWidgetColor = color
        }

        fun hideBottomControls() {
            bottomControls = false
        }

        /**
         * How small the crop frame may get: the image's shorter side divided by this.
         */
        fun setMaxScaleMultiplier(multiplier: Float) {
            maxScaleMultiplier = multiplier
        }

        /**
         * With free style the frame's corners move freely; otherwise the frame keeps its ratio.
         */
        fun setFreeStyleCropEnabled(enabled: Boolean) {
            freeStyleCropEnabled = enabled
        }

        internal fun writeTo(arguments: Bundle) {
            // The format is stored as its enum name, which the reader can turn back into the enum
            // with valueOf.
            arguments.putString(CropFragment.ARG_FORMAT, compressionFormat.name)
            arguments.putInt(CropFragment.ARG_QUALITY, compressionQuality)
            arguments.putInt(CropFragment.ARG_BACKGROUND_COLOR, bottomBarColor)
            arguments.putInt(CropFragment.ARG_FRAME_COLOR, activeWidgetColor)
            arguments.putFloat(CropFragment.ARG_MAX_SCALE, maxScaleMultiplier)
            arguments.putBoolean(CropFragment.ARG_FREE_STYLE, freeStyleCropEnabled)
        }
    }

    companion object {
        const val EXTRA_OUTPUT_URI = "com.obretro.crop.OutputUri"

        /**
         * JvmStatic lets Java callers write CropRequest.of without going through Companion.
         */
        @JvmStatic
        fun of(source: Uri, destination: Uri): CropRequest = CropRequest(source, destination)

        /**
         * The cropped image's Uri in a crop result; null when the crop failed.
         */
        @JvmStatic
        fun getOutput(intent: Intent?): Uri? = intent?.getParcelableExtra(EXTRA_OUTPUT_URI)
    }
}
