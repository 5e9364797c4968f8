/*
 * Because of the JvmName, Java code calls this as ConfirmDialogs.showConfirmDialog. The dialog is
 * cancelable by default, so Back also closes it without running onConfirm.
 */
@file:JvmName("ConfirmDialogs")

package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.obretro.R

/**
 * Asks the user to confirm; onConfirm runs only after a tap on OK, Cancel just closes the dialog.
 */
fun showConfirmDialog(activity: Activity, title: String, message: String, onConfirm: () -> Unit) {
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
        .setNegativeButton(R.string.cancel, null)
        .show()
}
