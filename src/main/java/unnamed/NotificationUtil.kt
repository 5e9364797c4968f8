/*
 * Each call posts the given text under the app name, on the channel whose id and name come from
 * string resources, and a tap opens the app's launcher activity.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.getSystemService
import com.obretro.R

/**
 * Shows the body of a push message that is not Intercom's as a notification which opens the app.
 */
class NotificationUtil(private val context: Context) {

    fun showNotification(message: String) {
        // Does nothing when the notification service is unavailable.
        val manager = context.getSystemService<NotificationManager>() ?: return
        val channelId = context.getString(R.string.push_notification_channel_id)
        // Notification channels exist only from Android O; creating one with an id that already
        // exists does not make a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = context.getString(R.string.push_notification_channel_name)
            manager.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT))
        }

        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // With no launcher intent for the package, contentIntent stays null and the notification
        // has no tap action.
        val contentIntent = launchIntent?.let {
            // FLAG_UPDATE_CURRENT reuses the PendingIntent for request code 0 with fresh extras;
            // FLAG_IMMUTABLE is required when targeting Android 12 and later.
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        val notification = NotificationCompat.Builder(context, channelId)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(message)
            .setContentIntent(contentIntent)
            .build()
        // One id for every message, so a new message replaces the one before it.
        manager.notify(NOTIFICATION_ID, notification)
    }

    private companion object {
        const val NOTIFICATION_ID = 146
    }
}
