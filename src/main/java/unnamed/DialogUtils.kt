/*
 * Builds and shows modal dialogs from layout resources, all with the same custom dialog theme.
 * Each call makes a new Dialog, shows it, turns off cancelling, fills in titles and messages, and
 * wires buttons that dismiss the dialog and may run a caller callback. Every method except
 * showAreYouSureDialog wraps its setup in a try/catch that sends failures to ErrorLogger instead
 * of throwing. showErrorDialog and showAlert delegate to showAlertWithListener with no listener.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.obretro.R

object DialogUtils {

    @JvmStatic
    fun showDeletePhotoDialog(context: Context?, listener:DeleteListener) {
        try {
            // A null context makes the !! throw here; the catch below logs it, so no dialog
            // appears and the caller sees no exception.
            val dialog = Dialog(context!!, R.style.CustomDialogTheme)
            dialog.setContentView(R.layout.dialog_delete_photo)
            dialog.show()
            // Once this is false, the back key no longer closes the dialog, so the buttons below
            // are the only way out.
            dialog.setCancelable(false)
            ViewDrawableUtils.setGradientColor(dialog.findViewById(R.id.parent), Color.WHITE)
            ViewDrawableUtils.setGradientColorRes(dialog.findViewById(R.id.delete_photo_header_container), R.color.light_blue)

            // The dialog is dismissed before the listener runs, so the callback can open another
            // dialog without this one in the way.
            dialog.findViewById<Button>(R.id.delete_photo_info_actions_ok_btn).setOnClickListener{
                dialog.dismiss()
                listener.onDeleteConfirmed()
            }

            dialog.findViewById<Button>(R.id.delete_photo_info_actions_cancel_btn).setOnClickListener{
                dialog.dismiss()
            }
        }catch(e:Exception){
            // This only covers building the dialog; exceptions thrown later inside a click handler
            // are not caught here.
            ErrorLogger.logException(e)
        }
    }


    @JvmStatic
    fun showOkCancelDialog(context: Context?, okListener: View.OnClickListener) {
        try {

            val dialog = Dialog(context!!, R.style.CustomDialogTheme)
            dialog.setContentView(R.layout.dialog_ok_cancel)

            if (!dialog.isShowing) {
                dialog.show()
            }
            dialog.setCancelable(false)

            val ok = dialog.findViewById<View>(R.id.dialog_ok_ok_btn) as Button
            val cancel = dialog.findViewById<View>(R.id.dialog_ok_cancel_btn) as Button

            // okListener runs before dismissal, and v is the OK button that was clicked.
            ok.setOnClickListener { v ->
                okListener.onClick(v)
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            cancel.setOnClickListener {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }

    }

    @JvmStatic
    fun showAlertWithListener( listener:View.OnClickListener?, message: String?, title: String?, context: Context?) {
        try {
            val dialog = Dialog(context!!, R.style.CustomDialogTheme)
            // A missing view id gives null from findViewById, and the non-null casts below then
            // throw into the catch block.
            dialog.setContentView(R.layout.dialog_alert_new)
            if (!dialog.isShowing) {
                dialog.show()
            }
            dialog.setCancelable(false)

            ViewDrawableUtils.setGradientColor(dialog.findViewById(R.id.alert_container), Color.WHITE)
            val titleTxt = dialog.findViewById<View>(R.id.alert_header_title_txt) as TextView
            val msgTxt = dialog.findViewById<View>(R.id.alert_info_txt) as TextView
            titleTxt.text = title
            msgTxt.text = message

            val actionBtn = dialog.findViewById<View>(R.id.alert_ok_btn) as Button
            val cancelBtn = dialog.findViewById<View>(R.id.alert_header_cancel_btn) as ImageButton

            cancelBtn.setOnClickListener{dialog.dismiss()}

            actionBtn.setOnClickListener{
                // The listener is handed the header cancel button view, not the action button that
                // was pressed; with a null listener the button only dismisses.
                listener?.onClick(dialog.findViewById(R.id.alert_header_cancel_btn))
                dialog.dismiss()
            }

            // Tints the action button after its listener is set; order does not matter for either
            // step.
            ViewDrawableUtils.setGradientColorRes(actionBtn, R.color.signup_btn)

            dialog.findViewById<View>(R.id.alert_header_cancel_btn).setOnClickListener { dialog.dismiss() }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }

    }

    @JvmStatic
    fun showOkCancelDialogWithText( listener: View.OnClickListener?, message: String?, title: String?, okText: String?, cancelText: String?, context: Context?) {
        try {
            val dialog = Dialog(context!!, R.style.CustomDialogTheme)
            dialog.setContentView(R.layout.dialog_ok_cancel)
            if (!dialog.isShowing) {
                dialog.show()
            }
            dialog.setCancelable(false)

            // Uses the same layout as showOkCancelDialog but also fills in the title and message
            // views and the button labels.
            val titleTxt = dialog.findViewById<View>(R.id.title) as TextView
            val msgTxt = dialog.findViewById<View>(R.id.message) as TextView
            titleTxt.text = title
            msgTxt.text = message


            val ok = dialog.findViewById<View>(R.id.dialog_ok_ok_btn) as Button
            ok.text = okText
            val cancel = dialog.findViewById<View>(R.id.dialog_ok_cancel_btn) as Button
            cancel.setOnClickListener{
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }

            cancel.text = cancelText

            ok.setOnClickListener{
                // it is the OK button, the view that received the click.
                listener?.onClick(it)
                dialog.dismiss()
            }

            ViewDrawableUtils.setGradientColorRes(ok, R.color.signup_btn)
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }

    @JvmStatic
    fun showErrorDialog(message: String?, context: Context?) {
        // The title is always the literal "Error" and there is no callback.
        showAlert(message, "Error", context)
    }

    @JvmStatic
    fun showAlert(message: String?, title: String?, context: Context?) {
        // A null listener means the action button only dismisses the dialog.
        showAlertWithListener(null, message, title, context)
    }

    interface DeleteListener{
        fun onDeleteConfirmed()
    }

    /**
     * Unlike the methods above, this has no try/catch, so any failure during setup propagates to
     * the caller; context is non-null, so there is no !! check.
     */
    @JvmStatic
    fun showAreYouSureDialog(context: Context, title: String, description: String, func: () -> Unit) {
        val dialog = Dialog(context, R.style.CustomDialogTheme)
        dialog.setContentView(R.layout.dialog_are_you_sure)
        if (!dialog.isShowing) {
            dialog.show()
        }
        dialog.setCancelable(false)

        dialog.findViewById<TextView>(ViewIds.titleText).text = title
        dialog.findViewById<TextView>(ViewIds.descriptionText).text = description

        dialog.findViewById<MaterialButton>(ViewIds.cancelButton).setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<MaterialButton>(ViewIds.confirmButton).setOnClickListener{
            // func runs before dismissal; if it throws, the dialog stays open.
            func()
            dialog.dismiss()
        }
    }

}
