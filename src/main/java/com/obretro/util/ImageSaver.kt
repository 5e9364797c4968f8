/*
 * Helpers for the app's image files: MIME type and extension from a path, saving a copied file or
 * a bitmap into a directory, showing a file with Glide, a camera Uri and downloading a url. Saves
 * and downloads replace a file of the same name. Glide loads skip both caches because saved files
 * keep their names after edits. The save and download calls block and throw IOException for the
 * caller to handle.
 */
package com.obretro.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.obretro.WeWorkTogetherApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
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
     * Glide options for the app's own images: a file is saved again under the same name after an
     * edit, so nothing is taken from a cache.
     */
    @JvmStatic
    val defaultOptions: RequestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)

    /**
     * The extension of a path with its dot, e.g. ".jpg" for "a/photo.jpg"; "" when it has none.
     */
    @JvmStatic
    fun extensionOf(path: String?): String {
        // A null path returns "" through the elvis return; only the last path part is read, so a
        // dot in a directory name, as in "a.b/photo", gives "".
        val name = File(path ?: return "").name
        val dot = name.lastIndexOf('.')
        // dot > 0 skips a leading dot, so ".nomedia" gives "" while "photo.jpg" gives ".jpg".
        return if (dot > 0) name.substring(dot) else ""
    }

    /**
     * Copies the file into the directory as name + extension, replacing a file of that name.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveImage(name: String, directory: File, source: File?, extension: String): File {
        // Checked before any directory is created, so a missing source leaves nothing behind.
        if (source == null || !source.exists()) throw IOException("No image to save")
        directory.mkdirs()
        val target = File(directory, name + extension)
        // copyTo with overwrite deletes an existing target first, so copying a file onto its own
        // path would delete it; the check skips that copy and returns the file unchanged.
        if (source.absolutePath != target.absolutePath) {
            source.copyTo(target, overwrite = true)
        }
        return target
    }

    /**
     * Writes the bitmap as a PNG file name + ".png" in the directory, replacing a file of that
     * name.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun save(context: Context, name: String, directory: File, bitmap: Bitmap): File {
        directory.mkdirs()
        val file = File(directory, "$name.png")
        // PNG is lossless, so 100 has no effect on the output; use closes the stream even if
        // compress throws.
        FileOutputStream(file).use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
        return file
    }

    /**
     * Shows the image file at the path in the view.
     */
    @JvmStatic
    fun loadImage(path: String?, imageView: ImageView) {
        // defaultOptions makes Glide read the file each time, so a file replaced under the same
        // path shows its new content.
        Glide.with(imageView.context)
            .load(path?.let { File(it) })
            .apply(defaultOptions)
            .into(imageView)
    }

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
        // Opens a network connection on the calling thread, which Android forbids on the main
        // thread; the result is never null, since a failure throws instead.
        val file = File(WeWorkTogetherApplication.filesDir, fileName)
        URL(url).openStream().use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file
    }
}
