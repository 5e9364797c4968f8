package com.obretro.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.obretro.WeWorkTogetherApplication
import java.io.File
import java.net.URL
import java.net.URLConnection

/**
 * Image files of the app: their MIME types and downloads into the app's files directory.
 */
object ImageSaver {

    /**
     * The MIME type that the file name's extension gives, e.g. "image/jpeg" for "photo.jpg";
     * null when the extension is unknown.
     */
    @JvmStatic
    fun getMimeType(path: String): String? = URLConnection.guessContentTypeFromName(path)

    /**
     * A content Uri (FileProvider authority "com.obretro") of the file a camera app writes a new
     * photo to, in the cache directory.
     */
    @JvmStatic
    fun getImageUri(context: Context): Uri =
        FileProvider.getUriForFile(context, "com.obretro", File(context.cacheDir, "camera_photo.jpg"))

    /**
     * Downloads the url into the files directory under fileName, replacing a file of that name.
     */
    @JvmStatic
    fun getFile(url: String, fileName: String): File? {
        val file = File(WeWorkTogetherApplication.filesDir, fileName)
        URL(url).openStream().use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file
    }
}
