/*
 * Loads an image from a content Uri, may rotate it for the current screen, and writes it as a JPEG
 * into a given directory. saveImageFromUri drives the whole path: loadBitmap decodes the image,
 * getScreenSize supplies the screen dimensions, adjustOrientation may rotate the bitmap, and
 * saveImage writes the result. It returns null only when the legacy decode path yields no bitmap.
 * I/O failures from any step reach the caller as IOException.
 */
package com.obretro.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import unnamed.checkOrientation
import unnamed.getScreenSize

object BitmapUtils {

    @JvmStatic
    @Throws(IOException::class)
    fun adjustOrientation(
        context: Context,
        currentUri: Uri,
        btm: Bitmap,
        screenWidth: Int,
        screenHeight: Int
    ): Bitmap {
        var bitmap = btm
        // The adjustment runs only outside portrait orientation, so a portrait device always gets
        // the decoded bitmap back unchanged.
        if (context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            bitmap = checkOrientation(currentUri, bitmap)
            // A square bitmap on a wider-than-tall screen gets a further half turn. For example, a
            // 1000x1000 image on a 1920x1080 screen is rotated 180 degrees, while a 1200x800 image
            // is left as checkOrientation returned it.
            if (screenWidth > screenHeight && bitmap.width == bitmap.height) {
                bitmap = rotateBitmap(bitmap, 180f)
            }
        }
        return bitmap
    }

    @JvmStatic
    @Throws(IOException::class)
    fun loadBitmap(context: Context, currentUri: Uri): Bitmap? {
        // ImageDecoder is used from API 28 (P) on; older devices take the deprecated MediaStore
        // path.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source = ImageDecoder.createSource(context.contentResolver, currentUri)
            ImageDecoder.decodeBitmap(source)
        } else {
            loadBitmapLegacy(context, currentUri)
        }
    }

    @Suppress("DEPRECATION")
    @Throws(IOException::class)
    private fun loadBitmapLegacy(context: Context, uri: Uri): Bitmap? {
        // If MediaStore returns null, the same Uri is decoded a second time straight from the
        // content resolver's stream.
        return MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            ?: BitmapFactory.decodeStream(context.contentResolver.openInputStream(uri))
    }

    @JvmStatic
    @Throws(IOException::class)
    fun saveImageFromUri(uri: Uri, imageName: String, appDir: File, context: Context): File? {
        val currentUri = uri
        // Stops before any screen or orientation work when decoding produced nothing.
        val btm = loadBitmap(context, currentUri) ?: return null
        val (screenWidth, screenHeight) = getScreenSize(context)
        // The orientation-adjusted bitmap is the one saved.
        val adjusted = adjustOrientation(context, currentUri, btm, screenWidth, screenHeight)

        return saveImage(context, imageName, appDir, adjusted)
    }

    private fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }
        // The bitmap is copied over its full bounds with filtering on; a 180-degree turn keeps the
        // width and height unchanged.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Writes the bitmap as a JPEG file imageName + ".jpg" in appDir, replacing a file of that name.
     */
    @Throws(IOException::class)
    private fun saveImage(context: Context, imageName: String, appDir: File, bitmap: Bitmap): File {
        // Creates appDir and any missing parents so that opening the output stream does not fail
        // on a fresh install.
        appDir.mkdirs()
        val file = File(appDir, "$imageName.jpg")
        // Quality 90 trades some size for detail. use closes the stream even if compress throws.
        FileOutputStream(file).use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) }
        return file
    }
}
