/*
 * Implements DialogView by passing each call to BaseDialogHelper. Errors go to a message dialog
 * titled "Error". The waiting, check-details and no-internet dialogs are each shown under a fixed
 * string key together with a builder lambda. hideWaitingDialog cancels the waiting dialog through
 * that same key.
 */
package unnamed

import android.content.Context
import com.obretro.R

class AlertDialogHelper(private val context: Context) : BaseDialogHelper(context), DialogView {

    override fun showError(msg: String) {
        showMessageDialog(msg, "Error")
    }

    override fun dismissAll2() {
        dismissAll()
    }

    override fun showWaitingDialog() {
        showCachedDialog(DIALOG_KEY_WAIT) {
            dialogFactory(R.layout.dialog_waiting)
        }
    }

    override fun hideWaitingDialog() {
        cancelDialog(DIALOG_KEY_WAIT)
    }

    override fun showCheckDetailsDialog() {
        showCachedDialog(DLG_KEY_CHECK_DETAILS) {
            createDialog(
                context.getString(R.string.login_screen_alert_check_login_details)
            )
        }
    }

    override fun showNoInternetDialog() {
        showCachedDialog(DLG_KEY_NO_INTERNET) {
            createDialog(
                context.getString(R.string.login_screen_alert_no_internet)
            )
        }
    }

    /**
     * Each key ties a show call to its matching cancel. Changing DIALOG_KEY_WAIT in only one of
     * its two uses would stop hideWaitingDialog from reaching the waiting dialog.
     */
    companion object {
        private const val DIALOG_KEY_WAIT = "wait"
        private const val DLG_KEY_CHECK_DETAILS = "check_details"
        private const val DLG_KEY_NO_INTERNET = "no_internet"
    }
}
