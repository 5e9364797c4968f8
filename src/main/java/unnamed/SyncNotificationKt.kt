/*
 * Builds the sync notifications on one low-importance channel named from string resources.
 * buildProgressNotification only returns a progress notification for the caller to post.
 * notifySync builds and posts the failure notification, whose Cancel and Try again actions
 * broadcast to ICancelNotificationReceiver and SyncReceiver. Each builder calls ensureChannel
 * first, because from Android 8.0 a notification is not shown unless its channel exists.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.obretro.R
import com.obretro.WeWorkTogetherApplication
import com.obretro.background.notifications.ICancelNotificationReceiver
import com.obretro.background.notifications.SyncReceiver

/**
 * Id under which the failure notification is posted; it is also sent to the cancel receiver as the
 * notification_id extra.
 */
private const val NOTIFICATION_ID = 145

/**
 * progress feeds both the text and a determinate bar out of 100; for example, 40 shows "40%".
 */
fun NotificationManager.buildProgressNotification(progress: Int = 0): Notification {
    val application = WeWorkTogetherApplication.instance
    val channelId = application.getString(R.string.sync_notification_channel_id)
    val channelName = application.getString(R.string.sync_notification_channel_name)
    ensureChannel(channelId, channelName, this)

    val builder = NotificationCompat.Builder(application, application.getString(R.string.sync_notification_channel_id))
        .setAutoCancel(true)
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(application.getString(R.string.sync_in_progress))
        .setContentText("$progress%")
        .setProgress(100, progress, false)
    return builder.build()
}

private fun buildFailedNotification(manager: NotificationManager, syncType: SyncType): Notification {
    val application = WeWorkTogetherApplication.instance
    val channelId = application.getString(R.string.sync_notification_channel_id)
    val channelName = application.getString(R.string.sync_notification_channel_name)
    ensureChannel(channelId, channelName, manager)

    val cancelIntent = Intent(application, ICancelNotificationReceiver::class.java)
    cancelIntent.putExtra("notification_id", NOTIFICATION_ID)
    // The extra never changes, so a PendingIntent reused from an earlier call still carries the
    // right id.
    val cancelPendingIntent = PendingIntent.getBroadcast(application, 0, cancelIntent, PendingIntent.FLAG_IMMUTABLE)

    val syncIntent = Intent(application, SyncReceiver::class.java)
    // The sync type travels as an extra so that Try again retries the same kind of sync that
    // failed; FLAG_UPDATE_CURRENT puts it on the PendingIntent an earlier failure made.
    syncIntent.putExtra("sync_key", syncType.tag)
    // PendingIntents are matched without looking at extras, which is why the update flag is needed
    // here.
    val syncPendingIntent = PendingIntent.getBroadcast(application, 0, syncIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    val builder = NotificationCompat.Builder(application, application.getString(R.string.sync_notification_channel_id))
        .setAutoCancel(true)
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(application.getString(R.string.sync_failed))
        .addAction(0, application.getString(R.string.cancel), cancelPendingIntent)
        .addAction(0, application.getString(R.string.try_again), syncPendingIntent)
    return builder.build()
}

/**
 * Creating a channel whose id already exists keeps the user's settings for it, so this can run
 * before every build.
 */
private fun ensureChannel(channelId: String,
                          channelName: String,
                          notificationManager: NotificationManager) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Posts without sound; lights and vibration are turned off as well.
        val importance = NotificationManager.IMPORTANCE_LOW
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.enableLights(false)
        channel.enableVibration(false)
        notificationManager.createNotificationChannel(channel)
    }
}

/**
 * Posting under the fixed id replaces any failure notification still showing.
 */
fun NotificationManager.notifySync(syncType: SyncType) {
    val notification = buildFailedNotification(this, syncType)
    notify(NOTIFICATION_ID, notification)
}
