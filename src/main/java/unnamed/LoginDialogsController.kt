package unnamed

import android.app.Activity

/**
 * The login screen's dialogs: waiting, errors, and the alert a forced logout brings.
 */
class LoginDialogsController(activity: Activity) : DialogManager(activity) {

    fun showGenericError() {
        showContent()
    }

    fun showErrorMessage(message: String) {
        showMessage(message)
    }

    fun hideDialogs() {
        onEvent()
    }

    /**
     * Closes every dialog before the screen goes.
     */
    fun release() {
        onEvent()
    }
}
