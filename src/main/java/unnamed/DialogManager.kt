/*
 * Shows themed dialogs for ErrorView2 and tracks them in a map from string key to WeakReference.
 * cachedDialog reuses a live entry or builds and stores a new one, showDialog shows a dialog that
 * is not already showing, and dismissDialog cancels it and drops its key. The waiting,
 * check-details and no-internet dialogs are cached under fixed keys. Message and error-alert
 * dialogs are built again on every call and never stored, so hideLoading and the dismissDialog
 * calls in onEvent cannot reach them.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import com.obretro.R
import com.obretro.data.ErrorAlertDto
import java.lang.ref.WeakReference

open class DialogManager(private val context: Context) : ErrorView2 {

    /**
     * Lazy, so the cast to Activity runs only when a link button is first tapped. A non-Activity
     * context then throws ClassCastException.
     */
    private val intentHelper: ActivityNavigator by lazy { ActivityNavigator.create(context as Activity) }

    private val dialogs: MutableMap<String, WeakReference<Dialog>> = mutableMapOf()

    private val waitingDialogFactory = {
        WeakReference(Dialog(context, R.style.CustomDialogTheme).apply {
            setContentView(R.layout.dialog_waiting)
        })
    }

    private var messageDialogFactory = { message: String ->
        WeakReference(buildAlertDialog(message, "Error"))
    }

    private var errorAlertFactory = { errorAlert: ErrorAlertDto ->
        WeakReference(
            buildAlertDialog(
                errorAlert.alert_text,
                errorAlert.alert_title,
                errorAlert.button_caption,
                View.OnClickListener {
                    // A null or empty button_link makes the button only dismiss the dialog.
                    if (errorAlert.button_link?.isNotEmpty() == true) {
                        intentHelper.openUrl(errorAlert.button_link)
                    }
                }
            )
        )
    }

    private val noInternetDialogFactory = {
        WeakReference(
            buildAlertDialog(
                context.getString(R.string.login_screen_alert_no_internet),
                "Error"
            )
        )
    }

    private val checkDetailsDialogFactory = {
        WeakReference(
            buildAlertDialog(
                context.getString(R.string.login_screen_alert_check_login_details),
                "Error"
            )
        )
    }

    /**
     * The dialog is already shown inside apply, so showDialog later finds isShowing true and skips
     * show(). A null title, text or buttonText leaves the layout's own text in place.
     */
    private fun buildAlertDialog(
        text: String? = null,
        title: String? = "Error",
        buttonText: String? = null,
        listener: View.OnClickListener? = null
    ): Dialog {

        return Dialog(context, R.style.CustomDialogTheme)
            .apply {
                // Inflate with the manager's context, not the dialog's themed one
                val binding = DialogAlertBinding.inflate(this@DialogManager.context.inflater())
                setContentView(binding.root)
                if (!isShowing) show()
                setCancelable(false)
                ViewDrawableUtils.setGradientColor(binding.alertContainer, Color.WHITE)

                title?.also { binding.headerTitleText.text = title }
                text?.also { binding.infoText.text = text }
                binding.headerCancelButton.setOnClickListener { dismiss() }
                buttonText?.also { binding.okButton.text = buttonText }
                binding.okButton.setOnClickListener {
                    // The listener is given the header cancel button view, not the OK button. The
                    // dialog is dismissed after the listener returns.
                    listener?.onClick(findViewById(R.id.alert_header_cancel_btn))
                    dismiss()
                }
                ViewDrawableUtils.setGradientColorRes(binding.okButton, R.color.signup_btn)

                findViewById<View>(R.id.alert_header_cancel_btn).setOnClickListener { dismiss() }
            }
    }

    private fun dismissDialog(key: String) {
        // If the dialog was collected, the cancel is skipped, but the key is still removed.
        dialogs[key]?.get()?.cancel()
        dialogs.remove(key)
    }

    // A cached dialog that was collected is built again and cached under the same key.
    private fun cachedDialog(key: String, factory: () -> WeakReference<Dialog>): WeakReference<Dialog> =
        dialogs[key]?.takeIf { it.get() != null } ?: factory().also { dialogs[key] = it }

    private fun showDialog(dialog: WeakReference<Dialog>) {
        val d = dialog.get()
        if (d != null && !d.isShowing) {
            d.show()
        }
    }

    override fun onEvent() {
        // Copying the keys first lets dismissDialog remove entries during the loop without a
        // ConcurrentModificationException.
        dialogs.keys.toList().forEach { key ->
            if (dialogs[key]?.get()?.isShowing ?: false) {
                dismissDialog(key)
            }
        }
        // Also drops entries that were not showing, so every cached dialog is built again on next
        // use.
        dialogs.clear()
    }

    override fun showLoading() {
        showDialog(cachedDialog("progress_dialog_waiting") { waitingDialogFactory() })
    }

    override fun hideLoading() {
        dismissDialog("progress_dialog_waiting")
    }

    /**
     * Once built, the check-details dialog is reused on later calls for as long as its reference
     * stays live.
     */
    override fun showContent() {
        showDialog(cachedDialog("dialog_check_details") { checkDetailsDialogFactory() })
    }

    override fun showMessage(message: String) {
        showDialog(messageDialogFactory(message))
    }

    override fun showEmpty() {
        showDialog(cachedDialog("dialog_no_internet") { noInternetDialogFactory() })
    }

    override fun showErrorAlert(errorAlert: ErrorAlertDto) {
        showDialog(errorAlertFactory(errorAlert))
    }
}
