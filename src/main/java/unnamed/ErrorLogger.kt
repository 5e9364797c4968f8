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
}
