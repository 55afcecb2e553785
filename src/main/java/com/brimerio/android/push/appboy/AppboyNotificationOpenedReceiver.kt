package com.brimerio.android.push.appboy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brimerio.android.internal.di.Dependencies

/**
 * Receives the "<package>.intent.APPBOY_NOTIFICATION_OPENED" broadcast that Braze sends when one of
 * its notifications is opened, and hands it to the Appboy notification-opened delegate.
 */
class AppboyNotificationOpenedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Dependencies.appboyNotificationOpenedDelegate().onReceive(intent)
    }
}
