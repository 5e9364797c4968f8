/*
 * Adds the image-copy outcome to LoadingCallbacks. onImageSaved's file is nullable, so receivers
 * have to handle a null file.
 */
package unnamed

import java.io.File

/**
 * Told when a picked image has been copied into the app, or why it could not be; requestCode is
 * the one the picker was opened with.
 */
interface SaveCallbacks : LoadingCallbacks {
    fun onImageSaved(requestCode: Int, file: File?)

    fun onError(requestCode: Int, throwable: Throwable)
}
