/*
 * Starts WwtFirebaseMessagingService through Robolectric under the real Application class, hands
 * it a RemoteMessage built from a Bundle, and reads the posted notification back from the shadow
 * NotificationManager. The check is that the body text in the message becomes the notification's
 * EXTRA_TEXT.
 */
package com.obretro.data.remote.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.obretro.WeWorkTogetherApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The messaging service, as the system starts it and the root graph injects it, turns a message into a notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeWorkTogetherApplication::class)
class PushMessageTest {
    @Test
    fun aMessageBecomesANotification() {
        val context: Context = RuntimeEnvironment.getApplication()
        // setupService creates the service and calls onCreate, as the system would before
        // delivering a message.
        val service = Robolectric.setupService(WwtFirebaseMessagingService::class.java)

        // The body text is read from the gcm.n.body key of the Bundle.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.body", "Your form was updated") }))

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also requires exactly one posted notification, so a duplicate post fails the
        // test.
        assertEquals("Your form was updated", shadowOf(manager).allNotifications.single().extras.getString(NotificationCompat.EXTRA_TEXT))
    }
}
