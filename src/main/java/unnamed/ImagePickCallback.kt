package unnamed

import java.io.File

/**
 * Told by IntentFactory.pickImage while a picked image is copied into the app's files.
 */
interface ImagePickCallback {

    fun showLoading()

    fun hideLoading()

    fun onImagePicked(requestCode: Int, file: File)

    fun onImagePickFailed(requestCode: Int, e: Throwable)
}
