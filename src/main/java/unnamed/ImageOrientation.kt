/*
 * Exposes image helpers to Java as static methods of one class named by JvmName: one rotates a
 * bitmap by its file's EXIF orientation, the other reads the screen size.
 */
@file:JvmName("ImageOrientation")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface

/**
 * Turns the bitmap upright as the EXIF orientation of the image file at the uri's path says; the
 * bitmap is returned as it is when the file has no orientation or cannot be read.
 */
fun checkOrientation(uri: Uri, bitmap: Bitmap): Bitmap {
    val path = uri.path ?: return bitmap
    val orientation = try {
        ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    } catch (e: Exception) {
        return bitmap
    }
    // Only the three pure rotations are handled; the flip and transpose orientations return the
    // bitmap unchanged, as normal does.
    val degrees = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> return bitmap
    }
    val matrix = Matrix().apply { postRotate(degrees) }
    // filter true smooths the rotated pixels; the result is a new bitmap and the input is left as
    // it was.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/**
 * The screen's width and height in pixels.
 */
fun getScreenSize(context: Context): Pair<Int, Int> {
    val metrics = context.resources.displayMetrics
    return metrics.widthPixels to metrics.heightPixels
}
