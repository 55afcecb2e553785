/*
 * Accepts an opened-push intent only when the appboy feature flag is on and the intent's action
 * equals the action string given at construction, logging any mismatch as an error.
 */
package com.brimerio.android.push.appboy

import android.content.Intent
import com.brimerio.android.push.NotificationValidator
import com.brimerio.android.service.Features
import timber.log.Timber

class AppboyNotificationValidator(
        private val features: Features,
        private val notificationOpenedIntentAction: String
) : NotificationValidator {

    override fun isValid(intent: Intent): Boolean {
        if (features.appboy) {
            val isNotAppboyNotification = intent.getAction() != notificationOpenedIntentAction
            if (isNotAppboyNotification) {
                Timber.e("Unsupported Appboy push encountered %s", intent.toString())
            }
            return !isNotAppboyNotification
        }
        // With the feature flag off, every intent is rejected and nothing is logged.
        return false
    }
}
