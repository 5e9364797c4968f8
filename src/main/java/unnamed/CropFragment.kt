/*
 * Builds a CropView from its argument Bundle in onCreateView. When the host calls
 * cropAndSaveImage, it crops synchronously and reports through the callback. The callback is set
 * only while the fragment is attached to a host that implements CropFragmentCallback, and cropView
 * only while the view exists. A crop outside those windows loses its result or reports an error.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream

/**
 * The crop step: shows the image with a crop frame that the user moves and resizes, and writes
 * the part inside the frame to the destination file. The hosting activity implements
 * CropFragmentCallback and gets the result.
 */
class CropFragment : Fragment() {

    private var callback: CropFragmentCallback? = null
    private var cropView: CropView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the callback leaves it null, and every callback call then
        // does nothing.
        callback = context as? CropFragmentCallback
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val view = CropView(requireContext())
        // Missing keys read as 0, 0f or false from the Bundle.
        view.setBackgroundColor(args.getInt(ARG_BACKGROUND_COLOR))
        view.frameColor = args.getInt(ARG_FRAME_COLOR)
        view.freeStyle = args.getBoolean(ARG_FREE_STYLE)
        view.maxScale = args.getFloat(ARG_MAX_SCALE)
        val aspectX = args.getFloat(ARG_ASPECT_X)
        val aspectY = args.getFloat(ARG_ASPECT_Y)
        // Both parts must be positive: 4 and 3 give 1.333…, while 0 for either gives 0f.
        view.aspect = if (aspectX > 0 && aspectY > 0) aspectX / aspectY else 0f
        val source = args.getParcelable<Uri>(ARG_SOURCE)
        // A source Uri without a path sets no image.
        source?.path?.let { view.setImage(BitmapFactory.decodeFile(it)) }
        cropView = view
        return view
    }

    override fun onDestroyView() {
        cropView = null
        super.onDestroyView()
    }

    /**
     * Writes the framed part of the image to the destination and hands the result to the host:
     * RESULT_OK with the output Uri, or RESULT_ERROR with the error.
     */
    fun cropAndSaveImage() {
        // Loading is switched on before the work and off after it, both on the calling thread, so
        // the host sees the pair around the whole crop and write.
        callback?.onLoadingChanged(true)
        val args = requireArguments()
        val destination = args.getParcelable<Uri>(ARG_DESTINATION)
        val result = try {
            val cropped = cropView?.cropBitmap() ?: throw IllegalStateException("No image to crop")
            // An absent format means PNG. A name that is not a CompressFormat constant throws and
            // ends in the error result.
            val format = Bitmap.CompressFormat.valueOf(args.getString(ARG_FORMAT) ?: Bitmap.CompressFormat.PNG.name)
            // A missing destination or path throws here, and the catch below turns it into the
            // error result.
            FileOutputStream(File(destination!!.path!!)).use { out ->
                cropped.compress(format, args.getInt(ARG_QUALITY), out)
            }
            CropResult(Activity.RESULT_OK, Intent().putExtra(CropRequest.EXTRA_OUTPUT_URI, destination))
        } catch (e: Exception) {
            ErrorLogger.log(e)
            // The exception itself goes into the Intent as a Serializable extra under EXTRA_ERROR.
            CropResult(RESULT_ERROR, Intent().putExtra(EXTRA_ERROR, e))
        }
        callback?.onLoadingChanged(false)
        callback?.onCropFinish(result)
    }

    class CropResult(@JvmField val resultCode: Int, @JvmField val resultData: Intent)

    companion object {
        const val RESULT_ERROR = 96
        const val EXTRA_ERROR = "com.obretro.crop.Error"
        internal const val ARG_SOURCE = "source"
        internal const val ARG_DESTINATION = "destination"
        internal const val ARG_ASPECT_X = "aspect_x"
        internal const val ARG_ASPECT_Y = "aspect_y"
        internal const val ARG_FORMAT = "format"
        internal const val ARG_QUALITY = "quality"
        internal const val ARG_BACKGROUND_COLOR = "background_color"
        internal const val ARG_FRAME_COLOR = "frame_color"
        internal const val ARG_MAX_SCALE = "max_scale"
        internal const val ARG_FREE_STYLE = "free_style"
    }
}
