/*
 * Builds Appboy push notifications by delegating to the SDK's default factory, then on Android O
 * and above rebuilds each one so it is posted to the "default" channel. Both overloads follow the
 * same steps; one receives separate extras bundles and a context, and the other receives a
 * BrazeNotificationPayload that carries its own context.
 */
package com.brimerio.android.push.appboy

import android.app.Notification
import android.content.Context
import android.os.Bundle
import com.appboy.IAppboyNotificationFactory
import com.appboy.configuration.AppboyConfigurationProvider
import com.appboy.models.push.BrazeNotificationPayload
import com.appboy.push.AppboyNotificationFactory
import com.brimerio.android.push.PushNotificationHelper
import com.brimerio.android.util.TTimber

class TAppboyNotificationFactory: IAppboyNotificationFactory {

    override fun createNotification(
        appboyConfigurationProvider: AppboyConfigurationProvider?,
        context: Context?,
        notificationExtras: Bundle,
        appboyExtras: Bundle
    ): Notification {
        // Declared var because on O and above it is replaced by the rebuilt copy.
        var notification = AppboyNotificationFactory.getInstance().createNotification(
            appboyConfigurationProvider,
            context,
            notificationExtras,
            appboyExtras
        )
        TTimber.w { "create Notification with AppboyConfigurationProvider" }
        // Notification channels exist only from Android O, so older versions keep the SDK's
        // notification unchanged.
        if (PushNotificationHelper.isAndroidOOrHigher()) {
            // recoverBuilder recreates a builder from the finished notification, which allows its
            // channel to be changed before it is rebuilt.
            val builder = Notification.Builder.recoverBuilder(context, notification)
            builder.setChannelId("default")
            notification = builder.build()
        }
        return notification
    }

    override fun createNotification(brazeNotificationPayload: BrazeNotificationPayload): Notification {
        var notification =
            AppboyNotificationFactory.getInstance().createNotification(brazeNotificationPayload)
        TTimber.v { "Notification with BrazeNotificationPayload" }
        if (PushNotificationHelper.isAndroidOOrHigher()) {
            val builder =
                Notification.Builder.recoverBuilder(brazeNotificationPayload.context, notification)
            TTimber.v { "Android `O` or greater, so adding channel default" }
            builder.setChannelId("default")
            notification = builder.build()
        }
        return notification
    }
}
