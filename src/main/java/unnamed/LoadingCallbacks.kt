package unnamed

/**
 * Told while a picked image is being copied into the app.
 */
interface LoadingCallbacks {
    fun showLoading()

    fun hideLoading()
}
