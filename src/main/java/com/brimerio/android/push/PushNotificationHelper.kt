/*
 * Creates the single "default" notification channel and tags NotificationCompat builders with its
 * id. Both steps run only on Android O or newer, where notification channels exist, and older
 * versions skip them.
 */
package com.brimerio.android.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import kotlin.jvm.JvmStatic

object PushNotificationHelper {

    const val DEFAULT_CHANNEL_ID = "default"
    private const val DEFAULT_CHANNEL_NAME = "Default"

    @JvmStatic fun isAndroidOOrHigher(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    fun creatNotificationChannels(context: Context) {
        if (isAndroidOOrHigher()) {

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Default channel
            val defaultNotificationChannel = NotificationChannel(DEFAULT_CHANNEL_ID,
                    DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)

            // Creating a channel whose id already exists does not add a second one, so repeated
            // calls do not create more channels.
            notificationManager.createNotificationChannel(defaultNotificationChannel)
        }
    }

    fun NotificationCompat.Builder.setChannelOnAndroidOOrHigher(): NotificationCompat.Builder {
        // Setting Channel Id for Android O and above
        if (isAndroidOOrHigher()) {
            // On O and newer, a notification built without a valid channel id is not shown, so
            // builders that post must get this id.
            setChannelId(DEFAULT_CHANNEL_ID)
        }
        return this
    }
}
