/*
 * Receives Firebase push messages and new tokens. Intercom pushes go to the Intercom client, and
 * any other message with a non-empty notification body is shown through the injected notification
 * helper. Dependencies are injected in onCreate, before the base service starts.
 */
package com.obretro.data.remote.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.intercom.android.sdk.push.IntercomPushClient

import javax.inject.Inject

import unnamed.NotificationUtil

class WwtFirebaseMessagingService: FirebaseMessagingService(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var notificationUtil: NotificationUtil

    private val intercomPushClient = IntercomPushClient()

    private fun sendNotification(messageBody: String) {
        notificationUtil.showNotification(messageBody)
    }

    private fun sendRegistrationToServer(token: String) {
        intercomPushClient.sendTokenToIntercom(application, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data

        // Intercom recognises its own payloads from the data map, so those never reach
        // notificationUtil.
        if (intercomPushClient.isIntercomPush(data)) {
            intercomPushClient.handlePush(application, data)
        } else {
            // Data-only messages and messages with an empty body are dropped without notice.
            remoteMessage.notification?.body?.let {
                if (it.isNotEmpty()) {
                    sendNotification(it)
                }
            }
        }
    }

    override fun onCreate() {
        // Injection runs before super.onCreate so that notificationUtil is set before any callback
        // uses it.
        AndroidInjection.inject(this@WwtFirebaseMessagingService)
        super.onCreate()
    }

    /**
     * Every new token is passed straight to Intercom.
     */
    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

}
