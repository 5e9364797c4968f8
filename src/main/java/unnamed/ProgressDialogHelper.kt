/*
 * Lets callers toggle one LoadingDialog without tracking whether it is built or showing.
 */
package unnamed

import android.content.Context
import androidx.annotation.StringRes
import com.obretro.R

/**
 * Shows and hides one LoadingDialog; the dialog is built on the first show.
 */
class ProgressDialogHelper(
    private val context: Context?,
    @StringRes private val messageRes: Int = R.string.loading_message
) {

    private var dialog: LoadingDialog? = null

    fun show() {
        // Without a context, show returns early and no dialog is ever built, so hide and
        // setMessage then do nothing.
        val context = context ?: return
        // Built once with messageRes and reused afterwards. Calling show on a dialog already
        // showing does nothing.
        val current = dialog ?: LoadingDialog(context, messageRes).also { dialog = it }
        if (!current.isShowing) current.show()
    }

    fun hide() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Shows the dialog with the given message (the default one when null), or hides it.
     */
    fun showLoading(visible: Boolean, message: String?) {
        if (visible) {
            show()
            // setMessage runs after show and only for a non-null message; a null message keeps the
            // dialog's current text.
            message?.let { dialog?.setMessage(it) }
        } else {
            hide()
        }
    }

    fun showProgress(visible: Boolean) {
        if (visible) show() else hide()
    }
}
