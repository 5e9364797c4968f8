/*
 * Each method forwards to one inherited DialogManager call. A Google sign-in error calls
 * showContent, no internet calls showEmpty, and both dismissDialog and release call onEvent.
 */
package unnamed

import android.app.Activity

/**
 * The sign-up screen's dialogs: waiting and errors.
 */
class SignupDialogController(activity: Activity) : DialogManager(activity) {

    fun showProgress() {
        showLoading()
    }

    fun hideProgress() {
        hideLoading()
    }

    fun showError(message: String) {
        showMessage(message)
    }

    fun showGoogleSignInError() {
        showContent()
    }

    fun showNoInternet() {
        showEmpty()
    }

    fun dismissDialog() {
        onEvent()
    }

    /**
     * Closes every dialog before the screen goes.
     */
    fun release() {
        onEvent()
    }
}
