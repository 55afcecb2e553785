/*
 * Decorates another NotificationOpenedTracker: each opened push goes to the wrapped tracker first,
 * then is reported to Appboy through TAppboy using the same intent.
 */
package com.brimerio.android.push.appboy

import android.content.Intent
import com.brimerio.android.push.NotificationOpenedTracker
import com.brimerio.android.tracking.segment.model.Campaign

class AppboyNotificationOpenedTracker(
        private val notificationTracker: NotificationOpenedTracker,
        private val appboy: TAppboy
): NotificationOpenedTracker {

    override fun track(intent: Intent, campaign: Campaign) {
        notificationTracker.track(intent, campaign)
        appboy.logPushNotificationOpened(intent)
    }

}
