/*
 * Handles the Intent of an opened notification. Once NotificationValidator accepts it,
 * Link.Factory turns the Intent's extras into a Link on networkScheduler. On uiScheduler a known
 * link is routed, and the open is tracked with a Campaign built from the same Intent. Invalid
 * intents, and intents without extras, do nothing.
 */
package com.brimerio.android.push

import android.content.Intent
import com.brimerio.android.push.navigation.Link
import com.brimerio.android.push.navigation.LinkRouter
import com.brimerio.android.tracking.segment.model.Campaign
import io.reactivex.Scheduler
import timber.log.Timber

class NotificationOpenedDelegate(
        private val linkRouter: LinkRouter,
        private val campaignFactory: Campaign.Factory,
        private val linkFactory: Link.Factory,
        private val networkScheduler: Scheduler,
        private val uiScheduler: Scheduler,
        private val notificationOpenedTracker: NotificationOpenedTracker,
        private val notificationValidator: NotificationValidator
) {

    fun onReceive(intent: Intent) {

        if (!notificationValidator.isValid(intent)) return

        val extras = intent.extras

        if (extras != null) {
            val observable = linkFactory.create(extras)
            observable.subscribeOn(networkScheduler)
                    .observeOn(uiScheduler)
                    .subscribe { link ->
                        if (link !is Link.Unknown) {
                            // Routing comes first, and tracking happens only for known links.
                            // Link.Unknown is logged and is neither routed nor tracked.
                            linkRouter.route(link)
                            val campaign = campaignFactory.create(intent)
                            notificationOpenedTracker.track(intent, campaign)
                        } else {
                            Timber.e("NotificationOpenedDelegate: unknown link")
                        }
                    }
        }
    }
}
