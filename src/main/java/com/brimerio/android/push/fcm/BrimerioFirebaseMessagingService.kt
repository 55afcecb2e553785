/*
 * Receives Firebase Cloud Messaging callbacks and routes them. Each incoming payload is logged,
 * classified by NotificationSource.Factory and, when it is classed as Brimerio, handed to
 * BrimerioNotificationReceivedHandler with the application context. A refreshed registration token
 * is saved into UserSession and then passed to TAppboy for push registration. The three injected
 * fields are filled in onCreate, so both callbacks depend on that injection having run first.
 */
package com.brimerio.android.push.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brimerio.android.push.BrimerioNotificationReceivedHandler
import com.brimerio.android.push.appboy.TAppboy
import com.brimerio.android.service.UserSession
import com.brimerio.android.util.getComponent
import com.brimerio.android.util.pretty
import com.brimerio.android.util.TTimber
import javax.inject.Inject

class BrimerioFirebaseMessagingService : FirebaseMessagingService() {

    @Inject lateinit var appboy: TAppboy
    @Inject lateinit var notificationSourceFactory: NotificationSource.Factory
    @Inject lateinit var userSession: UserSession

    override fun onCreate() {
        super.onCreate()
        // Fills the lateinit fields. Reading any of them before this runs throws
        // UninitializedPropertyAccessException.
        getComponent().inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val data = remoteMessage.data
        TTimber.v { "Received notification:\n${data.pretty()}" }
        // Braze messages are only logged here; only Brimerio messages are passed on to the app's
        // own handler.
        when (notificationSourceFactory.create(data)) {
            NotificationSource.Appboy -> TTimber.i { "NotificationSource.Appboy" }
            NotificationSource.Brimerio -> {
                TTimber.i { "NotificationSource.Brimerio" }
                BrimerioNotificationReceivedHandler.onMessageReceived(applicationContext, data)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        TTimber.i { "New Firebase Cloud Messaging (FCM) registration token: $token" }
        userSession.save(token)
        appboy.registerAppboyPushMessages(token)
    }
}
