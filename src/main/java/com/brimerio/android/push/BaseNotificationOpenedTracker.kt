/*
 * Reports a notification tap to tracking with the campaign and the event name fixed at
 * construction; the intent is not read.
 */
package com.brimerio.android.push

import android.content.Intent
import com.brimerio.android.tracking.Tracking
import com.brimerio.android.tracking.segment.model.Campaign

class BaseNotificationOpenedTracker(
    private val tracking: Tracking,
    private val openEventName: String
) : NotificationOpenedTracker{

    override fun track(intent: Intent, campaign: Campaign) {
        tracking.pushNotificationTapped(campaign, openEventName)
    }
}
