/*
 * Builds and shows an AlertDialog in one call; nothing is returned, so callers cannot dismiss it
 * themselves.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Dialogs shown by the screens themselves.
 */
object DialogHelper {

    /**
     * A yes/no question; the positive button runs onConfirm (with the button as its view) and
     * closes the dialog, the negative one only closes it.
     */
    @JvmStatic
    fun showConfirmationDialog(
        onConfirm: (View) -> Unit,
        message: String,
        title: String,
        positive: String,
        negative: String,
        context: Context
    ) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive, null)
            .setNegativeButton(negative, null)
            .create()
        // The positive button exists only once the dialog is shown, so its listener is set in the
        // show listener. Replacing the click listener also removes the automatic dismiss, hence
        // the explicit dismiss before onConfirm.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { button ->
                dialog.dismiss()
                onConfirm(button)
            }
        }
        dialog.show()
    }
}
