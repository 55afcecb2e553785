/*
 * Records that a notification was opened, given its Intent and Campaign.
 */
package com.brimerio.android.push

import android.content.Intent
import com.brimerio.android.tracking.segment.model.Campaign

interface NotificationOpenedTracker {
    fun track(intent: Intent, campaign: Campaign)
}
