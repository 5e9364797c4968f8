/*
 * Checks the push-to-notification path and its cancel path against Robolectric's shadow
 * NotificationManager. Each test builds a fresh NotificationUtil on the application context. It
 * then drives either the messaging service or the cancel receiver directly, and reads back the
 * posted notifications.
 */
package com.obretro.background

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.obretro.background.notifications.ICancelNotificationReceiver
import com.obretro.data.remote.fcm.WwtFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.NotificationUtil

/**
 * A push message that is not Intercom's becomes a notification; the cancel action's broadcast
 * takes a notification down by its id.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The shadow of this manager records every notification posted through it, which the
     * assertions then inspect.
     */
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Builds the message straight from a raw Bundle. The Firebase library reads the gcm.n. keys as
     * the notification part, with the given text as its body.
     */
    private fun pushMessage(body: String) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.body", body)
    })

    @Test
    fun aPushMessageBecomesANotification() {
        // get() returns the service without calling onCreate. So nothing else assigns
        // notificationUtil, and the test sets it directly.
        val service = Robolectric.buildService(WwtFirebaseMessagingService::class.java).get()
        service.notificationUtil = NotificationUtil(context)

        service.onMessageReceived(pushMessage("Your form was updated"))

        // single() fails when no notification or more than one notification was posted, so this
        // also proves exactly one was shown.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Your form was updated", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
    }

    @Test
    fun aPushMessageWithoutABodyShowsNothing() {
        val service = Robolectric.buildService(WwtFirebaseMessagingService::class.java).get()
        service.notificationUtil = NotificationUtil(context)

        // An empty body must post nothing at all.
        service.onMessageReceived(pushMessage(""))

        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun theCancelBroadcastTakesTheNotificationDown() {
        // The id is read back from the active notification, so the test does not depend on how
        // NotificationUtil picks ids.
        NotificationUtil(context).showNotification("hello")
        val id = shadowOf(manager).activeNotifications.single().id

        // The receiver is called directly with the id under its extra key; no broadcast is
        // dispatched.
        ICancelNotificationReceiver().onReceive(context, Intent().putExtra(ICancelNotificationReceiver.NOTIFICATION_ID_EXTRA_KEY, id))

        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
