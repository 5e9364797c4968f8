/*
 * Bound to one Activity: showError builds a dialog from an ErrorAlertDto on that activity, and
 * showProgress posts the progress notification through the activity's NotificationManager.
 */
package unnamed

import android.app.Activity
import android.app.NotificationManager
import androidx.appcompat.app.AlertDialog
import com.obretro.R
import com.obretro.data.ErrorAlertDto

/**
 * Tells the user about sync: the server's alerts as a dialog, the progress as the sync
 * notification.
 */
class NotificationHelper(private val activity: Activity) {

    /**
     * The alert's button opens its link, when it has one; a non-cancelable alert can only be
     * closed with that button.
     */
    fun showError(cancelable: Boolean, alert: ErrorAlertDto) {
        // A dialog shown for a finishing activity can fail to get a window, so the alert is
        // dropped instead.
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(alert.alert_title)
            .setMessage(alert.alert_text)
            .setCancelable(cancelable)
            .setPositiveButton(alert.button_caption ?: activity.getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                alert.button_link?.takeIf { it.isNotBlank() }?.let { ActivityNavigator.create(activity).openUrl(it) }
            }
            .show()
    }

    /**
     * Only the percentage is shown; the byte counts and the estimate are not.
     */
    fun showProgress(processed: Long, total: Long, percent: Int, etaSeconds: Long, speedBytesPerSec: Long) {
        // Returns quietly when the service is unavailable; posting with the same id each time
        // updates one notification rather than adding more.
        val manager = activity.getSystemService(NotificationManager::class.java) ?: return
        manager.notify(SYNC_NOTIFICATION_ID, manager.buildProgressNotification(percent))
    }

    private companion object {
        // The id of the sync notification (SyncNotificationKt).
        const val SYNC_NOTIFICATION_ID = 145
    }
}
