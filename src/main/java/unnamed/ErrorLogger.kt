package unnamed

import android.util.Log

/**
 * The app's error log: records failures that the code recovers from.
 */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun log(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    @JvmStatic
    fun logError(throwable: Throwable) {
        log(throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        log(throwable)
    }

    /**
     * Records a keyed value (for example the current company id) that tells later entries which
     * state the app was in.
     */
    @JvmStatic
    fun setValue(key: String, value: String) {
        Log.i(TAG, "$key = $value")
    }
}
