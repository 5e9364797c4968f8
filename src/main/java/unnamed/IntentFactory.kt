/*
 * Builds image-picking intents and turns the intent that comes back from a picker into a saved
 * file. createPhotoResult reads the data URI and saves it with BitmapUtils on the io scheduler,
 * then reports back on the main thread: showLoading on subscribe, then onImageSaved or onError
 * with the request code, and hideLoading once it ends either way. Disposing the returned
 * Disposable also runs hideLoading.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import com.obretro.util.BitmapUtils
import java.io.File
import io.reactivex.Single

object IntentFactory {
    @JvmStatic
    fun createPickImageIntent(): Intent {
        // Opens a picker over images in shared external storage.
        return Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    }

    @JvmStatic
    fun createGetContentIntent() = Intent(Intent.ACTION_GET_CONTENT)
        .setType("image/*")


    @JvmStatic
    fun createPhotoResult(requestCode: Int, intent: Intent?, imageName: String, appDir: File, context: Context, callback: SaveCallbacks): Disposable {
        // Subscribing happens inside this call, so the result arrives later through the callback.
        return Single.create { subscriber ->
            resolveImageFile(intent, imageName, appDir, context, subscriber)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoadingState(callback, it) }
            .doFinally { hideLoadingState(callback) }
            .subscribe(
                { file -> onImageSelected(callback, requestCode, file) }
                ,
                { e -> onImageError(callback, requestCode, e) }
            )
    }

    private fun resolveImageFile(intent: Intent?, imageName: String, appDir: File, context: Context, subscriber: SingleEmitter<File>) {
        // A missing data URI and a failed save both fail the single, so they reach
        // the callback's onError.
        val uri = intent?.data ?: throw RuntimeException("file is null")
        val file = BitmapUtils.saveImageFromUri(uri, imageName, appDir, context) ?: throw RuntimeException("file is null")
        subscriber.onSuccess(file)
    }

    private fun onImageError(callback: SaveCallbacks, requestCode: Int, e: Throwable) {
        callback.onError(requestCode, e)
    }

    private fun onImageSelected(callback: SaveCallbacks, requestCode: Int, file: File) {
        callback.onImageSaved(requestCode, file)
    }

    private fun hideLoadingState(callback: SaveCallbacks) {
        callback.hideLoading()
    }

    private fun showLoadingState(callback: SaveCallbacks, disposable: Disposable) {
        callback.showLoading()
    }
}
