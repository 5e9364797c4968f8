/*
 * Cancels a notification when a broadcast carries a notification id. The id is read from the
 * intent extras and passed, with the context, to the shared cancelNotification handler.
 */
package com.obretro.background.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.CancelNotificationHandler

class ICancelNotificationReceiver : BroadcastReceiver(), CancelNotificationHandler {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing extra reads as -1, so broadcasts without an id cancel nothing.
        if (intent != null && intent.getIntExtra(NOTIFICATION_ID_EXTRA_KEY, -1) != -1) {
            val notificationId = intent.getIntExtra(NOTIFICATION_ID_EXTRA_KEY, -1)
            context?.let {
                cancelNotification(it, notificationId)
            }
        }
    }

    companion object {
        const val NOTIFICATION_ID_EXTRA_KEY = "notification_id"
    }
}
